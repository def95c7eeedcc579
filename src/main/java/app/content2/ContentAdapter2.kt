/*
 * Builds view holders for content list items by view type and applies partial updates from
 * payloads. With no payloads, bindByItem falls back to the base full bind. Otherwise each payload
 * is matched by type: PlaybackState sets the playing flag and selection, LoadState drives a Lottie
 * animation, and ContentItemTextSizeState rebinds with a new text size. Each update is written to
 * the item as well as the view, so a later full bind shows the same state.
 */
package app.content2

import adapter.BaseViewHolder
import android.view.ViewGroup
import app.chatbot.flow.ConditionEvaluator
import app.read.model.ContentItemTextSizeState
import app.read.model.LoadState
import com.airbnb.lottie.LottieAnimationView
import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.ReadType
import com.fenterio.read.ui.ReadFragment.ViewHolderListener

/**
 *  Creates content view holders by view type and applies payload updates to bound items.
 */
class ContentAdapter2(
    val stateFlow: ConditionEvaluator<ContentListItem>?,
    val listener: ViewHolderListener?,
    val readType: ReadType
) : AdapterItem.Helper<ContentListItem>() {

    override fun bindByItem(
        holder: BaseViewHolder<*>,
        item: AdapterItem,
        list: MutableList<Any>
    ) {
        // The cast throws ClassCastException if an item of another type reaches this adapter.
        val chatItem = item as ContentListItem
        // An empty payload list means a full bind, so the base helper binds the whole item.
        if (list.isEmpty()) {
            super.bindByItem(holder, chatItem, list)
        } else {
            // Payloads of other types are ignored, and a payload is applied only when both the
            // holder and the item support it; several payloads in one update are applied in order,
            // so a later one of the same kind wins.
            list.forEach { payload ->
                if (payload is PlaybackState) {
                    if (holder is ContentViewHolder && chatItem is Audible) {
                        // Only Playing counts as playing; any other PlaybackState clears both the
                        // item flag and the view's selected state, if the selection view is
                        // present.
                        chatItem.isPlaying = payload == PlaybackState.Playing
                        holder.selectionView.value?.isSelected = payload == PlaybackState.Playing
                    }
                } else if (payload is LoadState) {
                    if (holder is ContentViewHolder && chatItem is AnimationControlled){
                        // Play and Resume keep the animation visible, while Pause and Stop hide
                        // it. The state is stored on the item so a full rebind can
                        // restore it.
                        chatItem.isVisible = when (payload) {
                            LoadState.Play -> true
                            LoadState.Pause -> false
                            LoadState.Resume -> true
                            LoadState.Stop -> false
                        }
                        chatItem.animationState = payload
                        // Only a LottieAnimationView is driven; for any other view, or none, the
                        // item state above is still updated but nothing is animated.
                        when (val view = holder.lottieView.value) {
                            is LottieAnimationView -> {
                                when (payload) {
                                    LoadState.Play -> {
                                        view.h()
                                    }
                                    LoadState.Pause -> {
                                        view.l=false
                                        view.h.h()
                                    }
                                    LoadState.Resume -> {
                                        view.n.add(LottieAnimationView.c_2.PLAY_OPTION)
                                        view.h.k()
                                    }
                                    // Resume and Stop both add PLAY_OPTION to the view before
                                    // acting, and Stop works on the view's drawable directly, with
                                    // an extra step only while that drawable is not visible.
                                    LoadState.Stop -> {
                                        view.n.add(LottieAnimationView.c_2.PLAY_OPTION)
                                        val drawable = view.h
                                        drawable.g.clear()
                                        drawable.b_4.cancel()
                                        if (!drawable.isVisible) {
                                            drawable.f = i2.z_2.c_2.NONE
                                        }
                                    }
                                }
                            }
                        }

                    }
                } else if (payload is ContentItemTextSizeState) {
                    // The item is updated first and then the whole holder is rebound through
                    // setItem, instead of only the text being adjusted.
                    if (holder is ContentViewHolder && chatItem is TextSizeControlled) {
                        chatItem.controlTextSizeType = payload.type
                        holder.setItem(chatItem)
                    }
                }
            }
        }
    }

    /**
     * The 3xx types get holders without the condition evaluator, and 10003 and 13005 to 13008 also
     * receive the listener and read type; any unmatched value gets an empty holder.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ContentListItem> {
        return when (viewType) {
            1 -> ContentViewHolder.Holder1(parent, stateFlow)
            100 -> ContentViewHolder.Holder100(parent, stateFlow)
            200 -> ContentViewHolder.Holder200(parent, stateFlow)
            201 -> ContentViewHolder.Holder201(parent, stateFlow)
            202 -> ContentViewHolder.Holder202(parent, stateFlow)
            203 -> ContentViewHolder.Holder203(parent, stateFlow)
            204 -> ContentViewHolder.Holder204(parent, stateFlow)
            301 -> ContentViewHolder.StaticHolders.Holder301(parent)
            302 -> ContentViewHolder.StaticHolders.Holder302(parent)
            303 -> ContentViewHolder.StaticHolders.Holder303(parent)
            10001 -> ContentViewHolder.Holder10001(parent, stateFlow)
            10002 -> ContentViewHolder.Holder10002(parent, stateFlow)
            10003 -> ContentViewHolder.Holder10003(
                parent,
                stateFlow,
                listener,
                readType
            )
            11001 -> ContentViewHolder.ContentItemHolders.Holder11001(parent, stateFlow)
            11002 -> ContentViewHolder.ContentItemHolders.Holder11002(parent, stateFlow)
            11003 -> ContentViewHolder.ContentItemHolders.Holder11003(parent, stateFlow)
            11004 -> ContentViewHolder.ContentItemHolders.Holder11004(parent, stateFlow)
            12001 -> ContentViewHolder.ContentItemHolders.Holder12001(parent, stateFlow)
            12002 -> ContentViewHolder.ContentItemHolders.Holder12002(parent, stateFlow)
            12003 -> ContentViewHolder.ContentItemHolders.Holder12003(parent, stateFlow)
            12004 -> ContentViewHolder.ContentItemHolders.Holder12004(parent, stateFlow)
            13001 -> ContentViewHolder.ContentItemHolders.Holder13001(parent, stateFlow)
            13002 -> ContentViewHolder.ContentItemHolders.Holder13002(parent, stateFlow)
            13003 -> ContentViewHolder.ContentItemHolders.Holder13003(parent, stateFlow)
            13004 -> ContentViewHolder.ContentItemHolders.Holder13004(parent, stateFlow)
            13005 -> ContentViewHolder.ContentItemHolders.Holder13005(
                parent,
                stateFlow,
                listener,
                readType
            )
            13006 -> ContentViewHolder.ContentItemHolders.Holder13006(
                parent,
                stateFlow,
                listener,
                readType
            )
            13007 -> ContentViewHolder.ContentItemHolders.Holder13007(
                parent,
                stateFlow,
                listener,
                readType
            )
            13008 -> ContentViewHolder.ContentItemHolders.Holder13008(
                parent,
                stateFlow,
                listener,
                readType
            )
            else -> emptyViewHolder(parent)
        }
    }
}
