/*
 * Shows the bill for a guest picked from a spinner, built from BillReview records in the local
 * Realm. When the view is created, every stored BillReview is deleted. A listener then watches the
 * guest results: on each change it selects the first guest if none is chosen yet, and, while QR
 * code data is stored, it calls api.getBillReview for every guest with onApiResponseListener. A
 * second listener on the BillReview results calls refresh once any record exists, and picking a
 * guest in the spinner also calls refresh. onResume offers the QR scan dialog while no QR data is
 * stored.
 */
package com.belravel.hotelmanager.bill_review;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belravel.core.ParentFragment;
import com.belravel.core.SpanStringBuilder;
import com.belravel.core.custom_views.RealmSpinner;
import com.belravel.core.database.GuestInfo;
import com.belravel.core.database.bill_review.BillReview;
import com.belravel.core.database.bill_review.BillReviewItem;
import com.belravel.core.database.guest.QRCodeData;
import com.belravel.core.dialogs.DialogConfirm;
import com.belravel.hotelmanager.R;
import com.belravel.hotelmanager.autentication.QRScannerActivity;
import com.belravel.hotelmanager.dialogs.DialogScanQRCode;
import com.belravel.hotelmanager.utils.FlavorChecker;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

public class FragmentBillReview extends ParentFragment {
    public static String CUSTOM_TAG = FragmentBillReview.class.getName();

    @BindView(R.id.tvBillReview)
    TextView tvBillReview;
    @BindView(com.belravel.guest.ml.royalplaza.R.id.rsGuest)
    RealmSpinner rsGuest;
    @BindView(com.belravel.guest.ml.royalplaza.R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.llTotal)
    ViewGroup llTotal;

    private Unbinder unbinder;
    /**
     * Guest whose bill is shown; it stays null until the first guest change or a spinner pick, and
     * refresh clears the bill text while it is null.
     */
    GuestInfo currentGuest;
    /**
     * Both live results are kept as fields so their listeners can be removed when the view and the
     * fragment go away.
     */
    RealmResults<GuestInfo> arrGuests;
    RealmResults<BillReview> arrBillReview;

    @Override
    public String getCustomTag() {
        return CUSTOM_TAG;
    }

    public static FragmentBillReview newInstance() {
        return new FragmentBillReview();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_review, container, false);
        unbinder = ButterKnife.bind(this, view);
        setActionBarTitle(getString(R.string.main_menu_bill_review));

        // Set screen name.
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), getString(R.string.main_menu_bill_review), null);

        // With the table emptied first, the screen shows a bill only after records are written
        // again, because the bill listener ignores an empty result.
        realm.beginTransaction();
        realm.delete(BillReview.class);
        realm.commitTransaction();

        arrGuests = GuestInfo.getAllAsync(realm);
        arrGuests.addChangeListener(new RealmChangeListener<RealmResults<GuestInfo>>() {
            @Override
            public void onChange(RealmResults<GuestInfo> element) {
                // Only a change that finds no selection picks a guest, so later guest updates keep
                // the user's choice; getFirst queries realm directly rather than using element.
                if (currentGuest == null) {
                    // Select first in list.
                    currentGuest = GuestInfo.getFirst(realm);
                    rsGuest.setSelection(currentGuest);
                }

                // This runs again on every change to the guest results, and nothing is requested
                // while no QR data is stored; for example, three guests with stored QR data give
                // three getBillReview calls per change.
                for (GuestInfo realmGuest : arrGuests) {
                    QRCodeData qrCodeData = QRCodeData.getData(realm);
                    if (qrCodeData != null) {
                        api.getBillReview(realmGuest.getGuestno(), realmGuest.getNational(), onApiResponseListener);
                    }
                }
            }
        });

        arrBillReview = BillReview.getAllAsync(realm);
        arrBillReview.addChangeListener(new RealmChangeListener<RealmResults<BillReview>>() {
            @Override
            public void onChange(RealmResults<BillReview> element) {
                // An empty result, as right after the delete above, leaves the screen as it is.
                if (arrBillReview.size() > 0) {
                    refresh();
                }
            }
        });

        rsGuest.updataData(arrGuests);
        rsGuest.setOnItemClickListener(new RealmSpinner.CustomSpinnerItemClickListener() {
            @Override
            public void onItemClickListener(Object item) {
                // The spinner was filled from arrGuests, so each item is a GuestInfo.
                currentGuest = (GuestInfo) item;
                refresh();
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Positive opens the QR scanner activity; negative leaves this screen through the
        // activity's back handling.
        DialogConfirm.OnOptionClickListener listener = new DialogConfirm.OnOptionClickListener() {
            @Override
            public void onPositiveClicked() {
                startActivity(QRScannerActivity.newInstance(getContext()));
            }

            @Override
            public void onNegativeClicked() {
                getActivity().onBackPressed();
            }
        };

        // Scan QR code.
        QRCodeData qrCodeData = QRCodeData.getData(realm);
        // The dialog comes back on each resume while no QR data is stored, for example after
        // leaving the scanner without a scan.
        if (qrCodeData == null) {
            DialogScanQRCode.showDialogScanQrCode(getContext(), getFragmentManager(), listener);
        }

        refresh();
    }

    @Override
    public void refresh() {
        // Realm listeners can fire while the fragment is detached, and getString would throw then.
        if (!isAdded()) {
            return;
        }

        String currency;
        if (FlavorChecker.isMLRoyalPlaza()) {
            currency = "HK$";
        } else {
            currency = "$";
        }

        // With no guest, only the text is cleared; llTotal keeps its current visibility.
        if (currentGuest == null) {
            tvBillReview.setText(null);
            return;
        }

        BillReview billReview = BillReview.get(realm, currentGuest.getGuestno());
        // A missing record and a record with no items are treated alike: a check-back-later
        // message is shown and the total row is hidden.
        if (billReview == null || billReview.getItems().size() == 0) {
            tvBillReview.setText(getString(R.string.bill_review_please_check_back_later));
            llTotal.setVisibility(View.GONE);
            return;
        }

        RealmList<BillReviewItem> arr = billReview.getItems();

        SpanStringBuilder sb = new SpanStringBuilder();
        // Each item adds its description at 1.5 times the text size, then its amount formatted by
        // amount_currency with the currency symbol, then a blank line; two items give two such
        // blocks.
        for (BillReviewItem billReviewItem : arr) {
            sb.append(billReviewItem.getPaymentdesc(), new RelativeSizeSpan(1.5f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append("\n");
            sb.append(getString(R.string.amount_currency, billReviewItem.getItemamount(), currency));
            sb.append("\n");
            sb.append("\n");
        }
        llTotal.setVisibility(View.VISIBLE);
        tvBillReview.setText(sb);
        // The total is the record's balance amount, not a sum of the items above.
        tvTotal.setText(getString(R.string.amount_currency, billReview.getBalanceamount(), currency));
    }

    @Override
    public void onDestroy() {
        arrGuests.removeAllChangeListeners();
        arrBillReview.removeAllChangeListeners();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The view goes first when the fragment is put on the back stack, and onCreateView adds
        // new listeners when it comes back, so these ones go with their view.
        arrGuests.removeAllChangeListeners();
        arrBillReview.removeAllChangeListeners();
        super.onDestroyView();
        // Unbinding sets the bound views to null, so the listeners, which reach those views
        // through refresh, are removed before this.
        unbinder.unbind();
    }
}
