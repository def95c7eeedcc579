/*
 * A full-screen, untitled dialog fragment that shows the offer-wall extra-list popup layout.
 */
package com.tnkfactory.ad.basic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.fenterio.R
import com.tnkfactory.ad.TnkOfferwall

class TnkEmbedAdListFeedDialog constructor(val tnkOfferwall: TnkOfferwall) :
    DialogFragment(R.layout.com_tnk_offerwall_extra_list_popup) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies this style when it builds the dialog after onCreate, so setting
        // it here takes effect.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.tnk_full_screen_dialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
