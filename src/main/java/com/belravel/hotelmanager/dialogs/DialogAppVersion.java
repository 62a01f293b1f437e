/*
 * Shows a non-cancelable alert with the about title and the app version text, and only its OK
 * button closes it. showDialog creates the dialog and shows it under CUSTOM_TAG. A long press on
 * the description opens ApiVersionActivity.
 */
package com.belravel.hotelmanager.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belravel.hotelmanager.R;
import com.belravel.hotelmanager.api_version.ApiVersionActivity;

public class DialogAppVersion extends DialogFragment {
    public static String CUSTOM_TAG = DialogAppVersion.class.getName();

    @BindView(com.belravel.guest.ml.royalplaza.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.belravel.guest.ml.royalplaza.R.id.tvDescription)
    TextView tvDescription;
    @BindView(com.belravel.guest.ml.royalplaza.R.id.btOK)
    Button btOK;

    private Unbinder unbinder;

    /**
     * The fragment framework recreates the dialog through this no-argument constructor, so it has
     * to stay public and take no arguments.
     */
    public DialogAppVersion() {
        // Required empty public constructor
    }

    public static void showDialog(FragmentManager fragmentManager) {
        DialogAppVersion fragment = new DialogAppVersion();
        fragment.show(fragmentManager, CUSTOM_TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_alert, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The no-title feature has to be requested before the dialog gets its content, which the
        // framework sets only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not dismiss the dialog, so btOK is its only way out.
        setCancelable(false);

        tvTitle.setText(getString(R.string.dialog_about_title));
        // The version text is a fixed string in code, formatted into the app_version resource.
        tvDescription.setText(getString(R.string.app_version, "2.15.3"));

        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvDescription.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no normal click follows it.
                startActivity(ApiVersionActivity.newInstance(getContext()));
                return true;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super sets the three bound views to null.
        unbinder.unbind();
    }
}
