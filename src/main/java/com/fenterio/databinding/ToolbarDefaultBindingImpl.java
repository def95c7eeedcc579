/*
 * Binds a default toolbar layout: the title view's text, plus the subtitle view's enabled state,
 * text color, label and visibility. Three setters each mark one dirty bit (0x1 title, 0x2
 * collapsed, 0x4 toolbarType) and request a rebind, while 0x8 stands for a full refresh.
 * executeBindings snapshots and clears the bits under the lock and reruns each group whose mask
 * shares a bit with the snapshot.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ToolbarBinding;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import com.fenterio.common.model.ToolbarType;

public class ToolbarDefaultBindingImpl extends ToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view in slot 3 is found by id. Slots 1 and 2 are the tagged title and subtitle
        // views.
        sViewsWithIds.put(2131361934, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ToolbarDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.subtitleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in each of the masks 0xa, 0xc and 0x9, so this one bit reruns every
                // binding.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A wrong value type fails the cast with ClassCastException.
        if (89 == variableId) {
            setTitle((String) variable);
        }
        else if (29 == variableId) {
            setCollapsed((Boolean) variable);
        }
        else if (91 == variableId) {
            setToolbarType((ToolbarType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setCollapsed(boolean IsActionButtonEnabled) {
        this.collapsed = IsActionButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setToolbarType(@Nullable ToolbarType ToolbarType) {
        this.toolbarType = ToolbarType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * @return true if the data binding were involved in updates, or if the data has changed to another value.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String Title = title;
        // isActionButtonEnabled
        boolean IsActionButtonEnabled = collapsed;
        // colors
        int color = 0;
        // toolbarType
        ToolbarType ToolbarType = toolbarType;
        // isVisibleActionButton
        boolean IsVisibleActionButton = false;

        // 0xa is the full-refresh bit plus the collapsed bit 0x2.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(IsActionButtonEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // One of two color resources is chosen by the collapsed value held in
                // IsActionButtonEnabled.
                color = androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleView, IsActionButtonEnabled ? 2131100929 : 2131100057);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read toolbarType != null
                IsVisibleActionButton = ToolbarType != null;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.subtitleView.setEnabled(IsActionButtonEnabled);
            this.subtitleView.setTextColor(color);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Toolbar type and visibility are updated together under mask 0xc, apart from the
            // collapsed-driven enabled state and color set above.
            TextViewExtensionsKt.setToolbarTitle(this.subtitleView, ToolbarType);
            ViewExtKt.setVisible(this.subtitleView, IsVisibleActionButton);
        }
        // 0x9 is the full-refresh bit plus the title bit 0x1.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
