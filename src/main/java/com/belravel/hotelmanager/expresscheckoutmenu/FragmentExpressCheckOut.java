/*
 * Shows the express check-out menu screen as a vertical list of two fixed options, bill review and
 * express check-out. onCreateView inflates the layout, binds the RecyclerView and sets the action
 * bar title. It then builds the two wrappers and hands them to the adapter, whose listener opens a
 * screen chosen by each wrapper's type. onDestroyView releases the bindings made in onCreateView,
 * so the two calls pair up for each view the fragment creates.
 */
package com.belravel.hotelmanager.expresscheckoutmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belravel.core.ParentFragment;
import com.belravel.guest.ml.royalplaza.R;
import com.belravel.hotelmanager.bill_review.FragmentBillReview;

import java.util.ArrayList;

public class FragmentExpressCheckOut extends ParentFragment {

    private Unbinder unbinder;

    /**
     * The tag is the full class name, so it differs from the tag of the same-named fragment in the
     * expresscheckout package.
     */
    public static String CUSTOM_TAG  = FragmentExpressCheckOut.class.getName();

    @Override
    public String getCustomTag() {
        return CUSTOM_TAG;
    }

    public FragmentExpressCheckOut() { }

    AdapterExpressCheckOut adapter;
    ArrayList<WrapperExpressCheckOut> arrData;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static FragmentExpressCheckOut newInstance() {
        return new FragmentExpressCheckOut();
    }

    private AdapterExpressCheckOut.OnClickListener onClickListener = new AdapterExpressCheckOut.OnClickListener(){
        @Override
        public void onClick(WrapperExpressCheckOut wrapper) {
            // Type 0 opens bill review and type 1 opens the express check-out screen of the
            // expresscheckout package. Any other type does nothing.
            if(wrapper.getType() == WrapperExpressCheckOut.TYPE_BILLREVIEW){
                replaceFragment(FragmentBillReview.newInstance(), true, true);
            }
            else if(wrapper.getType() == WrapperExpressCheckOut.TYPE_EXPRESS_CHECKOUT){
                replaceFragment(com.belravel.hotelmanager.expresscheckout.FragmentExpressCheckOut.Companion.newInstance(), true, true);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.belravel.hotelmanager.R.layout.fragment_at_your_service, container, false);
        unbinder = ButterKnife.bind(this, view);

        setActionBarTitle(getString(com.belravel.hotelmanager.R.string.main_menu_express_checkout));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        // The list and the adapter are rebuilt each time the view is created, so a recreated view
        // starts with fresh wrappers.
        arrData = new ArrayList<>();

        arrData.add(new WrapperExpressCheckOut(getString(com.belravel.hotelmanager.R.string.main_menu_bill_review), com.belravel.hotelmanager.R.drawable.menu_bill_review, WrapperExpressCheckOut.TYPE_BILLREVIEW));
        arrData.add(new WrapperExpressCheckOut(getString(com.belravel.hotelmanager.R.string.main_menu_express_checkout), com.belravel.hotelmanager.R.drawable.menu_express_checkout2, WrapperExpressCheckOut.TYPE_EXPRESS_CHECKOUT));

        adapter = new AdapterExpressCheckOut(getContext(), arrData, onClickListener);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the recyclerView field, so a fragment that outlives its view no longer
        // keeps the old view hierarchy reachable.
        unbinder.unbind();
    }
}
