/*
 * A reusable yes/no dialog. newInstance stores the message in the arguments and the listener in a
 * field, and onCreateDialog builds an AlertDialog whose buttons call that listener.
 */
package com.belravel.core.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.belravel.core.R;

/**
 * Asks a yes/no question and tells the listener which was picked.
 */
public class DialogConfirm extends DialogFragment {
    /**
     * Passed as the tag when the dialog is shown, so the dialog can be found in the fragment
     * manager.
     */
    public static String CUSTOM_TAG = DialogConfirm.class.getName();
    private static final String ARG_MESSAGE = "message";

    private OnOptionClickListener listener;

    public interface OnOptionClickListener {
        void onPositiveClicked();

        void onNegativeClicked();
    }

    /**
     * The message goes into the arguments, which the framework keeps when it recreates the
     * fragment; the listener is held only by this instance.
     */
    public static DialogConfirm newInstance(String message, OnOptionClickListener listener) {
        DialogConfirm fragment = new DialogConfirm();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Either button also dismisses the dialog, as AlertDialog buttons do by default.
        return new AlertDialog.Builder(getContext())
                .setMessage(getArguments().getString(ARG_MESSAGE))
                .setPositiveButton(R.string.yes, (dialog, which) -> listener.onPositiveClicked())
                .setNegativeButton(R.string.no, (dialog, which) -> listener.onNegativeClicked())
                .create();
    }
}
