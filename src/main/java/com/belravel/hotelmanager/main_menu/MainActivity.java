package com.belravel.hotelmanager.main_menu;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belravel.hotelmanager.R;

/**
 * The launcher: one container, where the main menu and each screen it opens are shown in turn.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragmentMainMenu.newInstance(), FragmentMainMenu.CUSTOM_TAG)
                    .commit();
        }
    }
}
