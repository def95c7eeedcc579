/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.off; not served by a registry): the SDK's ad
 * repository. The TNK ad service is not rebuilt: the repository holds what the app puts in it and
 * starts empty.
 */
package com.tnkfactory.ad.off

import androidx.lifecycle.MutableLiveData
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.view.AdListCuration

class TnkOffRepository {
    val adList = ArrayList<AdListVo>()
    val newsList = ArrayList<AdListVo>()
    val curiation = ArrayList<AdListCuration>()
    val dataChanged = MutableLiveData(false)

    /** The SDK's load callbacks, which the tree's dispatchers call by name. */
    companion object {

        /** Whether a load is done. */
        @JvmStatic
        fun c(state: ResultState): Boolean = state is ResultState.Success<*>
    }
}
