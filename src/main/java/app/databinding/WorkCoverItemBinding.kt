/*
 * Fills a browse card for one universe item: cover image, writer mention, title, tags, counts, and
 * status and badge icons. setCard stores the item and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings does work only when either bit is set: it first derives every display value from
 * the card, then writes all the views in one block. A null card leaves every derived value at its
 * default, so each setVisible call receives false and the text setters receive null.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fenterio.core.model.common.CoverImages
import com.google.android.material.imageview.ShapeableImageView
import java.math.BigInteger
import app.image.ImageBindings as ImageLoader
import androidx.databinding.adapters.TextViewBindingAdapter
import app.bundle2.GlideOptions as CoverImageOptions
import app.chat.message.BrowseItem
import app.chat.message.TagNameMapper
import app.extension.mentionOf
import app.extension.setLocalizedPlaceholderText
import app.extension.setMargins
import app.extension.setShortenedNumber
import app.extension.setVisible

class WorkCoverItemBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  variables: Array<Any?>
) : UniverseCardBinding(bindingComponent, root, variables[7] as AppCompatTextView, variables[1] as
    ShapeableImageView, variables[11] as AppCompatTextView, variables[12] as AppCompatTextView,
    variables[4] as AppCompatImageView, variables[8] as AppCompatTextView, variables[10] as
    AppCompatTextView, variables[5] as AppCompatImageView, variables[2] as AppCompatImageView,
    variables[13] as AppCompatTextView, variables[3] as AppCompatImageView, variables[9] as
    AppCompatTextView) {
  /**
   * Maps fifteen views. VIEWS_WITH_IDS lets the view with that id be found by its id and placed at
   * index 14.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(
      bindingComponent, root, 15, null,
      VIEWS_WITH_IDS
  ))

  /**
   * Every bit is set until init resets it to 2 through invalidateAll.
   */
  var mDirtyFlags: Long = -1L

  val titleNumberView: AppCompatTextView

  init {
    // the view at index 14 has no field of its own and is only type-checked
    variables[14] as AppCompatImageView
    likesText.tag = null
    coverImage.tag = null
    statusText.tag = null
    introductionText.tag = null
    statusIcon.tag = null
    numberText.tag = null
    (variables[0] as ConstraintLayout).tag = null
    // The only mapped view that is kept as a field of this class instead of the base class.
    titleNumberView = variables[6] as AppCompatTextView
    titleNumberView.tag = null
    nameText.tag = null
    badgeIcon.tag = null
    adultIcon.tag = null
    labelText.tag = null
    worldBookIcon.tag = null
    subtitleText.tag = null
    setRootTag(root)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, variable: Any?, variableId: Int): Boolean {
    return false
  }

  override fun setCard(card: BrowseItem.UniverseItem?) {
    this.card = card
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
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
    val cardItem = card
    var introductionText: String? = null
    var writerNameViewMarginStart = 0
    var writerNameViewText: String? = null
    var coverImageUrl: String? = null
    var likes: BigInteger? = null
    var hasShortenedChapters = false
    var writerNameAndChapter: String? = null
    var bubbles: BigInteger? = null
    var title: String? = null
    var chapter: Int? = null
    var tagListText: String? = null
    var isUnpublished = false
    var tagLabelVisible = false
    var hasChapters: Boolean? = null
    var hasWritersNote = false
    var isNsfw: Boolean? = null
    if (dirtyFlags and 3L != 0L) {
      if (cardItem != null) {
        val coverImageUrlObj: String?


        val coverImages = cardItem.coverImages
        // getOrNull(0) returns null for a missing or empty cover list instead of throwing, so such
        // a card gets a null cover address.
        val coverImage: CoverImages? = coverImages?.getOrNull(0)
        if (coverImage != null) {
          coverImageUrlObj = coverImage.imagePath
        } else {
          coverImageUrlObj = null
        }
        coverImageUrl = coverImageUrlObj
        val context = root.context
        val writerName = cardItem.writerName
        writerNameAndChapter = mentionOf(context, writerName)
        isNsfw = cardItem.isAdult
        hasChapters = cardItem.hasWorldBook
        isUnpublished = cardItem.isUnpublishedOrBlocked()
        likes = cardItem.numBubbles
        bubbles = cardItem.numLikes
        title = cardItem.name
        val chapterNumber = cardItem.number
        chapter = chapterNumber
        // Each tag is mapped through TagNameMapper(0), and the results are joined with no
        // separator into one string.
        tagListText = cardItem.tags.joinToString("") { TagNameMapper(0)(it) as CharSequence }
        introductionText = cardItem.introduction
      }

      // safeUnbox maps a null flag to false, so an item with no adult or world-book value passes
      // false for both icons.
      tagLabelVisible = ViewDataBinding.safeUnbox(isNsfw)
      hasShortenedChapters = ViewDataBinding.safeUnbox(hasChapters)
      // Example: a number of 7 gives the text "7" and passes true for both titleNumberView and
      // badgeIcon. A null number gives null text and passes false to both.
      hasWritersNote = chapter != null
      if (dirtyFlags and 3L != 0L) {
        dirtyFlags = dirtyFlags or if (tagLabelVisible) {
          8L
        } else {
          4L
        }
      }
      writerNameViewText = if (chapter != null) {
        chapter.toString()
      } else {
        null
      }
      // The world-book icon's start margin depends on the adult flag: 4 when it is true, 10
      // otherwise.
      writerNameViewMarginStart = if (tagLabelVisible) 4 else 10
    }
    if (dirtyFlags and 3L != 0L) {
      setShortenedNumber(likesText, likes, null, null, null, null)
      ImageLoader.loadImage(
          coverImage, coverImageUrl,
          CoverImageOptions.placeholderNarrative(), "?w=300",
          false
      )
      // The same writer mention is written to both statusText and subtitleText.
      TextViewBindingAdapter.setText(statusText, writerNameAndChapter)
      // this.introductionText is the view, while the bare name is the local string that shadows
      // the view property.
      setLocalizedPlaceholderText(this.introductionText, introductionText)
      setVisible(statusIcon, isUnpublished)
      setShortenedNumber(numberText,
          bubbles, null, null, null, null)
      TextViewBindingAdapter.setText(titleNumberView, writerNameViewText)
      setVisible(titleNumberView, hasWritersNote)
      setLocalizedPlaceholderText(nameText,
          title)
      setVisible(badgeIcon, hasWritersNote)
      setVisible(adultIcon, tagLabelVisible)
      TextViewBindingAdapter.setText(labelText, tagListText)
      setVisible(worldBookIcon, hasShortenedChapters)
      setMargins(worldBookIcon, writerNameViewMarginStart, null,
          null, null, null, null)
      TextViewBindingAdapter.setText(subtitleText, writerNameAndChapter)
    }
  }

  companion object {
    @JvmField
    val VIEWS_WITH_IDS = SparseIntArray().apply {
      put(
          2131362627, 14)
    }
  }

    /**
     * Only id 59 is accepted, and any other id returns false. A value that is not a UniverseItem
     * throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (59 == variableId) {
            setCard(variable as BrowseItem.UniverseItem?)
            return true
        }
        return false
    }
}
