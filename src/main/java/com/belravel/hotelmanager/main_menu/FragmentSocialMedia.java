/*
 * Shows a layout of tappable rows, each opening a fixed external page. ButterKnife wires five
 * click handlers when onCreateView inflates the layout. Each handler passes its URL to startPage,
 * which asks the system to show it through an ACTION_VIEW intent. No view fields are kept; the
 * Unbinder only detaches the row listeners in onDestroyView.
 */
package com.belravel.hotelmanager.main_menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belravel.core.ParentFragment;
import com.belravel.hotelmanager.R;

public class FragmentSocialMedia extends ParentFragment {
    public static String CUSTOM_TAG = FragmentSocialMedia.class.getName();

    @Override
    public String getCustomTag() {
        return CUSTOM_TAG;
    }

    public static FragmentSocialMedia newInstance() {
        return new FragmentSocialMedia();
    }

    /**
     * Empty, because the rows and their URLs are fixed.
     */
    @Override
    public void refresh() {

    }

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_media, container, false);
        // Binding attaches the @OnClick handlers; without it, no row reacts to taps.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    /**
     * Handlers run through the binding's debouncing listener, so closely repeated taps produce a
     * single call.
     */
    @OnClick(R.id.rowFacebook)
    public void rowFacebook() {
        startPage("https://www.facebook.com/ExampleHotel");
    }

    @OnClick(R.id.rowInstagram)
    public void rowInstagram() {
        startPage("https://www.instagram.com/examplehotel/");
    }

    @OnClick(R.id.rowYotube)
    public void rowYotube() {
        startPage("https://www.youtube.com/user/ExampleHotel");
    }

    @OnClick(R.id.rowWeChat)
    public void rowWeChat() {
        startPage("https://mp.weixin.qq.com/s?__biz=YOUR_WECHAT_BIZ_ID&mid=YOUR_MID&idx=1&sn=YOUR_SN&chksm=YOUR_CHKSM#rd");
    }

    @OnClick(R.id.rowWeibo)
    public void rowWeibo() {
        startPage("https://www.weibo.com/examplehotel");
    }

    /**
     * An implicit ACTION_VIEW intent lets the system choose a browser or a matching app for the
     * URL. getActivity() is used without a null check, so this must run while the fragment is
     * attached.
     */
    private void startPage(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getActivity().startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Removes the row listeners before the view is destroyed.
        unbinder.unbind();
        super.onDestroyView();
    }
}
