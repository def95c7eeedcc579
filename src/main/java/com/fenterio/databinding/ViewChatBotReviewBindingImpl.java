/*
 * Binds a chat review row from a ChatReview.ReviewItem and an isReport Boolean. It fills in the
 * persona's name, avatar, date and message text, the like and review counts, and the liked and
 * pinned state, and sets the visibility of the more, pin and seeMore controls. The setters set bit
 * 0x1 (item) or 0x2 (isReport) and request a rebind, while invalidateAll sets 0x4. executeBindings
 * takes and clears the bits, derives extra local bits from the item's booleans, and rewrites only
 * the groups of views whose inputs changed.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.math.BigInteger;

import binding.BindingDateFormatter;
import binding.ImageBindingAdapter;
import binding.TextBindingAdapters;
import binding.ViewBindingAdapters;
import chapters.ChapterDate;
import chat.ChatReview;
import imageoptions.ShampooProtoImageOptions;
import persona.PersonaMessageItem;
import placeholder.ImagePlaceholder;
import textbinding.TextBindingAdapter;

public class ViewChatBotReviewBindingImpl extends ChatBotReviewBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views found by id take slots 12 and 13, giving the 14 slots passed to mapBindings.
        sViewsWithIds.put(2131362858, 12);
        sViewsWithIds.put(2131363260, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at first, until the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewChatBotReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewChatBotReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base class constructor. Each cast reads a slot that
        // mapBindings filled, while slot 0, the root layout, is kept in mboundView0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags were needed only so mapBindings could locate the views, and they are cleared
        // now that the views are held.
        this.ago.setTag(null);
        this.likeCount.setTag(null);
        this.likeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.more.setTag(null);
        this.pin.setTag(null);
        this.reviewCount.setTag(null);
        this.reviewImage.setTag(null);
        this.seeMore.setTag(null);
        this.userAvatar.setTag(null);
        this.writerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 alone passes the 0x7, 0x5 and 0x6 masks,
                // so every group of views is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows nothing was stored; a value of the wrong
        // type throws ClassCastException.
        if (60 == variableId) {
            setItem((ChatReview.ReviewItem) variable);
        }
        else if (50 == variableId) {
            setIsReport((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ChatReview.ReviewItem Item) {
        // Null is allowed: the next pass binds nulls and false flags, and hides more, pin and
        // seeMore.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setIsReport(@Nullable java.lang.Boolean IsReport) {
        // safeUnbox reads a null isReport as false, so the counts show and the three controls
        // follow their item flags.
        this.mIsReport = IsReport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during this pass gets
        // its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatReview.ReviewItem item = mItem;
        java.lang.Boolean vmIsReport = mIsReport;
        boolean itemShowMore = false;
        boolean itemShowSeeMore = false;
        boolean itemCanPin = false;
        boolean itemLiked = false;
        boolean itemPin = false;
        int messageMaxLines = 0;
        java.lang.String itemPersonaAvatar = null;
        java.lang.String itemPersonaMessageText = null;
        BigInteger itemReviewTotal = null;
        ChapterDate itemPersonaDate = null;
        java.lang.String itemPersonaWriter = null;
        BigInteger itemLikeTotal = null;
        ImagePlaceholder avatarPlaceholder = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemShowMore = item.showMore;
                itemShowSeeMore = item.showSeeMore;
                itemCanPin = item.canPin;
            }
            // Each item boolean becomes a local bit: showMore gives 0x40 or 0x20, showSeeMore
            // 0x400 or 0x200, and canPin 0x10 or 0x8. The true bits 0x40, 0x400 and 0x10 make up
            // the 0x450 mask below.
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemShowMore ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemShowSeeMore ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemCanPin ? 0x10L : 0x8L;
            }
            // Skipped on an isReport-only pass (0x2), so the content locals keep their defaults
            // there.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean itemExpanded = false;
                PersonaMessageItem itemPersona = null;
                if (item != null) {
                    itemReviewTotal = item.reviewTotal;
                    itemLikeTotal = item.likeTotal;
                    itemExpanded = item.expanded;
                    itemLiked = item.liked;
                    itemPersona = item.persona;
                    itemPin = item.pinned;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemExpanded ? 0x100L : 0x80L;
                }
                // Picks one of two integer resources for the line limit: the first when the item
                // is expanded, the second otherwise.
                messageMaxLines = this.message.getResources().getInteger(itemExpanded ? 2131427408 : 2131427442);
                // Without a persona, the writer, avatar, date, text and placeholder stay null and
                // are bound as null.
                if (itemPersona != null) {
                    itemPersonaWriter = itemPersona.writer;
                    avatarPlaceholder = ShampooProtoImageOptions.defaults();
                    itemPersonaDate = BindingDateFormatter.format(itemPersona.sortableDate);
                    itemPersonaAvatar = itemPersona.avatar;
                    itemPersonaMessageText = itemPersona.messageText;
                }
            }
        }
        boolean notIsReport = false;
        boolean notIsReportVisible = false;
        if ((dirtyFlags & 0x6L) != 0) {
            notIsReport = !ViewDataBinding.safeUnbox(vmIsReport);
            notIsReportVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notIsReport));
        }
        // the "more", "seeMore" and "pin" visibilities need !isReport when their item flag is set
        if ((dirtyFlags & 0x450L) != 0) {
            // For example, with only 0x1 pending and showSeeMore true, the 0x6 block is skipped
            // and 0x400 is set. This re-read is what lets an isReport of false show seeMore.
            notIsReport = !ViewDataBinding.safeUnbox(vmIsReport);
        }
        boolean seeMoreVisible = false;
        boolean moreVisible = false;
        boolean pinVisible = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // Each control is shown only when its item flag is set and isReport is not true; for
            // example, canPin true with isReport true hides pin.
            pinVisible = itemCanPin ? notIsReport : false;
            if (itemShowMore) {
                moreVisible = notIsReport;
            } else {
                moreVisible = false;
            }
            seeMoreVisible = itemShowSeeMore ? notIsReport : false;
        }
        // Uses the same mask as the gathering block, so the defaults are never written over the
        // content on an isReport-only pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapters.setDate(this.ago, itemPersonaDate, null, true, true);
            TextBindingAdapters.setCount(this.likeCount, itemLikeTotal, null, null, null, null);
            this.likeImage.setSelected(itemLiked);
            this.message.setMaxLines(messageMaxLines);
            TextBindingAdapter.setText(this.message, itemPersonaMessageText);
            this.pin.setSelected(itemPin);
            TextBindingAdapters.setCount(this.reviewCount, itemReviewTotal, null, null, null, null);
            ImageBindingAdapter.loadImage(this.userAvatar, itemPersonaAvatar, avatarPlaceholder, null, false);
            TextBindingAdapter.setText(this.writerName, itemPersonaWriter);
        }
        // The counts and their icons share one visibility and are shown unless isReport is true.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisible(this.likeCount, notIsReportVisible);
            ViewBindingAdapters.setVisible(this.likeImage, notIsReportVisible);
            ViewBindingAdapters.setVisible(this.reviewCount, notIsReportVisible);
            ViewBindingAdapters.setVisible(this.reviewImage, notIsReportVisible);
        }
        // These are reapplied on any 0x7 pass because each value mixes an item flag with isReport.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisible(this.more, moreVisible);
            ViewBindingAdapters.setVisible(this.pin, pinVisible);
            ViewBindingAdapters.setVisible(this.seeMore, seeMoreVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isReport
    flag mapping end*/
}
