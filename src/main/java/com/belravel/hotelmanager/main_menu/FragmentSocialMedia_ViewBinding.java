/*
 * Connects each of the five rows in the inflated view to its matching handler on the fragment.
 * Each row view is kept so that unbind can detach its listener. Rows are found with
 * findRequiredView, which throws when an id is missing, so the layout must contain all five. The
 * listeners call the fragment passed to the constructor; unbind nulls the target field to mark
 * itself unbound.
 */
package com.belravel.hotelmanager.main_menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravel.hotelmanager.R;

public class FragmentSocialMedia_ViewBinding implements Unbinder {
  private FragmentSocialMedia target;

  /**
   * Each row is held only so that unbind can remove its listener.
   */
  private View rowFacebookView;
  private View rowInstagramView;
  private View rowYoutubeView;
  private View rowWeChatView;
  private View rowWeiboView;

  public FragmentSocialMedia_ViewBinding(FragmentSocialMedia target, View source) {
    this.target = target;

    // One local is reused for all lookups; each result is copied into its field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.rowFacebook, "method 'rowFacebook'");
    rowFacebookView = view;
    // DebouncingOnClickListener forwards to doClick only when no other debounced click is pending,
    // so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rowFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowInstagram, "method 'rowInstagram'");
    rowInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rowInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowYotube, "method 'rowYotube'");
    rowYoutubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rowYotube();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowWeChat, "method 'rowWeChat'");
    rowWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rowWeChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowWeibo, "method 'rowWeibo'");
    rowWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rowWeibo();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run; the check throws before the nulled row fields
    // are dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener breaks the link from the row view back to the fragment, so a row view
    // that outlives the binding does not keep the fragment alive.
    rowFacebookView.setOnClickListener(null);
    rowFacebookView = null;
    rowInstagramView.setOnClickListener(null);
    rowInstagramView = null;
    rowYoutubeView.setOnClickListener(null);
    rowYoutubeView = null;
    rowWeChatView.setOnClickListener(null);
    rowWeChatView = null;
    rowWeiboView.setOnClickListener(null);
    rowWeiboView = null;
  }
}
