/*
 * Drives a vertical feed in which each FeedItem scroll-view kind becomes a titled row holding its
 * own horizontal list of cards. getItemViewType turns the item kind into a layout id,
 * onCreateViewHolder turns that id into one of three binding holders, and onBindViewHolder fills
 * in the row's title, see-more state and inner list. Every inner list gets a new DiffListAdapter
 * built on ViewHolderFactory, and all inner lists share one RecycledViewPool owned by this
 * adapter, so card views can move between rows. Card taps go to onItemClick, and see-more taps go
 * through DispatchLambda with this adapter as an argument.
 */
package app.adapter

import com.fenterio.R
import adapter.BaseViewHolder

import adapter.DiffListAdapter

import app.chatbot.callbacks.DispatchLambda

import app.chatbot.flow.ConditionEvaluator

import app.dialog.ScreenActionHandler

import app.extension.inflateView

import app.extension.setDebouncedClickListener

import app.feed.item.CardContainer

import app.feed.item.FeedItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenterio.common.model.AdapterItem

import app.databinding.EmptyListBinding
import app.databinding.RecyclerBinding4
import app.databinding.TitleListBinding

/**
 * Outer rows are diffed with MessageDiffCallback, and onItemClick is handed to every inner
 * ViewHolderFactory this adapter builds.
 */
class MultiTypeAdapter(
  listener: ScreenActionHandler,
  onItemClick: ConditionEvaluator<CardContainer>,
) : ListAdapter<FeedItem, RecyclerView.ViewHolder>(MessageDiffCallback()) {
  val listener = listener
  val onItemClick = onItemClick

  // Pool shared by the nested horizontal lists
  val viewPool: RecyclerView.RecycledViewPool =
    RecyclerView.RecycledViewPool().apply {
      // Raises the cache for card type 8, which is ViewHolderFactory's TertiaryHolder, to 20 idle
      // views; other types keep RecycledViewPool's default cap of 5.
      setMaxRecycledViews(ViewHolderFactory.ENUM_VIEW_TYPE_CARD_VIEW_MODEL, 20)
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)

    // View types are layout ids and must agree with getItemViewType. For example,
    // PersonaScrollView gives template_persona_set_scroll_type, which gives CarouselHolder.
    return when (viewType) {
      R.layout.template_universe_set_scroll_type -> {
        ThumbnailHolder(
          TitleListBinding.inflate(
            layoutInflater,
            parent,
            false,
          ),
        )
      }

      R.layout.template_scene_set_scroll_type -> {
        MessageHolder(
          RecyclerBinding4.inflate(layoutInflater, parent, false),
        )
      }

      R.layout.template_persona_set_scroll_type -> {
        CarouselHolder(
          EmptyListBinding.inflate(layoutInflater, parent, false),
        )
      }

      else -> EmptyHolder(parent.inflateView(R.layout.item_empty))
    }
  }

  /**
   * Any item other than the three scroll-view kinds yields -1, which onCreateViewHolder maps to an
   * EmptyHolder that onBindViewHolder leaves unbound.
   */
  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    return when {
      item is FeedItem.PersonaScrollView -> R.layout.template_persona_set_scroll_type
      item is FeedItem.UniverseScrollView -> R.layout.template_universe_set_scroll_type
      item is FeedItem.SceneScrollView -> R.layout.template_scene_set_scroll_type
      else -> -1
    }
  }

  /**
   * Binding is chosen by the holder's class, not by the item at this position; if the item is of
   * another kind, the cast gives null and the row keeps its previous contents.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is CarouselHolder -> {
        val personaScrollViewType = getItem(position) as? FeedItem.PersonaScrollView ?: return
        holder.binding.apply {
          setTitle(personaScrollViewType.title)
          setEnabled(personaScrollViewType.enableSeeMore)

          mRecyclerView.apply {
            // A new inner adapter is made on every bind, so the nested list is rebuilt rather than
            // diffed against the previous item's cards.
            adapter =
              DiffListAdapter(
                helper = ViewHolderFactory(
                  onItem = onItemClick,
                ),
                diffUtil = AdapterItem.diffCallbackReverse(),
              ).apply {
                submitList(personaScrollViewType.items)
              }

            // With recycleChildrenOnDetach set, the inner cards go back to the shared pool when
            // this row is detached, so other rows can reuse them.
            layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            (layoutManager as? LinearLayoutManager)?.recycleChildrenOnDetach = true

            // All three row kinds use the same pool, so the pool's limits apply across all of them
            // together.
            setRecycledViewPool(viewPool)
          }

          // The see-more view is wired to DispatchLambda with code 3, this adapter and the bound
          // item; the other two row kinds pass 5 and 6 instead.
          setDebouncedClickListener(
            mLoadingView,
            block = DispatchLambda(
              3,
              this@MultiTypeAdapter,
              personaScrollViewType,
            ),
          )
        }
      }

      is ThumbnailHolder -> {
        val topicScrollViewType = getItem(position) as? FeedItem.UniverseScrollView ?: return
        holder.binding.apply {
          setTitle(topicScrollViewType.title)
          setEnabled(topicScrollViewType.enableSeeMore)

          recyclerView.apply {
            adapter =
              DiffListAdapter(
                helper = ViewHolderFactory(
                  onItem = onItemClick,
                ),
                diffUtil = AdapterItem.diffCallbackReverse(),
              ).apply {
                submitList(topicScrollViewType.items)
              }

            layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            (layoutManager as? LinearLayoutManager)?.recycleChildrenOnDetach = true

            setRecycledViewPool(viewPool)
          }

          setDebouncedClickListener(
            iconView,
            block = DispatchLambda(5, this@MultiTypeAdapter, topicScrollViewType),
          )
        }
      }

      is MessageHolder -> {
        val instanceScrollViewType = getItem(position) as? FeedItem.SceneScrollView ?: return
        holder.binding.apply {
          setTitle(instanceScrollViewType.title)
          setEnabled(instanceScrollViewType.enableSeeMore)

          recyclerView.apply {
            adapter =
              DiffListAdapter(
                helper = ViewHolderFactory(
                  onItem = onItemClick,
                ),
                diffUtil = AdapterItem.diffCallbackReverse(),
              ).apply {
                submitList(instanceScrollViewType.items)
              }

            layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            (layoutManager as? LinearLayoutManager)?.recycleChildrenOnDetach = true

            setRecycledViewPool(viewPool)
          }

          setDebouncedClickListener(
            iconView,
            block = DispatchLambda(6, this@MultiTypeAdapter, instanceScrollViewType),
          )
        }
      }

      else -> {}
    }
  }

  /**
   * As an inner class, each holder keeps a reference to this adapter; its binding supplies
   * mRecyclerView for the cards and mLoadingView for see-more.
   */
  inner class CarouselHolder(
    val binding: EmptyListBinding,
  ) : RecyclerView.ViewHolder(binding.root)

  inner class ThumbnailHolder(
    val binding: TitleListBinding,
  ) : RecyclerView.ViewHolder(binding.root)

  inner class MessageHolder(
    val binding: RecyclerBinding4,
  ) : RecyclerView.ViewHolder(binding.root)

  /**
   * Placeholder for unknown view types; its item stays null because onBindViewHolder skips it.
   */
  class EmptyHolder(view: View) : BaseViewHolder<Any>(view) {
    override var item: Any? = null
  }
}
