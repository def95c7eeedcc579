/*
 * Shows one chapter row: its date, its numbered title, three parsed statistic counts, a background
 * and an included item layout whose visibility follows isOwned. setChapter stores the TitleChapter
 * and sets bit 2. When bit 2 or the invalidate-all bit 4 is set, executeBindings derives every
 * display value from the chapter and its statistics and pushes them to the views. It then always
 * runs the included binding.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.extension.setFormattedDate
import app.extension.setCountLabel as setNumberedTitle
import app.extension.setShortenedNumber
import app.extension.setVisible
import app.title3.TitleChapter
import com.fenterio.common.model.Chapter
import com.fenterio.common.model.ChapterStatistics as Statistics
import java.math.BigInteger
import org.joda.time.DateTime

class ChapterStatisticsBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  stats: Array<Any?>
) : StatsBinding(bindingComponent, root, stats[0] as ConstraintLayout, stats[6] as AppCompatTextView,
    stats[2] as AppCompatTextView, stats[4] as AppCompatTextView, stats[5] as
    AppCompatTextView, stats[3] as AppCompatTextView, stats[7] as ItemBinding2) {
  /**
   * Scans 8 views; the included layouts place the included item binding at index 7.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(
      bindingComponent, root, 8,
      IncludedLayouts(8).apply {
        setIncludes(0, arrayOf("layout_title_detail_chapter_item_label"), intArrayOf(7),
            intArrayOf(2131558859))
      },
      null
  ))

  /**
   * Starts with every bit set, but the init block below resets it to 4 through invalidateAll. Bit
   * 1 means the included item layout changed, 2 means the chapter changed, and 4 is
   * invalidate-all.
   */
  var mDirtyFlags: Long = -1L

  // The views under the names this binding uses, by constructor slot of StatsBinding.
  private val container get() = layout
  private val createdAt get() = titleView
  private val numComments get() = subtitleView
  private val numLikes get() = detailView
  private val numStars get() = countView
  private val numViews get() = statusView
  private val slot get() = itemBinding

  val iconView: AppCompatImageView

  /**
   * Clears the view tags that mapBindings matched. setContainedBinding registers the included
   * binding, so its changes come back through onFieldChange as local field 0. invalidateAll then
   * schedules the first full bind.
   */
  init {
    container.tag = null
    numLikes.tag = null
    numComments.tag = null
    numViews.tag = null
    numStars.tag = null
    createdAt.tag = null
    setContainedBinding(slot)
    iconView = stats[1] as AppCompatImageView
    iconView.tag = null
    setRootTag(root)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (slot.hasPendingBindings()) {
      return true
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L
    }
    slot.invalidateAll()
    requestRebind()
  }

  /**
   * Only the included item layout (local field 0) is observed. A whole-object change (variableId
   * 0) marks bit 1 and returns true; anything else returns false.
   */
  override fun onFieldChange(localFieldId: Int, variable: Any?, variableId: Int): Boolean {
    var changed = false
    if (localFieldId != 0) {
      return false
    }
    variable as ItemBinding2?
    if (variableId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
        changed = true
      }
    }
    return changed
  }

  /**
   * Passes the owner on to the included item binding so both follow the same lifecycle.
   */
  override fun setLifecycleOwner(owner: LifecycleOwner?) {
    super.setLifecycleOwner(owner)
    slot.setLifecycleOwner(owner)
  }

  override fun setChapter(viewModel: TitleChapter?) {
    this.chapter = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(59)
    requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    // The locals keep their defaults when the chapter is null, so a null chapter clears the row.
    // The number becomes 0, the title, date and counts get null, the background resource becomes 0
    // (which removes the background) and slot.setItem receives null.
    val viewModel = this.chapter
    var viewModelTitle: String? = null
    var viewModelIsOwned = false
    var viewModelIsBigView = false
    var viewModelNumber = 0
    var viewModelIsNSFW = false
    var viewModelNxt: DateTime? = null
    var viewModelStatisticsNumTaps: BigInteger? = null
    var viewModelStatisticsNumStars: Double? = null
    var viewModelStatisticsNumComments: BigInteger? = null
    var textColor = 0
    var numLikesDrawable = 0
    if (dirtyFlags and 6L != 0L) {
      var viewModelChapter: Chapter? = null
      if (viewModel != null) {
        viewModelNxt = viewModel.chapter.datetime
        viewModelIsOwned = viewModel.isOwned
        numLikesDrawable = if (viewModelIsBigView) 2131230915 else 2131230913
        viewModelChapter = viewModel.chapter
        viewModelNumber = viewModel.chapter.displayOrder
      }
      if (dirtyFlags and 6L != 0L) {
        dirtyFlags = dirtyFlags or if (viewModelIsBigView) 16L else 8L
      }
      // The colour is resolved whether or not the chapter is null, so the title text colour is set
      // on every pass that runs this block.
      textColor = ViewDataBinding.getColorFromResource(numComments,
          if (viewModelIsBigView) 2131099922 else 2131101120)
      val statistics: Statistics?
      if (viewModelChapter != null) {
        viewModelTitle = viewModelChapter.name
        statistics = viewModelChapter.statistics
      } else {
        statistics = null
      }
      // Each count is a string parsed leniently: a numTaps of "1200" gives 1200, a numStars of
      // "4.5" gives 4.5, and a non-numeric string gives null instead of throwing.
      if (statistics != null) {
        viewModelStatisticsNumTaps = statistics.numTaps.toBigIntegerOrNull()
        viewModelStatisticsNumStars = statistics.numStars.toDoubleOrNull()
        viewModelStatisticsNumComments = statistics.numComments.toBigIntegerOrNull()
      }
    }
    if (dirtyFlags and 6L != 0L) {
      container.setBackgroundResource(numLikesDrawable)
      setShortenedNumber(numLikes,
          viewModelStatisticsNumComments, null, null, null,
          null)
      numComments.setTextColor(textColor)
      numComments.setNumberedTitle(
          viewModelNumber, viewModelTitle)
      // The star value is passed to setShortenedNumber with "0.00" as its last argument. No other
      // call here passes one.
      setShortenedNumber(numViews,
          viewModelStatisticsNumStars, null, null, null,
          "0.00")
      setShortenedNumber(numStars,
          viewModelStatisticsNumTaps, null, null, null, null)
      // Passes the chapter's datetime with the pattern yyyy.MM.dd. A null datetime is passed on as
      // null.
      createdAt.setFormattedDate(
          viewModelNxt, "yyyy.MM.dd")
      // The included item receives the whole TitleChapter, not just its Chapter.
      slot.setItem(viewModel)
      setVisible(slot.root, viewModelIsOwned)
      setVisible(iconView, viewModelIsNSFW)
    }
    // Runs on every pass, after the item has been handed its chapter, so changes reported only
    // through bit 1 are still applied.
    executeBindingsOn(slot)
  }


    /**
     * Only id 59 is accepted, and any other id returns false. A value that is not a TitleChapter
     * throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (59 == variableId) {
            setChapter(variable as TitleChapter?)
            return true
        }
        return false
    }
}
