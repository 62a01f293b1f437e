/*
 * Wires FragmentAtYourService's recyclerView field to the view with id recyclerView when the view
 * is bound, and clears the field again on unbind.
 */
package com.belravel.hotelmanager.ehousekeeping;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.guest.ml.royalplaza.R;

/**
 * Binds the menu's recyclerView, and unbind clears it. A second unbind throws.
 */
public class FragmentAtYourService_ViewBinding implements Unbinder {
  /**
   * Set to null on the first unbind, which is how a second unbind is detected.
   */
  private FragmentAtYourService target;

  public FragmentAtYourService_ViewBinding(FragmentAtYourService target, View source) {
    this.target = target;

    // Throws when the view has no such id or the view is not a RecyclerView, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentAtYourService target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
