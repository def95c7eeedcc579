/*
 * Builds the card view holders for the nested horizontal lists. viewHolder maps a numeric view
 * type to one of three holders, and each holder inflates its item layout, sets one 4 dp margin,
 * passes clicks to onItem and exposes its bound CardContainer through a typed data-binding
 * property. Any unknown type gets the helper's emptyViewHolder.
 */
package app.adapter

import com.fenterio.R
import adapter.BaseViewHolder

import app.chatbot.flow.ConditionEvaluator

import app.extension.inflateView
import app.extension.setMargins

import app.feed.item.CardContainer

import android.view.ViewGroup

import com.fenterio.common.model.AdapterItem

import app.databinding.OptionListBinding
import app.databinding.PersonaPanelBinding
import app.databinding.ProfileCardBinding2

import app.extension.dp

class ViewHolderFactory(
  val onItem: ConditionEvaluator<CardContainer>,
) : AdapterItem.Helper<CardContainer>() {
  /**
   * These numbers must match the view types that AdapterItem reports for each card; 8 is also the
   * type whose pool limit MultiTypeAdapter raises to 20.
   */
  companion object {
    const val ENUM_VIEW_TYPE_OPTION = 7
    const val ENUM_VIEW_TYPE_PERSONA_DETAIL = 9
    const val ENUM_VIEW_TYPE_CARD_VIEW_MODEL = 8
  }

  override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CardContainer> {
    return when (viewType) {
      ENUM_VIEW_TYPE_OPTION -> PrimaryHolder(parent)
      ENUM_VIEW_TYPE_PERSONA_DETAIL -> SecondaryHolder(parent)
      ENUM_VIEW_TYPE_CARD_VIEW_MODEL -> TertiaryHolder(parent)
      else -> emptyViewHolder(parent)
    }
  }

  inner class PrimaryHolder(parent: ViewGroup) :
    BaseViewHolder<CardContainer>(parent.inflateView(R.layout.template_persona_set_scroll_type_item)) {
    val binding = OptionListBinding.bind(itemView)

    init {
      itemView.setMargins(
        null,
        null,
        null,
        4.dp,
        null,
        null,
      )
      itemView.throttleClick(onItem)
    }

    /**
     * A write casts to PersonaItem, so any other non-null CardContainer subtype throws
     * ClassCastException; null clears the binding.
     */
    override var item: CardContainer?
      get() = binding.item
      set(value) {
        binding.item = value as CardContainer.PersonaItem?
      }
  }

  inner class SecondaryHolder(parent: ViewGroup) :
    BaseViewHolder<CardContainer>(parent.inflateView(R.layout.template_scene_set_scroll_type_item)) {
    val binding = PersonaPanelBinding.bind(itemView)

    init {
      itemView.setMargins(
        null,
        null,
        null,
        4.dp,
        null,
        null,
      )
      itemView.throttleClick(onItem)
    }

    override var item: CardContainer?
      get() = binding.viewModel
      set(value) {
        // Same rule as in PrimaryHolder: only a PersonaDetailItem or null may be assigned.
        binding.viewModel = value as CardContainer.PersonaDetailItem?
      }
  }

  inner class TertiaryHolder(parent: ViewGroup) :
    BaseViewHolder<CardContainer>(parent.inflateView(R.layout.template_universe_set_scroll_type_item)) {
    val binding = ProfileCardBinding2.bind(itemView)

    init {
      itemView.setMargins(
        null,
        null,
        null,
        4.dp,
        null,
        null,
      )
      itemView.throttleClick(onItem)
    }

    override var item: CardContainer?
      get() = binding.viewModel
      set(value) {
        // Only a CardViewModel or null may be assigned here.
        binding.viewModel = value as CardContainer.CardViewModel?
      }
  }
}
