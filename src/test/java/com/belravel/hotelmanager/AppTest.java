/*
 * Base class for the app's Robolectric tests. Before each test the five listed Realm classes are
 * emptied, and MainActivity is built through create, start and resume. After each test the
 * activity is torn down and any server is stopped. The UI helpers idle the main looper after
 * acting, so posted work such as fragment transactions has run when they return. await repeats
 * that idling for work done on other threads. startServer reads its port from the activity's
 * resources, so it must be called from a test, after startApp.
 */
package com.belravel.hotelmanager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.core.database.GuestInfo;
import com.belravel.core.database.bill_review.BillReview;
import com.belravel.core.database.event.Event;
import com.belravel.core.database.event.EventOrder;
import com.belravel.core.database.guest.QRCodeData;
import com.belravel.hotelmanager.main_menu.MainActivity;

import hotelserver.HotelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

/** Starts the app at MainActivity, as the launcher does, with the Realm store emptied. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Each test gets a fresh folder, deleted afterwards; startServer(String...) writes its files
     * here.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected HotelServer server;

    @Before
    public void startApp() {
        Realm realm = Realm.getDefaultInstance();
        // Only these classes are cleared, so data a previous test stored in them cannot leak into
        // this one.
        for (Class c : new Class[]{GuestInfo.class, QRCodeData.class, BillReview.class, Event.class, EventOrder.class}) {
            realm.delete(c);
        }
        realm.close();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopApp() {
        // stopServer does nothing when the test started no server.
        controller.pause().stop().destroy();
        stopServer();
    }

    /** The hotel server stand-in on the port of api_base_url, serving a folder of data files. */
    protected void startServer(File folder) throws Exception {
        // The port is taken from api_base_url so the app's requests reach this server. Uri.getPort
        // gives -1 when the URL names no port.
        server = new HotelServer(Uri.parse(activity.getString(R.string.api_base_url)).getPort(), folder);
    }

    /** Writes the data files, name then content, and serves them. */
    protected void startServer(String... files) throws Exception {
        // The arguments come in pairs: ("bills.json", BILLS) writes one file. An odd count throws
        // on the last, unpaired name.
        for (int i = 0; i < files.length; i += 2) {
            Files.write(new File(data.getRoot(), files[i]).toPath(), files[i + 1].getBytes("UTF-8"));
        }
        startServer(data.getRoot());
    }

    protected void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    protected static void idle() {
        // Runs the main-looper tasks due within the next 100 ms of Robolectric's clock, including
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected View row(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Only laid-out rows have a view holder. For a position that is not on screen this returns
        // null, and itemView throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected void back() {
        activity.onBackPressed();
        idle();
    }

    protected Fragment screen() {
        // This is the fragment shown in the container, which is the screen the user is on.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Lets the main looper run until the api's answers have landed. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Makes at most 100 tries with a real 50 ms sleep between them, about five seconds. The
        // sleep lets the network threads deliver while the looper is still.
        for (int i = 0; i < 100; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
