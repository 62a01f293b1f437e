/*
 * Fills the fragment's webview and pbLoading fields from the inflated view, and clears them again
 * on unbind.
 */
package com.belravel.hotelmanager.main_menu;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.hotelmanager.R;

public class FragmentRoomReservation_ViewBinding implements Unbinder {
  private FragmentRoomReservation target;

  public FragmentRoomReservation_ViewBinding(FragmentRoomReservation target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so binding fails at once instead of leaving a null field.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, com.belravel.guest.ml.royalplaza.R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentRoomReservation target = this.target;
    // A null target marks an unbound binding, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pbLoading = null;
  }
}
