package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Has no variables. Every bound value is null or constant, so executeBindings only resets the
 * views to an empty state.
 */
public final class PriceSummaryBinding2 extends HeaderBinding3 {


    /**
     * Starts with all bits set, so hasPendingBindings reports true before the constructor reaches
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView mboundView7;

    public PriceSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 8 slots, indices 0 to 7. Index 0 is the root ConstraintLayout, index 7 is kept
        // here as mboundView7, and the rest go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private PriceSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (ShapeableImageView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4]);
        // The tags used to locate bound views are cleared once each view is mapped.
        this.iconView.setTag(null);
        ((ShapeableImageView) this.imageView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleView.setTag(null);
        ((AppCompatTextView) this.thirdLabel).setTag(null);
        ((AppCompatTextView) this.secondLabel).setTag(null);
        ((AppCompatTextView) this.firstLabel).setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0x3 includes the 0x2 set by invalidateAll, so the reset runs on each full invalidation.
        // No setter here sets any other bit.
        if ((dirtyFlags & 0x3L) != 0) {
            app.extension.ViewExtKt.setVisible(this.iconView, false);
            app.image.ImageBindings.loadImage((ShapeableImageView) this.imageView, null, null, null, false);
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.mboundView7, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, null);
            app.extension.TextViewExtensionsKt.setShortenedNumber((AppCompatTextView) this.thirdLabel, null, null, null, null, "0.00");
            app.extension.TextViewExtensionsKt.setTextByResourceName((AppCompatTextView) this.secondLabel, null, null);
            app.extension.TextViewExtensionsKt.applyStatusTint((AppCompatTextView) this.secondLabel, null);
            app.extension.TextViewExtensionsKt.setStatusTextColor((AppCompatTextView) this.secondLabel, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.firstLabel, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
