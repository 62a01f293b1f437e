/*
 * Looks up each id in BUTTONS in the given view and points its click at the fragment's handler.
 * Each view found is kept under the same index, so unbind can reach the same views later.
 */
package com.belravel.hotelmanager.main_menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravel.hotelmanager.R;

/**
 * Sends a click on any menu button to onMenuClicked. Unbind detaches the listeners and throws if
 * it is called again.
 */
public class FragmentMainMenu_ViewBinding implements Unbinder {
  private static final int[] BUTTONS = {R.id.btEHousekeeping, R.id.btExpressCheckOut, R.id.btEvents, R.id.btEventOrders,
      R.id.btRoomReservation, R.id.btRoyalFans, R.id.btSocialMedia, R.id.btWeChat, R.id.btAbout};

  private FragmentMainMenu target;
  /**
   * Slot i holds the view found for BUTTONS[i]. These are the only references unbind uses to
   * remove the listeners.
   */
  private final View[] buttonViews = new View[BUTTONS.length];

  public FragmentMainMenu_ViewBinding(FragmentMainMenu target, View source) {
    this.target = target;

    for (int i = 0; i < BUTTONS.length; i++) {
      // A layout missing any of these ids fails here with this description, not at the first
      // click.
      buttonViews[i] = Utils.findRequiredView(source, BUTTONS[i], "method 'onMenuClicked'");
      // The debouncing listener drops a second tap that arrives before clicks are re-enabled on
      // the main thread, so a double tap opens one screen.
      buttonViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onMenuClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (View buttonView : buttonViews) {
      buttonView.setOnClickListener(null);
    }
  }
}
