package com.belravel.core;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belravel.core.api.Api;
import com.belravel.core.languages.CustomLocale;

import io.realm.Realm;

/**
 * Base of every screen: it holds the Realm, the Api and the locale that the screens use, and
 * swaps screens in the container that holds it.
 */
public abstract class ParentFragment extends Fragment {
    protected Realm realm;
    protected Api api;
    protected CustomLocale currentLocale;

    /**
     * What the api stores reaches the screen through Realm, so success only redraws; a failure is
     * shown to the user.
     */
    protected Api.OnApiResponseListener onApiResponseListener = new Api.OnApiResponseListener() {
        @Override
        public void onSuccess() {
            refresh();
        }

        @Override
        public void onFailure(String message) {
            if (getContext() != null) {
                Toast.makeText(getContext(), getString(R.string.api_request_failed, message), Toast.LENGTH_LONG).show();
            }
        }
    };

    public abstract String getCustomTag();

    public abstract void refresh();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        api = new Api(getContext());
        currentLocale = CustomLocale.from(getResources().getConfiguration().getLocales().get(0));
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    public void setActionBarTitle(String title) {
        getActivity().setTitle(title);
    }

    /**
     * Puts the screen in the container of this one, under its custom tag; Back returns here when
     * it is added to the back stack.
     */
    public void replaceFragment(ParentFragment fragment, boolean addToBackStack, boolean animate) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        if (animate) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        transaction.replace(((ViewGroup) getView().getParent()).getId(), fragment, fragment.getCustomTag());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getCustomTag());
        }
        transaction.commit();
    }
}
