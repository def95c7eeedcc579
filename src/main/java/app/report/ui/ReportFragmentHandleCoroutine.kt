package app.report.ui

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.chat.message.LongClickHandler
import app.databinding.ActionBarBinding
import app.databinding.AvatarItemBinding2
import app.databinding.ChatItemBinding
import app.databinding.RootLayoutBinding
import app.databinding.ShapeImageBinding3
import app.databinding.TextHeaderBinding
import app.extension.finishActivity
import app.extension.setDebouncedClickListener
import app.report2.ReportTarget
import com.fenterio.report.ui.ReportFragment
import descriptors.dpToPx

/**
 * Builds a preview for the report target and appends it to layoutFrame. Branches that yield null
 * add nothing.
 */
fun handle(target: ReportTarget, fragment: ReportFragment) {
    when (target) {
        is ReportTarget.Post2,
        is ReportTarget.Comment,
        is ReportTarget.Reply2,
        is ReportTarget.ChapterComment,
        is ReportTarget.ChapterReply -> {
            // Inflated with attachToParent false, because the single addView at the end attaches
            // it. Attaching here as well would add it twice.
            val view = AvatarItemBinding2.inflate(
                fragment.layoutInflater, fragment.binding!!.layoutFrame, false
            )
            (target as? ReportTarget.MessageProvider)?.messageItem?.let { item ->
                view.viewModel = item
            }
            view
        }

        is ReportTarget.Title -> {
            val view = TextHeaderBinding.inflate(
                fragment.layoutInflater, fragment.binding!!.layoutFrame, false
            )
            view.setItem(target.titleItem)
            view
        }

        is ReportTarget.Chapter2 -> {
            ActionBarBinding.inflate(
                fragment.layoutInflater, fragment.binding!!.layoutFrame, false
            ).apply {
                // Ties the action bar's LiveData bindings to the fragment's view lifecycle.
                lifecycleOwner = fragment.viewLifecycleOwner
                viewModel = fragment.viewModel2
                chapterName.setDebouncedClickListener {
                    fragment.viewModel2.exitInVisibleChapter()
                }
            }
        }

        is ReportTarget.User2 -> {
            RootLayoutBinding.inflate(
                fragment.layoutInflater, fragment.binding!!.layoutFrame, false
            ).apply {
                writerName.text = target.writername
            }
        }

        is ReportTarget.AiImage -> {
            ShapeImageBinding3.inflate(
                fragment.layoutInflater, fragment.binding!!.layoutFrame, false
            ).apply {
                executePendingBindings()
                val padding = 8.dpToPx()
                // This changes the margins of layoutFrame itself, not of the image: 16dp on each
                // side, 8dp on top and 0 at the bottom.
                fragment.binding!!.layoutFrame.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(16.dpToPx(), padding, 16.dpToPx(), 0)
                }
                imageView.setOnLongClickListener(
                    LongClickHandler(
                        fragment,
                        template = target
                    )
                )
            }
        }

        is ReportTarget.Review2 -> {
            // The value bindItem returns is attached at the end, the same way as the inflated
            // bindings.
            fragment.bindItem(target.reviewItem)
        }

        is ReportTarget.ReviewUniverse -> {
            fragment.bindItem(target.reviewItem)
        }

        is ReportTarget.ReviewScene -> {
            fragment.bindItem(target.reviewItem)
        }

        is ReportTarget.BestReview -> {
            ChatItemBinding.inflate(
                fragment.layoutInflater, fragment.binding!!.layoutFrame, false
            ).apply {
                item = target.reviewItem
                executePendingBindings()
            }
        }

        is ReportTarget.BestReviewScene -> {
            ChatItemBinding.inflate(
                fragment.layoutInflater, fragment.binding!!.layoutFrame, false
            ).apply {
                item = target.reviewItem
                executePendingBindings()
            }
        }

        is ReportTarget.BestReviewUniverse -> {
            ChatItemBinding.inflate(
                fragment.layoutInflater, fragment.binding!!.layoutFrame, false
            ).apply {
                item = target.reviewItem
                executePendingBindings()
            }
        }

        is ReportTarget.Persona2, is ReportTarget.Scene2, is ReportTarget.Universe2, is ReportTarget.PersonaMessages -> {
            null
        }

        // A null target leaves nothing to report, so the screen closes and no view is added.
        null -> {
            fragment.finishActivity(false)
            null
        }
    }?.let { view ->
        fragment.binding!!.layoutFrame.addView(
            /* child = */ view.root,
            /* width = */ -1,
            /* height = */ -2
        )
    }
}
