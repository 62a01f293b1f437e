/*
 * Runs the Events and Event Orders screens against the local server serving the sample data
 * folder. Each screen is opened from the main menu, the test waits for its three rows, and then
 * reads the row views. OrderStatus's labels and colours are also checked on their own. The last
 * test fetches once, stops the server, and shows each screen keeps what was stored while a toast
 * reports the failure.
 */
package com.belravel.hotelmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.core.database.OrderStatus;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.TimeZone;

public class EventsTest extends AppTest {
    /**
     * The path is relative, so the tests need the module folder as working directory. The server
     * reads events.json and event_orders.json from here.
     */
    private static final File SAMPLE = new File("stubs/sample-data");

    private int rows() {
        // Counts the adapter's items rather than the laid-out rows, so it works before layout has
        // run.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    @Test
    public void eventsGridShowsEachEventAndATapShowsIt() throws Exception {
        startServer(SAMPLE);
        tap(R.id.btEvents);
        await(() -> rows() == 3);
        idle();
        assertEquals("Events", activity.getTitle());
        assertEquals("Wine Tasting", text(0, R.id.tvName));
        assertEquals("An evening on the harbour", text(2, R.id.tvDescription));
        ImageView image = row(1).findViewById(R.id.ivActivity);
        // The resource id a drawable was created from tells which picture the row shows.
        assertEquals(R.drawable.default_banner, shadowOf(image.getDrawable()).getCreatedFromResId());

        // A tap on an event opens a dialog with its name as title and its description as message.
        row(1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dim Sum Class", shadowOf(dialog).getTitle());
        assertEquals("Learn to fold har gow", shadowOf(dialog).getMessage());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void ordersShowEachOrderInItsStatusColour() throws Exception {
        // Dates are formatted in the default time zone. Fixing it to UTC keeps the expected
        // strings the same on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        startServer(SAMPLE);
        tap(R.id.btEventOrders);
        await(() -> rows() == 3);
        idle();
        assertEquals("Harbour Cruise", text(2, R.id.tvName));
        assertEquals("1203", text(0, R.id.tvRoom));
        assertEquals("1 Jan 2027 10:00", text(0, R.id.tvDate));
        assertEquals("22 Dec 2026 10:00", text(0, R.id.tvSubmitDate));
        assertEquals("4", text(1, R.id.tvQuantity));
        // Row backgrounds alternate with position: gray_2, gray_1, gray_2 for rows 0, 1 and 2.
        int[] backgrounds = {R.color.gray_2, R.color.gray_1, R.color.gray_2};
        for (int i = 0; i < 3; i++) {
            // Sample order i has status i, so the rows cover Pending, Confirmed and Cancelled. The
            // label, text colour and colour bar all follow that status.
            assertEquals(OrderStatus.getStatus(activity, i), text(i, R.id.tvStatus));
            assertEquals(OrderStatus.getColor(i), ((TextView) row(i).findViewById(R.id.tvStatus)).getCurrentTextColor());
            assertEquals(OrderStatus.getColor(i), ((ColorDrawable) row(i).findViewById(R.id.viewColor).getBackground()).getColor());
            assertEquals(activity.getColor(backgrounds[i]), ((ColorDrawable) row(i).getBackground()).getColor());
            assertEquals(View.GONE, row(i).findViewById(R.id.tvSpecialRequest).getVisibility());
        }
    }

    @Test
    public void eachStatusHasItsOwnColourAndLabel() {
        assertEquals("Pending", OrderStatus.getStatus(activity, 0));
        assertEquals("Confirmed", OrderStatus.getStatus(activity, 1));
        assertEquals("Cancelled", OrderStatus.getStatus(activity, 2));
        assertTrue(OrderStatus.getColor(0) != OrderStatus.getColor(1) && OrderStatus.getColor(1) != OrderStatus.getColor(2));
        // A number the hotel has not defined is not settled.
        assertEquals("Pending", OrderStatus.getStatus(activity, 7));
        // -1, like 7, gets the Pending colour.
        assertEquals(OrderStatus.getColor(0), OrderStatus.getColor(-1));
    }

    @Test
    public void withTheServerStoppedEachScreenSaysSoAndShowsWhatIsStored() throws Exception {
        startServer(SAMPLE);
        // The first pass fetches and stores each screen's rows while the server is up. back
        // returns to the menu for the next button.
        for (int button : new int[]{R.id.btEvents, R.id.btEventOrders}) {
            tap(button);
            await(() -> rows() == 3);
            back();
        }
        stopServer();
        for (int button : new int[]{R.id.btEvents, R.id.btEventOrders}) {
            // Reset so that the await below sees only a toast raised in this pass.
            ShadowToast.reset();
            tap(button);
            await(() -> ShadowToast.getLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The request failed: "));
            // Still three rows: the screen shows what Realm kept from the first pass.
            assertEquals(3, rows());
            back();
        }
    }
}
