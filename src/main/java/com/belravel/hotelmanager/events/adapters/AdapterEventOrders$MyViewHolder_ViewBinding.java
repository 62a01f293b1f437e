/*
 * Wires the view fields of an event order row holder to the views in its inflated layout, and
 * later releases them. The constructor looks up each view by id in the source view and assigns it
 * straight into the holder's package-visible fields. unbind sets those fields back to null. The
 * two must run in that order, and unbind only once.
 */
package com.belravel.hotelmanager.events.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.hotelmanager.R;

public class AdapterEventOrders$MyViewHolder_ViewBinding implements Unbinder {
  private AdapterEventOrders.MyViewHolder target;

  @UiThread
  public AdapterEventOrders$MyViewHolder_ViewBinding(AdapterEventOrders.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and the typed lookups also throw if the
    // view has another class. A layout missing any of these nine views therefore fails at bind
    // time instead of on first use.
    target.viewColor = Utils.findRequiredView(source, R.id.viewColor, "field 'viewColor'");
    target.tvName = Utils.findRequiredViewAsType(source, com.belravel.guest.ml.royalplaza.R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tvRoom, "field 'tvRoom'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, com.belravel.guest.ml.royalplaza.R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvSpecialRequest = Utils.findRequiredViewAsType(source, R.id.tvSpecialRequest, "field 'tvSpecialRequest'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvSubmitDate = Utils.findRequiredViewAsType(source, R.id.tvSubmitDate, "field 'tvSubmitDate'", TextView.class);
    target.groupSpecialRequest = Utils.findRequiredViewAsType(source, R.id.groupSpecialRequest, "field 'groupSpecialRequest'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterEventOrders.MyViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind call fails here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewColor = null;
    target.tvName = null;
    target.tvRoom = null;
    target.tvDate = null;
    target.tvQuantity = null;
    target.tvSpecialRequest = null;
    target.tvStatus = null;
    target.tvSubmitDate = null;
    target.groupSpecialRequest = null;
  }
}
