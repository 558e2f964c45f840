package com.studio;

import android.app.Activity;
import android.os.Bundle;

import com.studio.litee.R;

/**
 * Launcher activity: its layout creates the ten widgets, and each one starts loading its page.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
