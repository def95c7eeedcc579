/*
 * Binds a chat-bot loading row made of an avatar ShapeableImageView, a status AppCompatTextView
 * and a LottieAnimationView. All three are exposed through the base class. Only the avatar
 * receives a value: a null source with ImageOptions.avatarOptions(). setItem stores a
 * ChatBotLoadingItem, sets bit 0x1 and requests a rebind. executeBindings only checks the flags
 * and never reads the item.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chatbot.ChatBotLoadingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.R;
import com.google.android.material.imageview.ShapeableImageView;
import shampoo.ImageOptions;
import view.ImageBindingAdapter;

public class ViewChatBotLoadingBindingImpl extends ViewChatBotLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions are located by id through this table: the status text
        // goes to slot 2 and the animation view to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubble_chat_bot_loading_status, 2);
        sViewsWithIds.put(R.id.bubble_chat_bot_loading_gif, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new item and bit 0x2 marks invalidateAll. The constructor's invalidateAll
     * turns the all-ones start value into 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChatBotLoadingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the avatar at 1 and the two id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChatBotLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (LottieAnimationView) bindings[3]
            );
        // Only the avatar and the root have their tags cleared. Slots 2 and 3 were found by id,
        // not by tag.
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any earlier bits.
                mDirtyFlags = 0x2L;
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
        // variable id 60 = item
        boolean variableSet = true;
        if (60 == variableId) {
            // Any id other than 60 returns false.
            setItem((ChatBotLoadingAdapter.ChatBotLoadingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always reports no change.
        return false;
    }

    @Override
    public void setItem(@Nullable ChatBotLoadingAdapter.ChatBotLoadingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear share the lock with the setters, so a concurrent setItem re-marks the
            // flags for another pass.
            mDirtyFlags = 0;
        }

        // 0x3 covers both bits. Construction then setItem gives 0x3 and the avatar is loaded once
        // per pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes a null source whatever the item holds, with avatarOptions() and false as the
            // last argument.
            ImageBindingAdapter.loadImageWithOptions(this.avatar, null, ImageOptions.avatarOptions(), null, false);
        }
    }
}
