/*
 * Shows a hotel registration web page in an embedded WebView, in one of three languages taken from
 * the inherited currentLocale. onCreateView inflates the shared web view layout, binds the views,
 * starts the load and sets a client that reloads each followed link in the same WebView and hides
 * the spinner when a page has loaded. onDestroyView undoes the binding.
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

public class FragmentRoyalFans extends ParentFragment {
    /**
     * Returned by getCustomTag; the fully qualified class name keeps it apart from other
     * fragments' tags.
     */
    public static String CUSTOM_TAG = FragmentRoyalFans.class.getName();

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @Override
    public String getCustomTag() {
        return CUSTOM_TAG;
    }

    public static FragmentRoyalFans newInstance() {
        return new FragmentRoyalFans();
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
        // Must run before webview and pbLoading are touched, since they are only set by this bind.
        unbinder = ButterKnife.bind(this, view);

        webview.getSettings().setJavaScriptEnabled(true);
        // Traditional and simplified Chinese map to TC and SC; any other locale gets ENG, sent as
        // the lang parameter.
        if(currentLocale == CustomLocale.CHINESE_TRADITIONAL){
            webview.loadUrl("https://booking.examplehotel.example/npres/r_register.jsp?lang=TC");
        }else if(currentLocale == CustomLocale.CHINESE_SIMPLIFIED){
            webview.loadUrl("https://booking.examplehotel.example/npres/r_register.jsp?lang=SC");
        }else{
            webview.loadUrl("https://booking.examplehotel.example/npres/r_register.jsp?lang=ENG");
        }

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only API 24 and later call this overload, so the check passes whenever it runs;
                // returning true after loading in place stops the link from opening in another
                // app.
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
                // The bound spinner may already be cleared if the page finishes after
                // onDestroyView has unbound the views.
                if (pbLoading != null) {
                    pbLoading.setVisibility(View.GONE);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // The unbinder is set in onCreateView, so this relies on that having run first.
        unbinder.unbind();
        super.onDestroyView();
    }
}
