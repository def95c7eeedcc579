/*
 * Builds an embedded horizontal grid of offer-wall ads from the repository's ad list and keeps it
 * in step with repository changes. The view is its own LifecycleOwner: attach and detach move its
 * registry between RESUMED and CREATED, and the host activity's destruction ends it. popular
 * filters and orders the ads, updateItem caps them at five and sizes the grid, and getBasicAdItem
 * turns each ad into an adapter item. The dataChanged observer is bound to this lifecycle, and the
 * lifecycle is only raised to RESUMED when the view is attached, so rebuilds run only while it is
 * attached.
 */
package com.tnkfactory.ad.basic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isCorrectItem
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter

class TnkEmbedAdList(private val tnkContext: TnkContext) : LinearLayout(tnkContext.activity), LifecycleOwner {

    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    val adapter = GroupieAdapter()
    var root: ViewGroup
    var recyclerview: RecyclerView

    val popular: List<AdListVo>
        get() {
            // Keeps only ads for which isCorrectItem holds, then puts those with isInstallComplete
            // true first. The sort is stable, so repository order holds within each group: ads A,
            // B and C, where only B is install-complete, come out B, A, C.
            val sortedList =
                TnkCore.offRepository.adList.asSequence()
                    .filter { vo -> vo.isCorrectItem(tnkContext.activity) }
                    .sortedByDescending { vo -> vo.isInstallComplete(tnkContext.activity) }
                    .toList()
            return sortedList
        }

    init {
        root = LayoutInflater.from(tnkContext.activity)
            .inflate(R.layout.com_tnk_offerwall_ad_popular_list, this, false) as ViewGroup
        addView(root)
        recyclerview =
            root.findViewById(R.id.com_tnk_off_rv_popular_list)

        // Mirror the view's attach state in the lifecycle.
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        if (isAttachedToWindow) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Kept for the view's life, so each attach raises the state to RESUMED again.
                    lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                }

                override fun onViewDetachedFromWindow(v: View) {
                    lifecycleRegistry.currentState = Lifecycle.State.CREATED
                }
            })
        }
        // A view built off-window rests at CREATED until its first attach. A view built attached
        // is lowered only on its first detach, because this listener then removes itself and later
        // attaches add no RESUMED step.
        if (!isAttachedToWindow) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.currentState = Lifecycle.State.CREATED
                }
            })
        }
        // The list's lifecycle ends when the hosting activity is destroyed.
        tnkContext.activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        })
        // One span for now; updateItem, called next, replaces this with a manager sized to the
        // items.
        recyclerview.layoutManager = GridLayoutManager(tnkContext.activity, 1, RecyclerView.HORIZONTAL, false)
        recyclerview.adapter = adapter
        updateItem()
        // LiveData delivers only while this lifecycle is at least STARTED, and hands over the
        // latest value on becoming active, so a change made while inactive is applied once the
        // lifecycle is next active. False or null values are ignored.
        TnkCore.offRepository.dataChanged.observe(this) {
            if (it == true) {
                updateItem()
            }
        }
    }

    /**
     * Rebuilds the adapter from popular, at most five ads. In a horizontal grid the span count is
     * the number of rows, and it is set to the number of items shown, so they stack in one column:
     * 8 ads give span 5 and the first 5 ads; 3 ads give span 3. An empty list gives span 0, which
     * GridLayoutManager rejects with an exception; it is caught, and the adapter keeps its
     * previous items.
     */
    fun updateItem() {
        try {
            val list = popular.let {
                if (it.size > 5) {
                    recyclerview.layoutManager = GridLayoutManager(tnkContext.activity, 5, RecyclerView.HORIZONTAL, false)
                    it.subList(0, 5)
                } else {
                    recyclerview.layoutManager = GridLayoutManager(tnkContext.activity, it.size, RecyclerView.HORIZONTAL, false)
                    it
                }
            }
            val itemList = list.map {
                getBasicAdItem(it)
            }
            if (itemList.isNotEmpty()) itemList.first().direction = TnkDirection.BOTTOM
            // Groupie diffs this list against the current items and updates only the positions
            // that changed.
            adapter.update(itemList)
        } catch (e: Exception) {
        }
    }

    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        val layoutType =
            if (adItem.adType == 4) 10 else 0
        val layoutInfo = TnkAdConfig.getLayoutInfo(layoutType)
        return ITnkOffAdItem.newInstance(tnkContext, layoutInfo.viewClass, adItem)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry


}
