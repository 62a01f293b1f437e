/*
 * Drives the bill review, opened from the main menu through Express Checkout and its first row.
 * The tests cover the question asking whether to scan and QRScannerActivity turning the scanner's
 * result into a stored room code. They also cover the screen then fetching each guest's bill from
 * the local server's bills.json and formatting it. The remaining tests check the refusals: bad
 * scans store no QRCodeData, declining goes back to the menu, and a failed request keeps the
 * screen with a toast.
 */
package com.belravel.hotelmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.belravel.core.custom_views.RealmSpinner;
import com.belravel.core.database.bill_review.BillReview;
import com.belravel.core.database.guest.QRCodeData;
import com.belravel.core.dialogs.DialogConfirm;
import com.belravel.hotelmanager.autentication.QRScannerActivity;
import com.belravel.hotelmanager.bill_review.FragmentBillReview;
import com.belravel.hotelmanager.expresscheckoutmenu.FragmentExpressCheckOut;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

public class BillReviewTest extends AppTest {
    /**
     * A scanned room code is the room plus its guests. Each guest's guestno and national are what
     * the server matches a bill by.
     */
    static final String ROOM = "{\"room\":\"1203\",\"guests\":[{\"guestno\":\"G1\",\"national\":\"HK\",\"name\":\"Chan Tai Man\"},"
            + "{\"guestno\":\"G2\",\"national\":\"CN\",\"name\":\"Li Na\"}]}";
    /**
     * G1's items add up to its balance (1280 + 280.5 = 1560.5). G2 owes nothing and has no items.
     */
    static final String BILLS = "[{\"guestno\":\"G1\",\"national\":\"HK\",\"balanceamount\":1560.5,\"items\":["
            + "{\"paymentdesc\":\"Room charge\",\"itemamount\":1280},{\"paymentdesc\":\"Room service\",\"itemamount\":280.5}]},"
            + "{\"guestno\":\"G2\",\"national\":\"CN\",\"balanceamount\":0,\"items\":[]}]";

    private void openBillReview() {
        tap(R.id.btExpressCheckOut);
        row(0).performClick();
        idle();
    }

    private AlertDialog scanQuestion() {
        // The question is found by its tag, so it must already be showing.
        DialogConfirm dialog = (DialogConfirm) activity.getSupportFragmentManager().findFragmentByTag(DialogConfirm.CUSTOM_TAG);
        return (AlertDialog) dialog.getDialog();
    }

    /** QRScannerActivity as the bill review starts it, given the scanner's answer (null: cancelled). */
    private QRScannerActivity scan(String contents) {
        // Robolectric records started activities without launching them, so the scanner activity
        // is built here from the recorded intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        QRScannerActivity scanner = Robolectric.buildActivity(QRScannerActivity.class, started).setup().get();
        // QRScannerActivity in turn asks the scanner for a result. Answering that request replays
        // what a scan returns.
        Intent scanIntent = shadowOf(scanner).getNextStartedActivityForResult().intent;
        // A null content gives RESULT_CANCELED, as backing out of the scanner would.
        shadowOf(scanner).receiveResult(scanIntent, contents == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, contents));
        idle();
        return scanner;
    }

    private String bill() {
        return ((TextView) activity.findViewById(R.id.tvBillReview)).getText().toString();
    }

    @Test
    public void scanThenSeeEachGuestsBill() throws Exception {
        startServer("bills.json", BILLS);
        openBillReview();
        scanQuestion().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        QRScannerActivity scanner = scan(ROOM);
        assertTrue(scanner.isFinishing());
        // Pausing and resuming brings the main activity back to the front, as when the finished
        // scanner closes.
        controller.pause().resume();

        await(() -> bill().contains("Room charge"));
        // Each item is its description, then HK$ and the amount with two decimals, then a blank
        // line; 280.5 shows as HK$280.50.
        assertEquals("Room charge\nHK$1280.00\n\nRoom service\nHK$280.50\n\n", bill());
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.tvBillReview)).getText();
        RelativeSizeSpan[] spans = text.getSpans(0, text.length(), RelativeSizeSpan.class);
        // Only the descriptions are enlarged, by 1.5, one span per item. The first span covers the
        // first description.
        assertEquals(2, spans.length);
        assertEquals(1.5f, spans[0].getSizeChange(), 0);
        assertEquals("Room charge", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("HK$1560.50", ((TextView) activity.findViewById(R.id.tvTotal)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llTotal).getVisibility());

        // Once both bills are in, with the server gone, any further request would fail and say so.
        await(() -> BillReview.get(Realm.getDefaultInstance(), "G2") != null);
        stopServer();
        ((RealmSpinner) activity.findViewById(R.id.rsGuest)).setSelection(1);
        idle();
        assertEquals(activity.getString(R.string.bill_review_please_check_back_later), bill());
        assertEquals(View.GONE, activity.findViewById(R.id.llTotal).getVisibility());
        // A real sleep gives any request that was sent time to fail before checking for a toast.
        Thread.sleep(300);
        idle();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void declineToScanGoesBack() {
        openBillReview();
        assertEquals(activity.getString(R.string.dialog_scan_qr_code), shadowOf(scanQuestion()).getMessage());
        scanQuestion().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative answer pops the bill review, leaving the express checkout menu.
        assertTrue(screen() instanceof FragmentExpressCheckOut);
    }

    @Test
    public void badScansStoreNothing() {
        // Three rejected scans: cancelled, text that is not JSON, and JSON with a room but no
        // guests list.
        for (String contents : new String[]{null, "ROOM 1203", "{\"room\":\"1203\"}"}) {
            activity.startActivity(QRScannerActivity.newInstance(activity));
            QRScannerActivity scanner = scan(contents);
            assertTrue(scanner.isFinishing());
            assertEquals(activity.getString(R.string.scan_no_room_code), ShadowToast.getTextOfLatestToast());
            assertNull(QRCodeData.getData(Realm.getDefaultInstance()));
        }
    }

    @Test
    public void failedRequestIsShownAndTheScreenStays() throws Exception {
        // The room code is stored but no server was started, so the bill request fails on
        // connecting.
        activity.startActivity(QRScannerActivity.newInstance(activity));
        scan(ROOM);
        openBillReview();
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The request failed: "));
        assertTrue(screen() instanceof FragmentBillReview);
        // After the failure the screen shows the check-back message, as it does when no bill is
        // known.
        assertEquals(activity.getString(R.string.bill_review_please_check_back_later), bill());
        assertFalse(activity.isFinishing());
    }
}
