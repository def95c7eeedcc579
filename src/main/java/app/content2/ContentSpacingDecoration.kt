/*
 * Spaces chat rows in a RecyclerView by laying out throwaway holders off-screen. For each row,
 * getItemOffsets reads the adapter's current list and sets a top gap based on the previous row. It
 * sets a bottom offset from computeOffset, which binds text into a matching holder and measures
 * where its anchor view ends. A negative bottom offset pulls the next row up toward that anchor,
 * and the next row's top either keeps the overlap for the same character or cancels it. Changes
 * between narrative and character rows, and footers, get fixed gaps.
 */
package app.content2

import com.fenterio.R
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.chatbot.flow.ConditionEvaluator
import app.extension.applyTextSize
import app.holder.ChatHolder
import app.extension.dp
import adapter.DiffListAdapter

class ContentSpacingDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {
    /**
     * Handed to every throwaway holder built in computeOffset; its predicate accepts everything.
     */
    private val holderCache = ConditionEvaluator(predicate = AlwaysTruePredicate)
    private val defaultSpacing = 10.dp
    private val startMargin =
        context.resources
            .getDimensionPixelSize(R.dimen.item_user_chat_start_width)
    /**
     * Bottom offset for Footer rows, the only positive bottom offset allowed.
     */
    private val fixedHeight = 124.dp
    /**
     * Replaces the computed top gap whenever the list switches between narrative and
     * character-bound rows.
     */
    private val topOffset = 40.dp
    /**
     * End margins given to the measured text: wide for editable items, narrow otherwise.
     */
    private val wideMarginEnd = 40.dp
    private val narrowMarginEnd = 16.dp

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter as? DiffListAdapter<*> ?: return
        val list = adapter.currentList
        // Entries that are not ContentListItem keep the zero offsets from super.
        val current = list[position] as? ContentListItem ?: return
        val previous = list.getOrNull(position - 1) as? ContentListItem

        // Example: the previous row's anchor ends 30px above its bottom, so its bottom offset was
        // -30. A different character gets 30 + 10dp and starts 10dp below the previous row's real
        // bottom. The same character gets only 10dp and starts 10dp below that anchor.
        outRect.top =
            if (previous is CharacterItemBound) {
                val bottomOffset = computeOffset(previous, parent)
                val currentId = (current as? CharacterBound)?.getCharacterUuid() ?: ""
                if (bottomOffset >= 0 || (previous as CharacterBound).getCharacterUuid() == currentId) {
                    defaultSpacing
                } else {
                    (bottomOffset * -1) + defaultSpacing
                }
            } else {
                defaultSpacing
            }
        // Applies in either direction (narrative then character, or character then narrative) and
        // discards the overlap compensation above.
        val shouldApplyTopOffset =
            run {
                val isPreviousNarrative = previous is NarrativeItem
                val isCurrentCharacterBound = current is CharacterBound
                if (isPreviousNarrative && isCurrentCharacterBound) return@run true
                val isCurrentNarrative = current is NarrativeItem
                val isPreviousCharacterBound = previous is CharacterBound
                isCurrentNarrative && isPreviousCharacterBound
            }
        if (shouldApplyTopOffset) {
            outRect.top = topOffset
        }
        // Never positive except for the footer's fixed height, because computeOffset clamps other
        // rows to zero or below. A row can pull the next one up but never push it away.
        outRect.bottom = computeOffset(current, parent)
    }

    // Lays out a throwaway holder for the item and returns how far its anchor ends above the row bottom (negative), the fixed height for a footer, else 0.
    private fun computeOffset(
        item: ContentListItem,
        recycler: RecyclerView,
    ): Int =
        when {
            item is DialogueLeftAvatar || item is DialogueRightAvatar -> {
                val holder =
                    ChatHolder.ImageTextHolder(
                        parent = recycler,
                        cache = holderCache,
                    )
                bindItem(holder = holder, recycler = recycler, item = item)
                // The holder was laid out from y=0, so 170 - 200 gives -30. Without an anchor the
                // fallback is the row height, which is not negative and ends up as 0.
                holder.anchorView.value?.let { anchor -> anchor.bottom - holder.itemView.bottom }
                    ?: holder.itemView.bottom
            }

            item is MonologueLeftAvatar || item is MonologueRightAvatar -> {
                val holder =
                    ChatHolder.ProfileHolder(
                        parent = recycler,
                        cache = holderCache,
                    )
                bindItem(holder = holder, recycler = recycler, item = item)
                holder.anchorView.value?.let { anchor -> anchor.bottom - holder.itemView.bottom }
                    ?: holder.itemView.bottom
            }

            item is CharacterImageLeftAvatar || item is CharacterImageRightAvatar -> {
                val holder =
                    ChatHolder.ImageGridHolder(
                        parent = recycler,
                        cache = holderCache,
                    )
                // Image-grid rows are only laid out, with no text bound, before their size is
                // read.
                layoutHolder(holder = holder, recycler = recycler)
                if (item is ImageBound) {
                    // Width left for the image. Example: first image 600px wide, content margins
                    // 16 and 16, startMargin 48 gives 520.
                    val container =
                        holder.imageRoot.firstImage.measuredWidth -
                            ((holder.imageRoot.content.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) -
                            ((holder.imageRoot.content.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0) -
                            startMargin
                    // The value from calculate is added to the anchor's top, or the row top if
                    // there is no anchor. Example: anchor top 20, value 150, row bottom 200 gives
                    // -30. A null image or result yields null.
                    item.image
                        ?.calculate(container)
                        ?.let { target ->
                            val lower = holder.anchorView.value?.top?.plus(other = holder.itemView.top) ?: holder.itemView.top
                            (lower + target).toInt() - holder.itemView.bottom
                        }
                } else {
                    null
                }
            }

            // Whatever a branch yields is then filtered. Negative values pass, and the footer
            // height passes. Zero, positive or null results become 0.
            item is Footer -> {
                fixedHeight
            }

            else -> {
                null
            }
        }?.takeIf { it < 0 || item is Footer } ?: 0

    /**
     * Measures at the RecyclerView's exact width with unconstrained height, so text wraps as on
     * screen. It places the view at the origin so top is 0 and bottom equals measured height,
     * which the offsets above rely on. It needs the RecyclerView to be measured already.
     */
    private fun layoutHolder(
        holder: ChatHolder.BaseHolder,
        recycler: RecyclerView,
    ) {
        holder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(recycler.measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(recycler.measuredHeight, View.MeasureSpec.UNSPECIFIED),
        )
        holder.itemView.layout(0, 0, recycler.measuredWidth, holder.itemView.measuredHeight)
    }

    /**
     * Text size and text are set before layoutHolder runs so the measured height reflects
     * wrapping. Only ImageTextHolder and ProfileHolder receive text and a margin.
     */
    private fun bindItem(
        holder: ChatHolder.BaseHolder,
        recycler: RecyclerView,
        item: ContentListItem,
    ) {
        when (holder) {
            is ChatHolder.ImageTextHolder -> {
                bindText(view = holder.binding.content, item = item)
            }

            is ChatHolder.PlainTextHolder -> {
                bindText(view = holder.binding.content, item = item)
            }

            is ChatHolder.ProfileHolder -> {
                bindText(view = holder.binding.content, item = item)
            }

            is ChatHolder.LabelTextHolder -> {
                bindText(view = holder.binding.content, item = item)
            }

            else -> {}
        }
        // Items that are not TextBound are measured with empty text.
        val content = (item as? TextBound)?.text.orEmpty()
        when (holder) {
            is ChatHolder.ImageTextHolder -> {
                holder.bindSubtitle(content, item)
            }

            is ChatHolder.ProfileHolder -> {
                holder.bindHeader(content, item)
            }

            else -> {}
        }
        layoutHolder(holder = holder, recycler = recycler)
    }

    private fun ChatHolder.ImageTextHolder.bindSubtitle(
        text: String,
        item: ContentListItem,
    ) {
        val textView = binding.content
        textView.text = text
        // Editable items get the wider end margin, leaving less width for text and possibly more
        // lines.
        applyMargin(textView = textView, wide = item.isEditable())
    }

    private fun ChatHolder.ProfileHolder.bindHeader(
        text: String,
        item: ContentListItem,
    ) {
        val textView = binding.content
        textView.text = text
        applyMargin(textView = textView, wide = item.isEditable())
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun bindText(
        view: TextView,
        item: ContentListItem,
    ) {
        // Other items keep the holder's default text size.
        if (item is TextSizeControlled) {
            view.applyTextSize(item.controlTextSizeType)
        }
    }

    private fun applyMargin(
        textView: TextView,
        wide: Boolean,
    ) {
        val params = textView.layoutParams as ConstraintLayout.LayoutParams
        params.marginEnd = if (wide) wideMarginEnd else narrowMarginEnd
        // Reassigning the params makes the next measure use the new margin.
        textView.layoutParams = params
    }
}
