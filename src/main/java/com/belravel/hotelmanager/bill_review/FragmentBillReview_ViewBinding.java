/*
 * Looks up FragmentBillReview's four views by id when bound and sets those fields back to null on
 * unbind. Each lookup is required, so a layout that lacks an id or holds another view type fails
 * at bind time, naming the field.
 */
package com.belravel.hotelmanager.bill_review;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.core.custom_views.RealmSpinner;
import com.belravel.hotelmanager.R;

public class FragmentBillReview_ViewBinding implements Unbinder {
    private FragmentBillReview target;

    public FragmentBillReview_ViewBinding(FragmentBillReview target, View source) {
        this.target = target;

        target.tvBillReview = Utils.findRequiredViewAsType(source, R.id.tvBillReview, "field 'tvBillReview'", TextView.class);
        target.rsGuest = Utils.findRequiredViewAsType(source, com.belravel.guest.ml.royalplaza.R.id.rsGuest, "field 'rsGuest'", RealmSpinner.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, com.belravel.guest.ml.royalplaza.R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.llTotal = Utils.findRequiredViewAsType(source, R.id.llTotal, "field 'llTotal'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        FragmentBillReview target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBillReview = null;
        target.rsGuest = null;
        target.tvTotal = null;
        target.llTotal = null;
    }
}
