/*
 * Sets the express checkout title and shows an empty FrameLayout; it makes no server request, and
 * refresh does nothing.
 */
package com.belravel.hotelmanager.expresscheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belravel.core.ParentFragment
import com.belravel.hotelmanager.R

/**
 * The express checkout screen, opened from the express checkout menu.
 */
class FragmentExpressCheckOut : ParentFragment() {

    companion object {
        @JvmField
        var CUSTOM_TAG: String = FragmentExpressCheckOut::class.java.name

        fun newInstance(): FragmentExpressCheckOut = FragmentExpressCheckOut()
    }

    override fun getCustomTag(): String = CUSTOM_TAG

    override fun refresh() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setActionBarTitle(getString(R.string.main_menu_express_checkout))
        // An empty frame built in code, so no layout is inflated and no view binding is needed.
        return FrameLayout(requireContext())
    }
}
