/*
 * Shows a hotel booking web page inside an embedded WebView, choosing the page language from the
 * inherited currentLocale. onCreateView inflates the shared web view layout, binds the views,
 * starts loading and installs a client that keeps every followed link inside the same WebView and
 * hides the loading spinner when a page finishes. onDestroyView then releases the bindings made in
 * onCreateView.
 */
package com.belravel.hotelmanager.main_menu;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belravel.core.ParentFragment;
import com.belravel.core.languages.CustomLocale;
import com.belravel.guest.ml.royalplaza.R;

public class FragmentRoomReservation extends ParentFragment {
    /**
     * Returned by getCustomTag; the fully qualified class name sets it apart from the tags of
     * other fragments.
     */
    public static String CUSTOM_TAG = FragmentRoomReservation.class.getName();

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @Override
    public String getCustomTag() {
        return CUSTOM_TAG;
    }

    public static FragmentRoomReservation newInstance() {
        return new FragmentRoomReservation();
    }

    @Override
    public void refresh() {

    }

    private Unbinder unbinder;

    @BindView(com.belravel.hotelmanager.R.id.webView)
    WebView webview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.belravel.hotelmanager.R.layout.fragment_webview, container, false);
        // Binding has to happen right after inflation, because webview and pbLoading are used in
        // the lines below.
        unbinder = ButterKnife.bind(this, view);

        webview.getSettings().setJavaScriptEnabled(true);
        // Only traditional Chinese gets TC; every other locale, simplified Chinese included, falls
        // back to EN.
        if(currentLocale == CustomLocale.CHINESE_TRADITIONAL){
            webview.loadUrl("https://booking.examplehotel.example/npres/mindex.jsp?lang2=TC");
        }else{
            webview.loadUrl("https://booking.examplehotel.example/npres/mindex.jsp?lang2=EN");
        }

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // WebView calls this overload only on API 24 and later, so the check passes
                // whenever it runs; loading the URL here and returning true keeps navigation in
                // this view instead of handing it to another app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The null check covers a page that finishes after onDestroyView, when unbind has
                // cleared the bound fields.
                if (pbLoading != null) pbLoading.setVisibility(View.GONE);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinds before the parent teardown so the bound view references are dropped along with
        // the view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
