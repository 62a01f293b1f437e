/*
 * Fetches JSON from the hotel server on a shared pool of background threads and writes it into the
 * default Realm on the main thread. Each public request builds a path and a Store that knows how
 * to write the parsed value. get joins the path to baseUrl, read downloads the body, and the
 * parsed value goes to that Store inside one write transaction. The listener hears onFailure when
 * the download or parsing fails, and onSuccess only after the write has been committed, both on
 * the main thread.
 */
package com.belravel.core.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.belravel.core.R;
import com.belravel.core.database.bill_review.BillReview;
import com.belravel.core.database.event.Event;
import com.belravel.core.database.event.EventOrder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Talks to the hotel server at api_base_url. Requests run off the main thread; what comes back is
 * stored in Realm on the main thread, whose listeners redraw the screens, and then the listener
 * is told.
 */
public class Api {
    /**
     * A cached pool starts a thread when none is idle and reuses idle ones, so concurrent requests
     * do not queue behind each other.
     */
    private static final Executor executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper: the Realm write and both listener calls are posted here, so
     * screens can touch their views and their own main-thread Realm.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The request path is appended to this string as is, so it must end in the separator the paths
     * need, e.g. a base ending in "/" followed by "events".
     */
    private final String baseUrl;

    public interface OnApiResponseListener {
        void onSuccess();

        void onFailure(String message);
    }

    /**
     * Writes one parsed response while a transaction is already open, so an implementation must
     * not begin or commit one itself.
     */
    private interface Store {
        void store(Realm realm, Object json);
    }

    public Api(Context context) {
        baseUrl = context.getString(R.string.api_base_url);
    }

    public void getBillReview(String guestno, String national, OnApiResponseListener listener) {
        // Query values are percent-encoded; guest G1 from HK gives the path
        // bill_review?guestno=G1&national=HK.
        String path = Uri.parse("bill_review").buildUpon()
                .appendQueryParameter("guestno", guestno)
                .appendQueryParameter("national", national).build().toString();
        get(path, listener, (realm, json) -> realm.createOrUpdateObjectFromJson(BillReview.class, (JSONObject) json));
    }

    public void getEvents(OnApiResponseListener listener) {
        getAll("events", Event.class, listener);
    }

    public void getEventOrders(OnApiResponseListener listener) {
        getAll("event_orders", EventOrder.class, listener);
    }

    /** The server sends all of them, so they replace the stored ones. */
    private void getAll(String path, Class<? extends RealmObject> clazz, OnApiResponseListener listener) {
        get(path, listener, (realm, json) -> {
            // Deleting first, inside the same transaction, drops rows the server no longer lists,
            // and no screen sees the table empty in between.
            realm.delete(clazz);
            realm.createOrUpdateAllFromJson(clazz, (JSONArray) json);
        });
    }

    private void get(String path, OnApiResponseListener listener, Store store) {
        executor.execute(() -> {
            Object json;
            try {
                // nextValue returns the top-level value, an object or an array; each Store casts
                // it to the shape its endpoint sends.
                json = new JSONTokener(read(baseUrl + path)).nextValue();
            } catch (IOException | JSONException e) {
                // The exception message becomes the text that ParentFragment's listener puts in
                // its failure toast.
                mainHandler.post(() -> listener.onFailure(e.getMessage()));
                return;
            }
            mainHandler.post(() -> {
                // A fresh instance opened for this write and closed right after it; the commit is
                // what notifies the screens' own instances.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                store.store(realm, json);
                realm.commitTransaction();
                realm.close();
                // Called only after the commit, so a refresh sees the new rows.
                listener.onSuccess();
            });
        });
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 ends as an IOException such as "HTTP 404 for " followed by
            // the URL.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies the body in 8 KB chunks until read reports no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8, whatever charset the response declares.
                return out.toString("UTF-8");
            }
        } finally {
            // Runs on success and on every exception, so the connection is released either way.
            connection.disconnect();
        }
    }
}
