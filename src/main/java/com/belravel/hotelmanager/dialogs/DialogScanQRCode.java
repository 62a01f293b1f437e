package com.belravel.hotelmanager.dialogs;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.belravel.core.dialogs.DialogConfirm;
import com.belravel.hotelmanager.R;

/**
 * Asks the guest to scan the room QR code; yes and no go to the listener.
 */
public class DialogScanQRCode {
    public static void showDialogScanQrCode(Context context, FragmentManager fragmentManager, DialogConfirm.OnOptionClickListener listener) {
        DialogConfirm.newInstance(context.getString(R.string.dialog_scan_qr_code), listener).show(fragmentManager, DialogConfirm.CUSTOM_TAG);
    }
}
