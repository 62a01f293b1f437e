/*
 * Looks up DialogAppVersion's title, description and OK button by id from the imported R when
 * bound, and sets them to null on unbind. A missing id or a wrong view type fails at bind time,
 * and a second unbind throws IllegalStateException because the target was already cleared.
 */
package com.belravel.hotelmanager.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.guest.ml.royalplaza.R;

public class DialogAppVersion_ViewBinding implements Unbinder {
    private DialogAppVersion target;

    public DialogAppVersion_ViewBinding(DialogAppVersion target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.btOK = Utils.findRequiredViewAsType(source, R.id.btOK, "field 'btOK'", Button.class);
    }

    @Override
    public void unbind() {
        DialogAppVersion target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.btOK = null;
    }
}
