/*
 * Builds and binds a creation screen that holds three copies of one included chat layout and
 * switches between a content layout and a scroll view according to a loading flag. The constructor
 * maps the root's views into 11 slots, registers the three included bindings as contained, clears
 * view tags and calls invalidateAll. A full invalidate sets titles, subtitles and asset types on
 * the three included bindings from string resources and paints the header background. setLoading
 * alone only swaps which of the two containers is visible. Every pass ends by running the three
 * included bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.chatbot.tags.AssetsType;

public final class StudioCreateBinding extends ScrollSummaryBinding {
    /**
     * Three copies of layout_studio_create_chat sit inside the view at index 4 and fill slots 5, 6
     * and 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Views that are found by id go to slots 8 to 10.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 16 before the
     * first pass.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(4, new String[] { "layout_studio_create_chat", "layout_studio_create_chat", "layout_studio_create_chat" }, new int[] { 5, 6, 7 }, new int[] { 2131558855, 2131558855, 2131558855 });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363017, 8);
        VIEW_IDS.put(2131363016, 9);
        VIEW_IDS.put(2131363551, 10);
    }

    public StudioCreateBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the view tree once and returns 11 entries indexed by the slot numbers
        // in INCLUDES and VIEW_IDS, which the private constructor then casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, StudioCreateBinding.INCLUDES, StudioCreateBinding.VIEW_IDS));
    }

    private StudioCreateBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (TitleSubtitleBinding)array[5], (TitleSubtitleBinding)array[7], (TitleSubtitleBinding)array[6], (AppCompatTextView)array[9], (ScrollView)array[2]);
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)array[8];
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)array[10];
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.titleView);
        setContainedBinding(this.subtitleView);
        setContainedBinding(this.bodyView);
        ((ConstraintLayout)array[0]).setTag(null);
        this.contentLayout = (ConstraintLayout)array[1];
        this.contentLayout.setTag(null);
        this.headerLayout = (ConstraintLayout)array[3];
        this.headerLayout.setTag(null);
        ((LinearLayoutCompat)array[4]).setTag(null);
        this.scrollView.setTag(null);
        // The root view is tagged with this binding, and invalidateAll then schedules the first
        // pass.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        if (this.bodyView.hasPendingBindings()) {
            return true;
        }
        if (this.subtitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the resource-setup bit and also lies inside the loading mask 0x18, so a full
            // pass both fills the static text and applies the loading visibility.
            this.dirtyFlags = 16L;
        }
        this.titleView.invalidateAll();
        this.bodyView.invalidateAll();
        this.subtitleView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onCharacterChanged(fieldId);
            }
            case 1: {
                return this.onSceneChanged(fieldId);
            }
            case 2: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleView.setLifecycleOwner(lifecycleOwner);
        this.bodyView.setLifecycleOwner(lifecycleOwner);
        this.subtitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setLoading(final Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 8 lies in mask 0x18 but not in 0x10, so only the visibility swap runs; 43 is the
            // id that setVariable accepts.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        this.requestRebind();
    }

    public final boolean onSceneChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    public final boolean onCharacterChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean loading = this.loading;
        final long loadingDirty = dirtyFlags & 0x18L;
        boolean isLoading = false;
        boolean notLoading = false;
        if (loadingDirty != 0L) {
            // A null loading unboxes to false, so with no value set the content layout shows and
            // the scroll view hides.
            isLoading = ViewDataBinding.safeUnbox(loading);
            notLoading = !isLoading;
        }
        String sceneTitle;
        String sceneSubtitle;
        String characterTitle;
        String universeSubtitle;
        String characterSubtitle;
        String universeTitle;
        if ((dirtyFlags & 0x10L) != 0x0L) {
            final Resources resources = this.getRoot().getContext().getResources();
            if (resources != null) {
                sceneTitle = resources.getString(2131952134);
                sceneSubtitle = resources.getString(2131952435);
                characterTitle = resources.getString(2131952133);
                universeSubtitle = resources.getString(2131952436);
                characterSubtitle = resources.getString(2131952407);
                universeTitle = resources.getString(2131952135);
            }
            else {
                // On this branch all six strings stay null, so the included bindings receive null
                // titles and subtitles.
                sceneTitle = null;
                sceneSubtitle = null;
                characterTitle = null;
                universeSubtitle = null;
                characterSubtitle = null;
                universeTitle = null;
            }
            // Titles, subtitles and AssetsType values are set only under bit 16, so they are not
            // set again until the next invalidateAll.
            this.titleView.setSubtitle(characterSubtitle);
            this.titleView.setTitle(characterTitle);
            this.titleView.setAttachment(AssetsType.CHARACTER);
            this.subtitleView.setSubtitle(sceneSubtitle);
            this.subtitleView.setTitle(sceneTitle);
            this.subtitleView.setAttachment(AssetsType.SCENE);
            this.bodyView.setSubtitle(universeSubtitle);
            this.bodyView.setTitle(universeTitle);
            this.bodyView.setAttachment(AssetsType.UNIVERSE);

            View view = headerLayout;
            // The color is resolved through the header view and wrapped in a new ColorDrawable on
            // each full pass.
            int backgroundColor = getColorFromResource(view, 2131100006);
            view.setBackground(new ColorDrawable(backgroundColor));
        }
        if (loadingDirty != 0L) {
            // The two containers always get opposite visibility: loading true shows scrollView and
            // hides contentLayout.
            app.extension.ViewExtKt.setVisible(contentLayout, notLoading);
            app.extension.ViewExtKt.setVisible(scrollView, isLoading);
        }
        // The included bindings run last and on every pass, even when only bit 8 was set.
        executeBindingsOn(titleView);
        executeBindingsOn(bodyView);
        executeBindingsOn(subtitleView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only 43 is accepted. The cast throws if the value is not a Boolean, while null is
        // allowed and is later unboxed as false.
        if (43 == variableId) {
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }
}
