/*
 * Binds a chat reply row from a ChatReview.ReplyItem and an isReport Boolean: the persona's
 * writer, avatar, date and message text, the like count and liked state, and the visibility of the
 * like and more controls. The setters set bit 0x1 (item) or 0x2 (isReport) and request a rebind,
 * while invalidateAll sets 0x4, which every check in executeBindings matches. The message line
 * limit depends on neither variable and is applied only on a full refresh.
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

public class ViewChatBotReplyBindingImpl extends ChatBotReplyBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // One view found by id takes slot 8, so mapBindings is asked for 9 slots.
        sViewsWithIds.put(2131362858, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewChatBotReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewChatBotReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mapBindings finds the bound views through their tags, so the tags are cleared once every
        // view is held.
        this.ago.setTag(null);
        this.likeCount.setTag(null);
        this.likeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.more.setTag(null);
        this.userAvatar.setTag(null);
        this.writerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5, 0x6 and 0x4 checks, so a full refresh rebinds every view,
                // including the fixed line limit.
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
        // Accepts only the item and isReport ids, the same ids the setters notify. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((ChatReview.ReplyItem) variable);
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
    public void setItem(@Nullable ChatReview.ReplyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setIsReport(@Nullable java.lang.Boolean IsReport) {
        // safeUnbox reads a null isReport as false, which shows the like views and the more
        // button.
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
        // Taking and clearing the bits under the lock keeps a setter call made during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatReview.ReplyItem item = mItem;
        java.lang.Boolean vmIsReport = mIsReport;
        ImagePlaceholder avatarPlaceholder = null;
        java.lang.String itemPersonaMessageText = null;
        BigInteger itemLikeTotal = null;
        ChapterDate itemPersonaDate = null;
        java.lang.String itemPersonaWriter = null;
        java.lang.String itemPersonaAvatar = null;
        boolean itemLiked = false;

        // Item content is gathered only on item or full-refresh passes; an isReport-only pass
        // (0x2) leaves these locals at their null and false defaults.
        if ((dirtyFlags & 0x5L) != 0) {
            PersonaMessageItem itemPersona = null;
            if (item != null) {
                itemLikeTotal = item.likeTotal;
                itemLiked = item.liked;
                itemPersona = item.persona;
            }
            // Without a persona, the text, avatar, date and placeholder stay null and are bound as
            // null below.
            if (itemPersona != null) {
                itemPersonaWriter = itemPersona.writer;
                avatarPlaceholder = ShampooProtoImageOptions.defaults();
                itemPersonaDate = BindingDateFormatter.format(itemPersona.sortableDate);
                itemPersonaAvatar = itemPersona.avatar;
                itemPersonaMessageText = itemPersona.messageText;
            }
        }
        boolean notIsReportVisible = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps null to false, so an isReport of null or false gives true, and true
            // gives false.
            notIsReportVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(vmIsReport)));
        }
        // Must use the same mask as the gathering block above; otherwise an isReport-only pass
        // would write the default nulls over the item's content.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapters.setDate(this.ago, itemPersonaDate, null, true, true);
            TextBindingAdapters.setCount(this.likeCount, itemLikeTotal, null, null, null, null);
            this.likeImage.setSelected(itemLiked);
            TextBindingAdapter.setText(this.message, itemPersonaMessageText);
            ImageBindingAdapter.loadImage(this.userAvatar, itemPersonaAvatar, avatarPlaceholder, null, false);
            TextBindingAdapter.setText(this.writerName, itemPersonaWriter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisible(this.likeCount, notIsReportVisible);
            ViewBindingAdapters.setVisible(this.likeImage, notIsReportVisible);
            // In this binding, more shares the like views' visibility, with no item flag involved.
            ViewBindingAdapters.setVisible(this.more, notIsReportVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Always uses the integer resource that the review bindings pick for an expanded
            // message; no item state changes it.
            this.message.setMaxLines(this.message.getResources().getInteger(2131427408));
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isReport
    flag mapping end*/
}
