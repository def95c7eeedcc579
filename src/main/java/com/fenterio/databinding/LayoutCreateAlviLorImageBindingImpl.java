/*
 * Binds a cover image picker to a CreateUserPersonaViewModel: the cover image holder's URL is
 * loaded into the image view, and the remove icon shows only while an image exists. The add label
 * gets a fixed style. Holder changes and setVm set dirty bits and request a rebind.
 * executeBindings re-reads the holder and refreshes the image and the remove icon together.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;
import com.fenterio.data.request.create_chatbot_assets.CoverImage;
import com.google.android.material.imageview.ShapeableImageView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.TextBindingAdapters;
import bindingadapter.ViewBindingAdapters;
import imageloading.ImageOptions;
import observable.ObservableValue2;
import observable.StateFlowHolder;
import persona.CreateUserPersonaViewModel;

public class LayoutCreateAlviLorImageBindingImpl extends LayoutCreateAlviLorImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: cover image, 0x2: vm, 0x4: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutCreateAlviLorImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, image at 1, remove icon at 2 and add label at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutCreateAlviLorImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0 for the cover image holder, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1, (AppCompatTextView)bindings[3], (ShapeableImageView)bindings[1], (AppCompatImageView)bindings[2]);

        this.mDirtyFlags = -1L;

        this.add.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.remove.setTag(null);
        this.setRootTag(root);

        // The full-rebind bit 0x4 satisfies both masks, so the first pass styles the label and
        // loads the image.
        this.invalidateAll();
    }

    public void executeBindings() {
        long flags;
        // Reading and clearing the bits together under the lock keeps a change flagged during this
        // pass for the next one.
        synchronized (this) { flags = this.mDirtyFlags; this.mDirtyFlags = 0L; }
        CreateUserPersonaViewModel vm = this.mVm;

        boolean vmCoverImageValueNeqNull = false;
        StateFlowHolder txtVmCoverImage = null;
        String vmCoverImageValueToStringUrl = null;
        CoverImage vmCoverImageValue = null;
        // Mask 7 is cover image 1 + vm 2 + full rebind 4; mask 4 alone is the full rebind.
        if ((flags & 7L) != 0L) {
            if (vm != null) {
                txtVmCoverImage = vm.coverImage;
            }
            // Moves the listener to the current model's holder; with a null vm nothing is observed
            // and the cover image stays null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, txtVmCoverImage);
            if (txtVmCoverImage != null) {
                vmCoverImageValue = (CoverImage) txtVmCoverImage.state.getValue();
            }
            // Without a cover image the URL stays null and the remove icon is hidden; with one,
            // its URL is passed to the loader and remove is shown.
            vmCoverImageValueNeqNull = vmCoverImageValue != null;
            if (vmCoverImageValue != null) {
                vmCoverImageValueToStringUrl = vmCoverImageValue.getUrl();
            }
        }
        // The add label's style doesn't depend on the model and is applied only on a full rebind.
        if ((flags & 4L) != 0L) {
            TextBindingAdapters.applyLabelStyle(this.add);
        }
        if ((flags & 7L) != 0L) {
            // Reloads on every cover image, vm or full-rebind change, with the default image
            // options.
            ImageBindingAdapter.loadImage(this.image, vmCoverImageValueToStringUrl, ImageOptions.defaults(), null, false);
            ViewBindingAdapters.setVisible(this.remove, vmCoverImageValueNeqNull);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) { if (this.mDirtyFlags != 0L) return true; else return false; }
    }

    public void invalidateAll() {
        synchronized (this) { this.mDirtyFlags = 0x4L; }
        this.requestRebind();
    }

    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmCoverImage((ObservableValue2)object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmCoverImage(ObservableValue2<CoverImage> observable, int fieldId) {
        // Only a whole-object change (BR._all) marks the cover image bit; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) { synchronized (this) { this.mDirtyFlags |= 0x1L; };
            return true; } else return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 107 is the id setVm announces through notifyPropertyChanged; any other id returns false.
        if (107 == variableId) {
            setVm((CreateUserPersonaViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CreateUserPersonaViewModel voyagerViewModel) {
        this.mVm = voyagerViewModel;
        // Bit 0x2 lies inside mask 7, so a new or null model re-reads the cover image holder.
        synchronized (this) { this.mDirtyFlags |= 0x2L; };
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }
}
