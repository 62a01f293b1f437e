/*
 * Displays the configured api_base_url string in a single text view, so the server in use can be
 * checked on a device.
 */
package com.belravel.hotelmanager.api_version;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belravel.hotelmanager.R;

/**
 * Shows which hotel server the app talks to.
 */
public class ApiVersionActivity extends Activity {

    public static Intent newInstance(Context context) {
        return new Intent(context, ApiVersionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code, so the screen needs no layout resource.
        TextView tvApi = new TextView(this);
        tvApi.setText(getString(R.string.api_base_url));
        setContentView(tvApi);
    }
}
