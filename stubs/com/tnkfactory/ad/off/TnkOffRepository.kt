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
        /** A load's value. */
        @JvmStatic
        fun a(state: ResultState.Success<*>): Any? = state.data

        /** A load failed: the lists stay as they are. */
        @JvmStatic
        fun a(repository: TnkOffRepository, error: TnkError) {
            repository.dataChanged.postValue(false)
        }

        /** The ad list arrived: it replaces what the repository held. */
        @JvmStatic
        fun a(repository: TnkOffRepository, items: java.util.ArrayList<Any>) {
            repository.adList.clear()
            repository.adList.addAll(items.filterIsInstance<AdListVo>())
            repository.dataChanged.postValue(true)
        }

        /** A load's failure. */
        @JvmStatic
        fun b(state: ResultState.Error): Throwable = state.error

        /** Whether a load is done. */
        @JvmStatic
        fun c(state: ResultState): Boolean = state is ResultState.Success<*>
    }
}
