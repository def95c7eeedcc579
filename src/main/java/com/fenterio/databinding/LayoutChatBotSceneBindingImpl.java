/*
 * Fills a scene card from a Scene model: cover image, title, tags, description, chat and like
 * counts, and a private-scene marker. The model is set through setVariable or setScene. Any set or
 * full invalidation recomputes every value in one executeBindings pass, with no field-level
 * observation.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.TextBindingAdapter;
import com.fenterio.core.model.common.Scene;
import com.fenterio.core.model.common.Statistics;
import shampoo.ImageOptions;
import view.ImageBindingAdapter;
import view.TextBindingAdapters;
import view.ViewBindingAdapters;

import java.math.BigInteger;

public class LayoutChatBotSceneBindingImpl extends ChatBotSceneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The private-scene marker image. The superclass takes no field for it, so it is kept here for
     * the visibility binding.
     */
    @NonNull
    private final AppCompatImageView mboundView4;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three views with ids but no bindings take slots 8 to 10 of the eleven slots that
        // mapBindings fills.
        sparseIntArray.put(2131363575, 8);
        sparseIntArray.put(2131362950, 9);
        sparseIntArray.put(2131362604, 10);
    }

    public LayoutChatBotSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutChatBotSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Changes inside a Scene never trigger a
        // rebind; only a new setScene call does.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (com.google.android.material.imageview.ShapeableImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
        this.chatCount.setTag(null);
        this.image.setTag(null);
        this.likeCount.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        this.mboundView4 = appCompatImageView;
        appCompatImageView.setTag(null);
        this.sceneDescription.setTag(null);
        this.sceneTitle.setTag(null);
        this.tags.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind and bit 1 a new scene. Both fall under mask 3 in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (80 != variableId) {
            return false;
        }
        setScene((Scene) variable);
        return true;
    }

    @Override
    public void setScene(@Nullable Scene Scene) {
        // Stored before the dirty bit is set and the rebind requested, so the pass that follows
        // sees the new scene.
        this.mScene = Scene;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Scene scene = this.mScene;
        BigInteger numBubbles = null;
        String tagString = null;
        Statistics statistics = null;
        String introduction = null;
        boolean showScenePrivate = false;
        String name = null;
        String staticCoverImage = null;
        BigInteger numLikes = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null scene every value stays null or false. The card then gets empty texts, a
            // null image source, and a hidden private marker.
            if (scene != null) {
                numBubbles = scene.getNumBubbles();
                name = scene.getName();
                tagString = scene.getTagString();
                showScenePrivate = scene.isShowScenePrivate();
                statistics = scene.getStatistics();
                staticCoverImage = scene.getStaticCoverImage();
                introduction = scene.getIntroduction();
            }
            // Statistics can be null even when a scene is set, and in that case the like count is
            // passed as null.
            if (statistics != null) {
                numLikes = statistics.getNumLikes();
            } else {
                numLikes = null;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Counts stay BigInteger and go to setCountText with all four optional arguments null.
            TextBindingAdapters.setCountText(this.chatCount, numBubbles, null, null, null, null);
            // The cover loads with ImageOptions.defaultOptions() and the flag false. A null scene
            // passes a null image source.
            ImageBindingAdapter.loadImage(this.image, staticCoverImage, ImageOptions.defaultOptions(), null, false);
            TextBindingAdapters.setCountText(this.likeCount, numLikes, null, null, null, null);
            // The private marker is shown only when isShowScenePrivate returns true.
            ViewBindingAdapters.setVisible(this.mboundView4, showScenePrivate);
            TextBindingAdapters.setDescriptionText(this.sceneDescription, introduction);
            TextBindingAdapter.setText(this.sceneTitle, name);
            TextBindingAdapter.setText(this.tags, tagString);
        }
    }
}
