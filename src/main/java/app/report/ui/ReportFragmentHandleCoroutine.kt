/*
 * Builds a preview of the reported item for ReportFragment and adds it to the fragment's
 * chatInputSectionContainer. The when on ReportTarget inflates a binding for each kind of target
 * and binds that target's item, and the trailing let adds the root of the result to the container.
 * Targets that yield null get no preview.
 */
package app.report.ui

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.chat.message.LongClickHandler
import app.databinding.ActionBarBinding
import app.databinding.AvatarItemBinding2
import app.databinding.ChatItemBinding
import app.databinding.ShapeImageBinding3
import app.databinding.TextHeaderBinding
import app.extension.finishActivity
import app.extension.setDebouncedClickListener
import app.report2.ReportTarget
import com.fenterio.report.ui.ReportFragment
import app.extension.dpToPx
import com.fenterio.R

/**
 * fragment.binding must be non-null here, so this is called only while the fragment's view exists;
 * otherwise the !! throws.
 */
fun handle(target: ReportTarget, fragment: ReportFragment) {
    when (target) {
        is ReportTarget.Post,
        is ReportTarget.Comment,
        is ReportTarget.Reply,
        is ReportTarget.ChapterComment,
        is ReportTarget.ChapterReply -> {
            // The view is inflated against the container without attaching, so it gets the
            // container's layout params but is added only once, by the let at the end.
            val view = DataBindingUtil.inflate<AvatarItemBinding2>(
                fragment.layoutInflater, R.layout.layout_report_message_type, fragment.binding!!.chatInputSectionContainer, false
            )
            (target as? ReportTarget.MessageProvider)?.getMessageItem()?.let { item ->
                view.setViewModel(item)
            }
            view
        }

        is ReportTarget.Title -> {
            val view = TextHeaderBinding.inflate(
                fragment.layoutInflater, fragment.binding!!.chatInputSectionContainer, false
            )
            view.setItem(target.titleItem)
            view
        }

        is ReportTarget.Chapter -> {
            DataBindingUtil.inflate<ActionBarBinding>(
                fragment.layoutInflater, R.layout.layout_report_chapter, fragment.binding!!.chatInputSectionContainer, false
            ).apply {
                // The owner lets LiveData in the bound view model refresh the view while the
                // fragment's view lives.
                lifecycleOwner = fragment.viewLifecycleOwner
                viewModel = fragment.viewModel
                // The chapter name opens the sheet of the title's chapters to pick from.
                titleView.setDebouncedClickListener {
                    // The chapters are copied when the click happens, so the sheet gets the list
                    // as it is at that moment.
                    fragment.showReasonSheet(ArrayList(fragment.viewModel.foundChapters))
                }
            }
        }

        is ReportTarget.AiImage -> {
            DataBindingUtil.inflate<ShapeImageBinding3>(
                fragment.layoutInflater, R.layout.layout_report_ai_image, fragment.binding!!.chatInputSectionContainer, false
            ).apply {
                // Bindings run now, before the view is added, so the image shows from the first
                // frame.
                executePendingBindings()
                // The margins go on the container, not the image: 16dp at the sides, 8dp at the
                // top, 0 at the bottom. On a display with density 2 that is 32px, 16px and 0px.
                val padding = 8.dpToPx()
                fragment.binding!!.chatInputSectionContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(16.dpToPx(), padding, 16.dpToPx(), 0)
                }
                // A long press on the image goes to LongClickHandler with this fragment and
                // target.
                imageView.setOnLongClickListener(LongClickHandler(2, fragment, target))
            }
        }

        is ReportTarget.Review -> {
            // The three review kinds bind through fragment.bindItem, and its result goes to the
            // let below like the other branches.
            fragment.bindItem(target.chatBotReviewItem)
        }

        is ReportTarget.ReviewUniverse -> {
            fragment.bindItem(target.chatBotReviewItem)
        }

        is ReportTarget.ReviewScene -> {
            fragment.bindItem(target.chatBotReviewItem)
        }

        is ReportTarget.BestReview -> {
            // The three best-review kinds use the same pinned-review layout.
            // executePendingBindings shows the item before the view is added.
            DataBindingUtil.inflate<ChatItemBinding>(
                fragment.layoutInflater, R.layout.view_chat_bot_pinned_review, fragment.binding!!.chatInputSectionContainer, false
            ).apply {
                setItem(target.chatBotPinnedReviewItem)
                executePendingBindings()
            }
        }

        is ReportTarget.BestReviewScene -> {
            DataBindingUtil.inflate<ChatItemBinding>(
                fragment.layoutInflater, R.layout.view_chat_bot_pinned_review, fragment.binding!!.chatInputSectionContainer, false
            ).apply {
                setItem(target.chatBotPinnedReviewItem)
                executePendingBindings()
            }
        }

        is ReportTarget.BestReviewUniverse -> {
            DataBindingUtil.inflate<ChatItemBinding>(
                fragment.layoutInflater, R.layout.view_chat_bot_pinned_review, fragment.binding!!.chatInputSectionContainer, false
            ).apply {
                setItem(target.chatBotPinnedReviewItem)
                executePendingBindings()
            }
        }

        is ReportTarget.Persona, is ReportTarget.Scene, is ReportTarget.Universe, is ReportTarget.PersonaMessages, is ReportTarget.User -> {
            // A null here skips the let, so these targets add nothing to the container.
            null
        }


    }?.let { view ->
        fragment.binding!!.chatInputSectionContainer.addView(
            /* child = */ view.root,
            /* width = */ -1,
            /* height = */ -2
        )
    }
}
