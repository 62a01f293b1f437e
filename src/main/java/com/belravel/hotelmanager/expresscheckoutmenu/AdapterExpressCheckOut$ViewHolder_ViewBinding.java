/*
 * Binds an express check-out menu row's holder to its background image and title views, and clears
 * those references on unbind. The constructor must run first. unbind may run once, and a second
 * call throws because target is already null.
 */
package com.belravel.hotelmanager.expresscheckoutmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.guest.ml.royalplaza.R;

public class AdapterExpressCheckOut$ViewHolder_ViewBinding implements Unbinder {
  private AdapterExpressCheckOut.ViewHolder target;

  @UiThread
  public AdapterExpressCheckOut$ViewHolder_ViewBinding(AdapterExpressCheckOut.ViewHolder target,
      View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    // ivTitle is looked up as a TextView, which matches its declared type in the holder.
    target.ivTitle = Utils.findRequiredViewAsType(source, com.belravel.hotelmanager.R.id.ivTitle, "field 'ivTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterExpressCheckOut.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.ivTitle = null;
  }
}
