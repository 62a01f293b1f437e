/*
 * Assigns the fragment's webview and pbLoading from the inflated view, and nulls them on unbind.
 */
package com.belravel.hotelmanager.main_menu;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.hotelmanager.R;

public class FragmentRoyalFans_ViewBinding implements Unbinder {
  private FragmentRoyalFans target;

  public FragmentRoyalFans_ViewBinding(FragmentRoyalFans target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or holds a different view type, so a mismatched layout
    // fails when the view is bound.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, com.belravel.guest.ml.royalplaza.R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentRoyalFans target = this.target;
    // target doubles as the bound flag; unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pbLoading = null;
  }
}
