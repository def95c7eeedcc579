/*
 * Puts a title into the headline text view and shows or hides the more view from a nullable flag,
 * in a ConstraintLayout whose ViewPager2 receives no value from this class. The two setters save
 * their value, raise a dirty bit and request a rebind. executeBindings later collects and clears
 * the bits under the lock and pushes only the changed values. Bit 0x4 is the full-refresh bit,
 * included in both masks.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

public class TemplateUserSetThumbnailTypeBindingImpl extends TemplateUserSetThumbnailTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ViewPager2 is not tied to any expression, so it is mapped by id into slot 3 of the
        // binding array.
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TemplateUserSetThumbnailTypeBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // mapBindings builds four slots, with the root in slot 0 and the ViewPager2 in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateUserSetThumbnailTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.headline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty after the fields exist, so the first pass fills both views even
        // if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers both update blocks because masks 0x5 and 0x6 each contain it.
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

    @SuppressWarnings({"unchecked","deprecation"})
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws on the cast.
        if (89 == variableId) {
            setTitle((String) variable);
        }
        else if (16 == variableId) {
            setEnableSeeMore((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps a pending enableSeeMore or refresh-all bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setEnableSeeMore(@Nullable Boolean EnableSeeMore) {
        this.mEnableSeeMore = EnableSeeMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a setter that runs while the
            // views are being written marks its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String title = mTitle;
        java.lang.Boolean enableSeeMore = mEnableSeeMore;

        boolean androidxDatabindingViewDataBindingSafeUnboxEnableSeeMore = false;

        // Mask 0x5 is the title bit or the refresh-all bit. With flags 0x2 only, the result is 0
        // and the headline is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            adapters.TextAdapters.setText(this.headline, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox maps null to false, so an unset flag keeps the more view hidden.
            androidxDatabindingViewDataBindingSafeUnboxEnableSeeMore = ViewDataBinding.safeUnbox(enableSeeMore);
            binding.ViewBindingAdapters.setVisible(this.more, androidxDatabindingViewDataBindingSafeUnboxEnableSeeMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): enableSeeMore
        flag 2 (0x4L): null
    flag mapping end*/
}
