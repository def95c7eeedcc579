/*
 * Shows a load-failure layout with a button and two text views and binds no variables. The
 * constructor's invalidateAll sets bit 1, which drives the only bind step. That step reads a
 * boolean resource through text1's resources and makes text1 VISIBLE when the value is true or
 * GONE when it is false.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class LayoutFailLoadBindingImpl extends LayoutFailLoadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The second text view (slot 2) and the button (slot 3) are found by id; text1 in slot 1
        // and the root in slot 0 are found by their layout tags.
        sViewsWithIds.put(2131363482, 2);
        sViewsWithIds.put(2131363256, 3);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    public LayoutFailLoadBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LayoutFailLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; slot 3 goes to the base class as the button, then slots 1 and 2 as
        // the text views.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);

        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        // text1 is the only child view executeBindings writes to, and its locating tag is cleared
        // once it is held in a field.
        this.text1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses, set here and tested in executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a later invalidateAll schedule
            // another pass.
            mDirtyFlags = 0;
        }
        boolean text1ResourcesGetBooleanOpenChatDropdown = false;
        if ((dirtyFlags & 1L) != 0) {
            {
                android.content.res.Resources resources = text1.getResources();
                // The boolean comes from text1's own Resources at bind time, so it reflects that
                // view's current resource configuration.
                boolean text1ResourcesGetBooleanOpenChatDropdown1 = resources.getBoolean(2131034118);
                if((dirtyFlags & 1L) != 0) {
                    if(text1ResourcesGetBooleanOpenChatDropdown1) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x2L;
                    }
                }
                text1ResourcesGetBooleanOpenChatDropdown = text1ResourcesGetBooleanOpenChatDropdown1;
            }
        }
        if ((dirtyFlags & 1L) != 0) {
            // True shows text1; false sets it to GONE so it takes no space in the
            // ConstraintLayout.
            this.text1.setVisibility(((text1ResourcesGetBooleanOpenChatDropdown) ? (View.VISIBLE) : (View.GONE)));
        }
    }
}
