/*
 * Displays one screen by inflating the activity_test layout when the activity is created, keeping
 * no state.
 */
package com.mitanor.speed;

import android.app.Activity;
import android.os.Bundle;

import com.sifeng.tsqt.hs.R;

public class TestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate call before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
