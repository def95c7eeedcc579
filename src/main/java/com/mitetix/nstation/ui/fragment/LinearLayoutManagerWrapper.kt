package com.mitetix.nstation.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The offerwall list's layout manager (OfferwallFragment): a vertical or horizontal list of the campaign rows. */
class LinearLayoutManagerWrapper(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
