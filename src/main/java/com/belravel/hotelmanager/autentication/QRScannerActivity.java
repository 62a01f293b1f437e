/*
 * Starts the zxing scanner for QR codes, waits for its result, and writes the scanned room and
 * guests into Realm. onCreate launches the scan once, and onActivityResult hands the scanned text
 * to store. The activity finishes whether or not anything was stored, and shows a toast when
 * nothing was.
 */
package com.belravel.hotelmanager.autentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.belravel.core.database.GuestInfo;
import com.belravel.core.database.guest.QRCodeData;
import com.belravel.hotelmanager.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.realm.Realm;

/**
 * Scans the room QR code, JSON such as {"room":"1203","guests":[{"guestno":"G1","national":"HK",
 * "name":"Chan Tai Man"}]}, stores it as the room and its guests in place of any earlier ones,
 * then finishes.
 */
public class QRScannerActivity extends Activity {

    public static Intent newInstance(Context context) {
        return new Intent(context, QRScannerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a recreation the scanner is already running, and its
        // result still arrives here.
        if (savedInstanceState == null) {
            new IntentIntegrator(this).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE).initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, and those
        // go to the default handling.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // false covers both a cancelled scan and text that is not a room code, and both show the
        // same toast.
        if (!store(result.getContents())) {
            Toast.makeText(this, R.string.scan_no_room_code, Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /** A cancelled scan has no contents; text that is not a room code stores nothing either. */
    private boolean store(String contents) {
        if (contents == null) {
            return false;
        }
        JSONObject room;
        JSONArray guests;
        try {
            // Plain text, or JSON without a guests array, throws here, before anything is written.
            room = new JSONObject(contents);
            guests = room.getJSONArray("guests");
        } catch (JSONException e) {
            return false;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Both tables are cleared in the same transaction as the new writes, so the previous
        // room's guests never remain beside the new ones.
        realm.delete(QRCodeData.class);
        realm.delete(GuestInfo.class);
        realm.createOrUpdateObjectFromJson(QRCodeData.class, room);
        // Guests are keyed by guestno, so two entries for G1 leave one row, which holds the later
        // entry's values.
        realm.createOrUpdateAllFromJson(GuestInfo.class, guests);
        realm.commitTransaction();
        realm.close();
        return true;
    }
}
