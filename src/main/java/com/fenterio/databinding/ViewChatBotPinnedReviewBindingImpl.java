/*
 * Binds a pinned chat review row: it takes a ChatReview.PinnedReviewItem and an isReport Boolean,
 * and writes the persona's name, avatar, date and message text, the like and review counts, and
 * several item flags into the views the base class holds. Each setter sets a bit in mDirtyFlags
 * (item 0x1, isReport 0x2) and requests a rebind, while invalidateAll sets 0x4 for a full refresh.
 * executeBindings then takes and clears those bits under the lock and rewrites only the groups of
 * views whose inputs changed.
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

public class ViewChatBotPinnedReviewBindingImpl extends ChatBotPinnedReviewBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id instead of by binding tag get fixed slots in the bindings array, 12
        // and 13 here, which is why mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362858, 12);
        sViewsWithIds.put(2131363260, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces that with 0x4, which
     * still makes every group of views rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewChatBotPinnedReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewChatBotPinnedReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // This is an assignment, not an OR: 0x4 alone passes the 0x7, 0x5 and 0x6 checks
                // in executeBindings, so pending item or isReport bits add nothing.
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
        // Routes a value by the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException from the cast.
        if (60 == variableId) {
            setItem((ChatReview.PinnedReviewItem) variable);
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
    public void setItem(@Nullable ChatReview.PinnedReviewItem Item) {
        // A null item is allowed; the next pass then binds nulls and false flags, which hides more
        // and pin.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setIsReport(@Nullable java.lang.Boolean IsReport) {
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
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatReview.PinnedReviewItem item = mItem;
        java.lang.Boolean vmIsReport = mIsReport;
        boolean itemShowMore = false;
        boolean itemCanPin = false;
        boolean itemShowSeeMore = false;
        boolean itemLiked = false;
        boolean itemPin = false;
        int messageMaxLines = 0;
        BigInteger itemLikeTotal = null;
        BigInteger itemReviewTotal = null;
        String itemPersonaWriter = null;
        String itemPersonaAvatar = null;
        String itemPersonaMessageText = null;
        ChapterDate itemPersonaDate = null;
        ImagePlaceholder avatarPlaceholder = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemShowMore = item.showMore;
                itemCanPin = item.canPin;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Turns showMore and canPin into local bits (0x40 or 0x20, 0x10 or 0x8); the true
                // bits 0x40 and 0x10 make up the 0x50 mask below.
                dirtyFlags |= itemShowMore ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemCanPin ? 0x10L : 0x8L;
            }
            // Skipped on an isReport-only pass (0x2), so the content locals keep their null and
            // false defaults there.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean itemExpanded = false;
                PersonaMessageItem itemPersona = null;
                if (item != null) {
                    itemShowSeeMore = item.showSeeMore;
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
                // Reads one of two integer resources for the line limit: the first when the item
                // is expanded, the second otherwise.
                messageMaxLines = this.message.getResources().getInteger(itemExpanded ? 2131427408 : 2131427442);
                // Without a persona, the writer, avatar, date, text and placeholder all stay null
                // and are passed to the adapters as null.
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
            // safeUnbox reads a null isReport as false, so null or false gives notIsReport true
            // and true gives false.
            notIsReport = !ViewDataBinding.safeUnbox(vmIsReport);
            notIsReportVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notIsReport));
        }
        // the "more" and "pin" visibilities need !isReport when showMore or canPin is set
        if ((dirtyFlags & 0x50L) != 0) {
            // For example, with only 0x1 pending and canPin true, the 0x6 block is skipped.
            // Without this re-read, notIsReport would stay false and pin would be hidden even when
            // isReport is false.
            notIsReport = !ViewDataBinding.safeUnbox(vmIsReport);
        }
        boolean moreVisible = false;
        boolean pinVisible = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // The pin is shown only when canPin is true and isReport is not true; showMore governs
            // more the same way.
            pinVisible = itemCanPin ? notIsReport : false;
            moreVisible = itemShowMore ? notIsReport : false;
        }
        // Uses the same mask as the block that gathers the values, so the default nulls are never
        // written over the content on an isReport-only pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapters.setDate(this.ago, itemPersonaDate, null, true, true);
            TextBindingAdapters.setCount(this.likeCount, itemLikeTotal, null, null, null, null);
            this.likeImage.setSelected(itemLiked);
            this.message.setMaxLines(messageMaxLines);
            TextBindingAdapter.setText(this.message, itemPersonaMessageText);
            this.pin.setSelected(itemPin);
            TextBindingAdapters.setCount(this.reviewCount, itemReviewTotal, null, null, null, null);
            // seeMore follows showSeeMore alone in this binding; isReport does not hide it.
            ViewBindingAdapters.setVisible(this.seeMore, itemShowSeeMore);
            ImageBindingAdapter.loadImage(this.userAvatar, itemPersonaAvatar, avatarPlaceholder, null, false);
            TextBindingAdapter.setText(this.writerName, itemPersonaWriter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The counts and their icons share one visibility and are shown unless isReport is
            // true.
            ViewBindingAdapters.setVisible(this.likeCount, notIsReportVisible);
            ViewBindingAdapters.setVisible(this.likeImage, notIsReportVisible);
            ViewBindingAdapters.setVisible(this.reviewCount, notIsReportVisible);
            ViewBindingAdapters.setVisible(this.reviewImage, notIsReportVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // These are reapplied on every 0x7 pass because each value mixes an item flag with
            // isReport, so a change to either one must update them.
            ViewBindingAdapters.setVisible(this.more, moreVisible);
            ViewBindingAdapters.setVisible(this.pin, pinVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isReport
    flag mapping end*/
}
