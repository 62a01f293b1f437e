/*
 * Checks where each main-menu button leads, starting from the menu MainActivity shows at launch.
 * Most tests tap a button, then read the screen in the container and the activity's title, and go
 * back. The page tests read the URL the WebView was last told to load. The language in that URL
 * follows the locale set by each test's Config qualifiers.
 */
package com.belravel.hotelmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belravel.hotelmanager.api_version.ApiVersionActivity;
import com.belravel.hotelmanager.bill_review.FragmentBillReview;
import com.belravel.hotelmanager.dialogs.DialogAppVersion;
import com.belravel.hotelmanager.ehousekeeping.FragmentAtYourService;
import com.belravel.hotelmanager.expresscheckoutmenu.FragmentExpressCheckOut;
import com.belravel.hotelmanager.main_menu.FragmentMainMenu;
import com.belravel.hotelmanager.service_request.details.FragmentServiceRequestDetails;
import com.belravel.hotelmanager.shopping.list.FragmentShoppingList;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;

public class MainMenuTest extends AppTest {

    /** The README's start: the app on the sample data, printing what the main menu shows. */
    @Test
    public void start() throws Exception {
        startServer(new File("stubs/sample-data"));
        System.out.println("== " + activity.getTitle());
        // The buttons are the children of the first child of the menu fragment's root view, so
        // this depends on that layout's nesting.
        ViewGroup menu = (ViewGroup) ((ViewGroup) screen().getView()).getChildAt(0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            System.out.println("[ " + ((Button) menu.getChildAt(i)).getText() + " ]");
        }
        assertEquals("Royal Plaza", activity.getTitle());
        // Nine buttons, matching the ids FragmentMainMenu_ViewBinding wires.
        assertEquals(9, menu.getChildCount());
    }

    @Test
    public void aboutShowsVersionUntilOk() {
        tap(R.id.btAbout);
        // The dialog is found by tag. tap has idled the looper, so the transaction showing the
        // dialog has run.
        DialogAppVersion about = (DialogAppVersion) activity.getSupportFragmentManager().findFragmentByTag(DialogAppVersion.CUSTOM_TAG);
        View dialog = about.getView();
        assertEquals("Version 2.15.3", ((TextView) dialog.findViewById(R.id.tvDescription)).getText().toString());
        // Not cancelable, so back and outside touches leave it open; only OK closes it.
        assertFalse(about.isCancelable());

        // A long press on the version line opens ApiVersionActivity, recorded but not launched.
        dialog.findViewById(R.id.tvDescription).performLongClick();
        assertEquals(ApiVersionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        dialog.findViewById(R.id.btOK).performClick();
        idle();
        // After OK the dialog is either being removed or already gone, depending on whether its
        // transaction has run yet.
        assertTrue(about.isRemoving() || !about.isAdded());
    }

    @Test
    public void eHousekeepingOpensEachRequest() {
        tap(R.id.btEHousekeeping);
        assertTrue(screen() instanceof FragmentAtYourService);
        assertEquals("e-Housekeeping", activity.getTitle());
        assertEquals("Make Up Room", ((TextView) row(0).findViewById(R.id.ivTitle)).getText());
        ImageView image = row(1).findViewById(R.id.ivBackground);
        // Row 1, Item Request, is drawn with the menu_item_request image.
        assertEquals(R.drawable.menu_item_request, shadowOf(image.getDrawable()).getCreatedFromResId());

        // Row 0 opens service request details and row 1 a shopping list. Each titles the action
        // bar after its type, and going back returns to this list.
        row(0).performClick();
        idle();
        assertTrue(screen() instanceof FragmentServiceRequestDetails);
        assertEquals("Make Up Room", activity.getTitle());
        back();
        row(1).performClick();
        idle();
        assertTrue(screen() instanceof FragmentShoppingList);
        assertEquals("Item Request", activity.getTitle());
        back();
        back();
        // Two backs lead to the main menu, and its title comes back with it.
        assertTrue(screen() instanceof FragmentMainMenu);
        assertEquals("Royal Plaza", activity.getTitle());
    }

    @Test
    public void expressCheckoutMenuOpensEachScreen() {
        tap(R.id.btExpressCheckOut);
        assertEquals("Bill Review", ((TextView) row(0).findViewById(R.id.ivTitle)).getText());
        row(1).performClick();
        idle();
        // The checkout screen in expresscheckout shares its class name with the imported menu
        // fragment in expresscheckoutmenu, hence the full name.
        assertTrue(screen() instanceof com.belravel.hotelmanager.expresscheckout.FragmentExpressCheckOut);
        assertEquals("Express Checkout", activity.getTitle());
        back();
        assertTrue(screen() instanceof FragmentExpressCheckOut);
        row(0).performClick();
        idle();
        assertTrue(screen() instanceof FragmentBillReview);
    }

    /**
     * Opens the button's page, records the URL it loaded, and goes back so the next call starts
     * from the menu.
     */
    private String pageOf(int button) {
        tap(button);
        WebView webView = activity.findViewById(R.id.webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        back();
        return url;
    }

    @Test
    public void pagesInEnglish() {
        // In English, room reservation asks for lang2=EN and Royal Fans for lang=ENG.
        assertTrue(pageOf(R.id.btRoomReservation).endsWith("mindex.jsp?lang2=EN"));
        assertTrue(pageOf(R.id.btRoyalFans).endsWith("r_register.jsp?lang=ENG"));
    }

    @Test
    @Config(qualifiers = "zh-rHK")
    public void pagesInTraditionalChinese() {
        // In the zh-rHK locale both pages ask for TC.
        assertTrue(pageOf(R.id.btRoomReservation).endsWith("lang2=TC"));
        assertTrue(pageOf(R.id.btRoyalFans).endsWith("lang=TC"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void pagesInSimplifiedChinese() {
        // In the zh-rCN locale room reservation keeps lang2=EN while Royal Fans switches to SC.
        assertTrue(pageOf(R.id.btRoomReservation).endsWith("lang2=EN"));
        assertTrue(pageOf(R.id.btRoyalFans).endsWith("lang=SC"));
    }

    @Test
    public void progressHidesWhenPageFinishes() {
        tap(R.id.btRoomReservation);
        WebView webView = activity.findViewById(R.id.webView);
        // Robolectric loads no page, so the finished callback is called by hand on the
        // WebViewClient the screen installed.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.pbLoading).getVisibility());
    }

    @Test
    public void socialMediaRowsOpenTheirLinks() {
        tap(R.id.btSocialMedia);
        int[] rows = {R.id.rowFacebook, R.id.rowInstagram, R.id.rowYotube, R.id.rowWeChat, R.id.rowWeibo};
        String[] hosts = {"www.facebook.com", "www.instagram.com", "www.youtube.com", "mp.weixin.qq.com", "www.weibo.com"};
        for (int i = 0; i < rows.length; i++) {
            tap(rows[i]);
            // Each row starts an ACTION_VIEW intent. Only the host is checked, in the same order
            // as the rows.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(hosts[i], intent.getData().getHost());
        }
    }

    @Test
    public void weChatShowsTheCode() {
        tap(R.id.btWeChat);
        // The WeChat screen's whole view is the ImageView holding the code.
        ImageView code = (ImageView) screen().getView();
        assertEquals(R.drawable.wechat_qr_code, shadowOf(code.getDrawable()).getCreatedFromResId());
        back();
        assertTrue(screen() instanceof FragmentMainMenu);
    }
}
