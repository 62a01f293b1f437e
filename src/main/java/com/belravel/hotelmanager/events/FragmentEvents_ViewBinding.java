/*
 * Wires FragmentEvents' recyclerView field to the view with id recyclerView when the view is
 * bound, and clears it on unbind.
 */
package com.belravel.hotelmanager.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.guest.ml.royalplaza.R;

/**
 * Binds the screen's recyclerView, and unbind clears it. A second unbind throws.
 */
public class FragmentEvents_ViewBinding implements Unbinder {
  /**
   * Nulled on the first unbind, which lets a second unbind be detected.
   */
  private FragmentEvents target;

  public FragmentEvents_ViewBinding(FragmentEvents target, View source) {
    this.target = target;

    // Throws if the view has no such id or the view is not a RecyclerView, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentEvents target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
