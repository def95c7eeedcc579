/*
 * Builds an embedded, horizontally scrolling row of news ads from the repository's news list. Like
 * TnkEmbedAdList, it is its own LifecycleOwner, driven by attach, detach and the host activity's
 * destruction, and its coroutines and observer are scoped to that lifecycle. If the news list is
 * already filled at construction, the row is shown right away. Otherwise the list is checked once
 * more on an IO coroutine, and the row is rebuilt whenever dataChanged reports true. addItems
 * rebuilds on the main thread from popular, and getBasicAdItem gives each ad the news layout.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkError
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isCorrectItem
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TnkEmbedNewList(private val tnkContext: TnkContext) : LinearLayout(tnkContext.activity), LifecycleOwner {

    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    val mContext: FragmentActivity = tnkContext.activity
    val adapter = GroupieAdapter()
    val adList: List<AdListVo> by lazy { popular }
    var root: ViewGroup
    var recyclerview: RecyclerView

    val popular: List<AdListVo>
        get() {
            // Same filter and order as the ad grid: ads failing isCorrectItem are dropped, and
            // those with isInstallComplete true move to the front, with repository order kept
            // otherwise. No cap applies here, so every matching news ad is shown.
            val sortedList =
                TnkCore.offRepository.newsList.asSequence()
                    .filter { vo -> vo.isCorrectItem(mContext) }
                    .sortedByDescending { it.isInstallComplete(mContext) }
                    .toList()
            return sortedList
        }

    init {
        root = LayoutInflater.from(mContext)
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
        // Built off-window, the state rests at CREATED until attached. Built attached, only the
        // first detach lowers it, because this listener then removes itself.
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
        mContext.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        })
        // A single scrolling row, so unlike the ad grid nothing about the layout depends on the
        // item count.
        recyclerview.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        recyclerview.adapter = adapter
        // If news is not loaded yet, the list is checked once more off the main thread, and
        // dataChanged is observed. The observer rebuilds the list from the repository.
        if (TnkCore.offRepository.newsList.isEmpty()) {
            // This coroutine runs in this view's lifecycleScope and is cancelled when the
            // lifecycle reaches DESTROYED. If newsList is still empty when it runs, nothing is
            // shown until dataChanged fires.
            lifecycleScope.launch(Dispatchers.IO) {
                val newsList = TnkCore.offRepository.newsList
                if (newsList.isNotEmpty()) {
                    addItems(newsList)
                }
            }
            // The observer is added only in this branch, so when news is present at construction,
            // later repository changes do not rebuild this row. Deliveries also arrive only while
            // the lifecycle is at least STARTED.
            TnkCore.offRepository.dataChanged.observe(this) {
                if (it == true) {
                    addItems(TnkCore.offRepository.newsList)
                }
            }
        } else {
            addItems(TnkCore.offRepository.newsList)
        }
    }

    /**
     * Rebuilds the adapter on the main thread, whatever thread calls it. The items come from
     * popular, so newsList is read again when the coroutine runs. The adapter is cleared first, so
     * update inserts every item anew instead of diffing against the old ones. With no matching
     * news, the row ends up empty.
     */
    fun addItems(arrListVo: ArrayList<AdListVo>) {
        lifecycleScope.launch(Dispatchers.Main) {
            val itemList = popular.let { adList ->
                adList.map {
                    getBasicAdItem(it)
                }
            }
            if (adapter.itemCount != 0) adapter.clear()
            if (itemList.isNotEmpty()) itemList.first().direction = TnkDirection.BOTTOM
            adapter.update(itemList)
        }
    }

    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        // Every news ad uses the AD_LIST_NEWS layout, whatever its adType.
        val layoutInfo = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_NEWS)
        return ITnkOffAdItem.newInstance(tnkContext, layoutInfo.viewClass, adItem)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /** The list's listener body, which a dispatcher of the tree calls by name. */
    companion object {
        /** Loading the news failed: the list keeps what it shows. */
        @JvmStatic
        fun a(list: TnkEmbedNewList, error: TnkError) {
        }
    }
}
