/*
 * Binds a statistics screen to a JalteZaViewModel. The view model's state flows decide which
 * time-interval buttons are enabled, and they supply the sort label, owner visibility, a styled
 * summary sentence, a count text and a badge. Each flow is registered under a local field id from
 * 0 to 5. When one emits, onFieldChange sets that id's bit in mDirtyFlags, setViewModel sets 0x40
 * and invalidateAll sets 0x80. executeBindings takes and clears the flags under the binding's
 * lock, re-reads only the flows whose bits are set, and writes only to views whose mask overlaps
 * the taken flags.
 */
package app.databinding

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.viewpager2.widget.ViewPager2
import com.fenterio.R
import app.attachment.ActionType
import app.chatbot.tags.AssetsType
import app.jalteza.JalteZaViewModel
import app.extension.setStringResourceOrEmpty
import androidx.databinding.DataBindingUtil
import com.fenterio.common.model.TimeInterval
import com.google.android.material.tabs.TabLayout

/**
 * Binds the creator statistics screen. Views come from the mapBindings array by slot index, so
 * slot numbers must match the layout. Slot 12 is bound as the state include (layout_state, TopupFragmentBinding) only when that slot
 * is non-null.
 */
class ChatBotStatsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TabPagerBinding7(
    bindingComponent, root,
    bindings[6] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[12]?.let { TopupFragmentBinding.bind(it as View) },
    bindings[15] as TabLayout,
    bindings[10] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[11] as ViewPager2
) {
    // Asks mapBindings for 17 slots, using sViewsWithIds, so the primary constructor can cast each
    // slot by index. A null or wrong-typed value in any slot except 12 makes its cast throw during
    // construction.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 17, null, sViewsWithIds)
    )

    // dirty flag
    var mDirtyFlags: Long = -1L

    // badge view
    val badgeCountView: AppCompatTextView

    companion object {
        /**
         * Gives view ids to slots 12 to 16 so mapBindings can place views that carry no binding
         * expression. Slot 12 is wrapped as the include and slot 15 is cast to TabLayout; slots
         * 13, 14 and 16 are not read in this class.
         */
        val sViewsWithIds: SparseIntArray = android.util.SparseIntArray().apply {
            put(R.id.pagerSettingView, 12)
            put(R.id.firstPageView, 13)
            put(R.id.cloudMoreView, 14)
            put(R.id.secondPageView, 15)
            put(R.id.secondPagerSettingView, 16)
        }
    }

    init {
        // Resets the tags the layout used to mark bound views, so the views start with no tag of
        // their own.
        allView.tag = null
        dayView.tag = null
        hourView.tag = null
        monthView.tag = null
        weekView.tag = null
        sortView.tag = null
        ownerView.tag = null
        summaryView.tag = null
        countView.tag = null
        viewPager.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // Slot 9 is not handed to the base class, so the badge view is kept in a field of this
        // class.
        this.badgeCountView = bindings[9] as AppCompatTextView
        badgeCountView.tag = null
        setRootTag(root)
        // Leaves the flags at 0x80 and schedules the first executeBindings. Because 0x80 is in
        // every mask, every branch runs on that first pass.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // Any set bit counts as pending, including the 0x80 left by init before the first bind.
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, because 0x80 on its own already matches every mask in
        // executeBindings.
        synchronized(this) { mDirtyFlags = 0x80L }
        requestRebind()
    }

    // localFieldId is the slot the flow was registered under in executeBindings: 0 timeInterval, 1
    // totalNumBubbles, 2 modeFlow, 3 itemCount, 4 modeLabel, 5 sortOptionFlow. Only fieldId 0
    // marks the binding dirty, and returning true asks for a rebind.
    override fun onFieldChange(localFieldId: Int, ignore: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeTimeInterval(fieldId)
        1 -> onChangeTotalNumBubbles(fieldId)
        2 -> onChangeAssetsType(fieldId)
        3 -> onChangeItemCount(fieldId)
        4 -> onChangeProgressState(fieldId)
        5 -> {
            if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                true
            } else false
        }
        else -> false
    }

    // Bit 0x1 redoes the interval buttons (mask 0xc1) and the summary (mask 0xcf).
    fun onChangeTimeInterval(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            true
        } else false
    }

    // Bit 0x4 redoes only the summary, through mask 0xcf.
    fun onChangeAssetsType(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            true
        } else false
    }

    // Bit 0x2 feeds the summary total, through mask 0xcf.
    fun onChangeTotalNumBubbles(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            true
        } else false
    }

    // Bit 0x10 redoes only the badge, through mask 0xd0.
    fun onChangeProgressState(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            true
        } else false
    }

    // Bit 0x8 redoes the summary and the count text, through masks 0xcf and 0xc8.
    fun onChangeItemCount(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            true
        } else false
    }

    // Sets 0x40, which is in every mask except the viewPager one (0x80). All flows are therefore
    // re-registered against the new instance. Id 105 is the same id that setVariable accepts.
    override fun setViewModel(vm: JalteZaViewModel?) {
        this.viewModel = vm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        notifyPropertyChanged(105)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // The flags are read and cleared in one locked step. A change that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var timeInterval: TimeInterval? = null
        var totalNumBubbles: Int? = null
        var assetsType: AssetsType? = null
        var writerName: String? = null
        var allEnabled = false
        var dayEnabled = false
        var hourEnabled = false
        var monthEnabled = false
        var weekEnabled = false
        var itemCount = 0
        var itemCountText: String? = null
        var badgeTextRes = 0
        var showOwnerView = false
        var sortLabel: Int? = null
        // 0xff covers all eight bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags and 0xffL) != 0L) {
            // Any of bits 0x1 to 0x8, or the view-model or invalidation bit, re-reads all four
            // flows and the user state together, because the summary needs every one of them.
            if ((dirtyFlags and 0xcfL) != 0L) {
                val timeIntervalFlow = viewModel?.timeInterval
                val totalNumBubblesFlow = viewModel?.totalNumBubbles
                val assetsTypeFlow = viewModel?.modeFlow
                val userState = viewModel?.getUserState()
                val itemCountFlow = viewModel?.itemCount

                // Registering under the same slot replaces the listener from the previous view
                // model's flow. A null view model passes null for that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, timeIntervalFlow)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, totalNumBubblesFlow)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, assetsTypeFlow)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemCountFlow)

                timeInterval = timeIntervalFlow?.value
                totalNumBubbles = totalNumBubblesFlow?.value
                assetsType = assetsTypeFlow?.value
                writerName = userState?.writerName
                val itemCountValue = itemCountFlow?.value

                // Each button is enabled unless it is the selected interval. For example, with
                // Week selected only weekView is disabled, and a null interval enables all five.
                if ((dirtyFlags and 0xc1L) != 0L) {
                    allEnabled = timeInterval !== TimeInterval.All
                    monthEnabled = timeInterval !== TimeInterval.Month
                    dayEnabled = timeInterval !== TimeInterval.Day
                    weekEnabled = timeInterval !== TimeInterval.Week
                    hourEnabled = timeInterval !== TimeInterval.Hour
                }

                // A null count unboxes to 0 for the summary's plural lookup.
                itemCount = ViewDataBinding.safeUnbox(itemCountValue)

                // itemCountText stays null when the flow has no value.
                if ((dirtyFlags and 0xc8L) != 0L && itemCountValue != null) {
                    itemCountText = itemCountValue.toString()
                }
            }

            if ((dirtyFlags and 0xd0L) != 0L) {
                val progressLive = viewModel?.modeLabel
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, progressLive)
                // modeLabel's value is passed to setText as a string resource id; a null value
                // unboxes to 0.
                badgeTextRes = ViewDataBinding.safeUnbox(progressLive?.value)
            }

            if ((dirtyFlags and 0xc0L) != 0L && viewModel != null) {
                // Without a view model, showOwnerView stays false.
                showOwnerView = viewModel.isCurrentUserIdValid
            }

            if ((dirtyFlags and 0xe0L) != 0L) {
                val sortOptionFlow = viewModel?.sortOptionFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, sortOptionFlow)
                val sortMode = sortOptionFlow?.value
                // The sort option's ordinal picks an ActionType whose string resource becomes the
                // label. An ordinal above 2 throws NoWhenBranchMatchedException, and a null option
                // leaves sortLabel null.
                val actionType: ActionType? = if (sortMode != null) {
                    when (sortMode.ordinal) {
                        0 -> ActionType.SortByPlay2
                        1 -> ActionType.SortByLatest4
                        2 -> ActionType.SortByOldest
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else null
                sortLabel = actionType?.stringResId
            }
        }

        if ((dirtyFlags and 0xc1L) != 0L) {
            this.allView.isEnabled = allEnabled
            this.dayView.isEnabled = dayEnabled
            this.hourView.isEnabled = hourEnabled
            this.monthView.isEnabled = monthEnabled
            this.weekView.isEnabled = weekEnabled
        }

        if ((dirtyFlags and 0xe0L) != 0L) {
            this.sortView.setStringResourceOrEmpty(sortLabel)
        }

        if ((dirtyFlags and 0xc0L) != 0L) {
            setVisible(this.ownerView, showOwnerView)
        }

        // The summary is rebuilt only when the interval, the mode and the writer name are all
        // non-null. Otherwise summaryView keeps its previous text.
        if ((dirtyFlags and 0xcfL) != 0L && assetsType != null && timeInterval != null && writerName != null) {
            setSummaryText(this.summaryView, assetsType, timeInterval, writerName, itemCount, totalNumBubbles)
        }

        if ((dirtyFlags and 0xc8L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemCountText)
        }

        // Runs only on full invalidation, so user swiping on the pager is turned off once. Later
        // view model changes do not touch it.
        if ((dirtyFlags and 0x80L) != 0L) {
            this.viewPager.isUserInputEnabled = false
        }

        if ((dirtyFlags and 0xd0L) != 0L) {
            this.badgeCountView.setText(badgeTextRes)
        }
    }

    // Builds the summary from the period text, a plural label for the asset mode, the writer name
    // and the formatted total, then colors parts of it. All uses a three-argument format with no
    // period; every other interval uses a four-argument format that starts with the period.
    private fun setSummaryText(
        view: AppCompatTextView,
        assetsType: AssetsType,
        timeInterval: TimeInterval,
        writerName: String,
        count: Int,
        total: Int?
    ) {
        // Each interval other than All formats its string with the value 1; All gives no period.
        val period: String? = when (timeInterval) {
            TimeInterval.Hour -> view.context.getString(2131952882, 1)
            TimeInterval.Day -> view.context.getString(2131952881, 1)
            TimeInterval.Week -> view.context.getString(2131952884, 1)
            TimeInterval.Month -> view.context.getString(2131952883, 1)
            TimeInterval.All -> null
        }
        // The plural form depends on count. An asset ordinal above 2 throws.
        val assetsLabel = when (assetsType.ordinal) {
            0 -> view.resources.getQuantityString(2131820557, count)
            1 -> view.resources.getQuantityString(2131820562, count)
            2 -> view.resources.getQuantityString(2131820561, count)
            else -> throw NoWhenBranchMatchedException()
        }
        val summary = if (timeInterval == TimeInterval.All) {
            // NumberFormat.format throws on a null total, so a missing total shows as "0".
            val formattedTotal = try {
                java.text.NumberFormat.getInstance().format(total)
            } catch (e: Exception) {
                "0"
            }
            view.resources.getString(2131953627, writerName, assetsLabel, formattedTotal)
        } else {
            val formattedTotal = try {
                java.text.NumberFormat.getInstance().format(total)
            } catch (e: Exception) {
                "0"
            }
            view.resources.getString(2131953632, period, writerName, assetsLabel, formattedTotal)
        }
        val builder = SpannableStringBuilder()
        builder.append(summary)
        // Colors the period text and the part between the first and last quote.
        try {
            val periodSpan = ForegroundColorSpan(view.context.getColor(2131100931))
            // The span covers the first occurrence of the whole period text in the summary.
            // Example: summary "abc 1h x" with period
            // "1h" gives 4..6. With a null period nothing matches, so start is -1 and setSpan
            // throws, and the inner catch drops only this span.
            val periodStart = if (period != null) summary.indexOf(period) else -1
            val periodEnd = if (period != null) periodStart + period.length else 0
            try {
                builder.setSpan(periodSpan, periodStart, periodEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val quoteSpan = ForegroundColorSpan(view.context.getColor(2131100931))
            // The second span covers the first single quote through the last one. With no quote,
            // start is -1 and end is 0, so setSpan throws and only this span is dropped. In "it's"
            // both indexes point at 2, giving 2..3.
            val quoteStart = summary.indexOf('\'')
            val quoteEnd = summary.lastIndexOf('\'') + 1
            try {
                builder.setSpan(quoteSpan, quoteStart, quoteEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Copies the builder into an immutable SpannedString before it is set on the view.
        view.text = SpannedString(builder)
    }

    // Only id 105 is handled. Any other id returns false so the caller knows this binding ignored
    // it.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            105 -> setViewModel(variable as JalteZaViewModel?)
            else -> return false
        }
        return true
    }
}
