/*
 * The app's home screen: a set of buttons, all handled by onMenuClicked. About opens a dialog on
 * top of the menu. Every other button replaces the menu in its container with a new screen, using
 * the open transition and the back stack.
 */
package com.belravel.hotelmanager.main_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belravel.core.ParentFragment;
import com.belravel.hotelmanager.R;
import com.belravel.hotelmanager.dialogs.DialogAppVersion;
import com.belravel.hotelmanager.ehousekeeping.FragmentAtYourService;
import com.belravel.hotelmanager.events.FragmentEventOrders;
import com.belravel.hotelmanager.events.FragmentEvents;
import com.belravel.hotelmanager.expresscheckoutmenu.FragmentExpressCheckOut;

/**
 * The main menu: one button a screen. Each screen goes on the back stack, so Back returns here.
 */
public class FragmentMainMenu extends ParentFragment {
    /**
     * The tag that replaceFragment and the back stack use for this screen.
     */
    public static String CUSTOM_TAG = FragmentMainMenu.class.getName();

    private Unbinder unbinder;

    @Override
    public String getCustomTag() {
        return CUSTOM_TAG;
    }

    public static FragmentMainMenu newInstance() {
        return new FragmentMainMenu();
    }

    /**
     * Nothing on this screen comes from the server, so a refresh has nothing to redraw.
     */
    @Override
    public void refresh() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_menu, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Set again on each return, so the title of the last screen does not stay.
        setActionBarTitle(getString(R.string.app_name));
        return view;
    }

    /**
     * ButterKnife routes the clicks of all nine buttons to this one method, which branches on the
     * view id.
     */
    @OnClick({R.id.btEHousekeeping, R.id.btExpressCheckOut, R.id.btEvents, R.id.btEventOrders, R.id.btRoomReservation,
            R.id.btRoyalFans, R.id.btSocialMedia, R.id.btWeChat, R.id.btAbout})
    public void onMenuClicked(View button) {
        int id = button.getId();
        if (id == R.id.btAbout) {
            // Shown as a dialog rather than a screen, so nothing is added to the back stack.
            DialogAppVersion.showDialog(getParentFragmentManager());
        } else if (id == R.id.btEHousekeeping) {
            // Each branch passes true, true, which adds the screen to the back stack and uses the
            // open transition, so Back pops back to this menu.
            replaceFragment(FragmentAtYourService.newInstance(), true, true);
        } else if (id == R.id.btExpressCheckOut) {
            replaceFragment(FragmentExpressCheckOut.newInstance(), true, true);
        } else if (id == R.id.btEvents) {
            replaceFragment(FragmentEvents.newInstance(), true, true);
        } else if (id == R.id.btEventOrders) {
            replaceFragment(FragmentEventOrders.newInstance(), true, true);
        } else if (id == R.id.btRoomReservation) {
            replaceFragment(FragmentRoomReservation.newInstance(), true, true);
        } else if (id == R.id.btRoyalFans) {
            replaceFragment(FragmentRoyalFans.newInstance(), true, true);
        } else if (id == R.id.btSocialMedia) {
            replaceFragment(FragmentSocialMedia.newInstance(), true, true);
        } else if (id == R.id.btWeChat) {
            replaceFragment(FragmentWeChatQRCode.newInstance(), true, true);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the bindings as the view goes; each unbinder can be used only once.
        unbinder.unbind();
        super.onDestroyView();
    }
}
