/*
 * Displays a static layout: onCreateView only inflates it, with no binding, click handling or
 * state, and refresh does nothing.
 */
package com.belravel.hotelmanager.main_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belravel.core.ParentFragment;
import com.belravel.hotelmanager.R;

public class FragmentWeChatQRCode extends ParentFragment {
    /**
     * Returned by getCustomTag; the fully qualified class name keeps it distinct from other
     * fragments' tags.
     */
    public static String CUSTOM_TAG = FragmentWeChatQRCode.class.getName();

    @Override
    public String getCustomTag() {
        return CUSTOM_TAG;
    }

    public static FragmentWeChatQRCode newInstance() {
        return new FragmentWeChatQRCode();
    }

    @Override
    public void refresh() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager itself adds the returned view to
        // container.
        View view = inflater.inflate(R.layout.fragment_wechat_qr_code, container, false);

        return view;
    }
}
