/*
 * Fills the holder's ivBackground from the imported R and its ivTitle from
 * com.belravel.hotelmanager.R, matching the holder's annotations. Each lookup fails at once if the
 * row lacks the view or it has another type. Unbind sets both fields to null and throws
 * IllegalStateException if called twice.
 */
package com.belravel.hotelmanager.ehousekeeping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.guest.ml.royalplaza.R;

public class AdapterAtYourService$ViewHolder_ViewBinding implements Unbinder {
    private AdapterAtYourService.ViewHolder target;

    public AdapterAtYourService$ViewHolder_ViewBinding(AdapterAtYourService.ViewHolder target, View source) {
        this.target = target;

        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, com.belravel.hotelmanager.R.id.ivTitle, "field 'ivTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterAtYourService.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;
        target.ivTitle = null;
    }
}
