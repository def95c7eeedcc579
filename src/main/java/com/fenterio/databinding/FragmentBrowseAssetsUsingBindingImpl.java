/*
 * Connects an asset-browsing screen to two view models: one supplies file info, a chapter name
 * with placeholder and a send-enabled flag, the other a click-enabled flag. Setters and change
 * callbacks set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * takes and clears the bits, then for each bound value checks a mask combining that value's own
 * change bit, its owner view model's bit and the full-invalidate bit. Each matching value is
 * re-read, its observable re-registered under a local id, and only those views are updated: the
 * chapter list's enabled state and text, the send button, and the toolbar back button.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.BR;
import com.fenterio.R;

public class FragmentBrowseAssetsUsingBindingImpl extends FragmentBrowseAssetsUsingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only resolves tagged views and the ids below.
        sIncludes = null;
        // Maps view ids to the slots that the constructor passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.asset_list, 7);
    }
    /**
     * Bits: 0x1 enableSend changed, 0x2 chapterName changed, 0x4 clickEnable changed, 0x8 vm
     * replaced, 0x10 vmBrowsAssetsUsing replaced, 0x20 full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBrowseAssetsUsingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7; slots 1 to 3 are tagged views and 4 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseAssetsUsingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local ids, matching cases 0 to 2 in onFieldChange; slot
        // 4 is bound as a nested CommonRecyclerViewBinding only when present.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[5]
            , bindings[4] != null ? CommonRecyclerViewBinding.bind((View) bindings[4]) : null
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.chapterList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which every mask in executeBindings includes, so the next pass
                // rewrites all four views.
                mDirtyFlags = 0x20L;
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
        // 107 selects vm and 108 selects vmBrowsAssetsUsing, the same ids their setters pass to
        // notifyPropertyChanged; other ids return false.
        if (107 == variableId) {
            setVm((assets.BrowseAssetsViewModel) variable);
        }
        else if (108 == variableId) {
            setVmBrowsAssetsUsing((assets.AssetsUsingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable assets.BrowseAssetsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of the 0x28, 0x2a and 0x29 masks, so a new vm refreshes toolbar,
            // chapter list text and send button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setVmBrowsAssetsUsing(@Nullable assets.AssetsUsingViewModel VmBrowsAssetsUsing) {
        this.mVmBrowsAssetsUsing = VmBrowsAssetsUsing;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x34, so replacing this view model refreshes only the
            // chapter list's enabled state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 enableSend, 1 chapterName, 2
        // clickEnable.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableSend((Ze.Z_2<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmChapterName((Ze.Z_2<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBrowsAssetsUsingClickEnable((Ze.Z_2<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableSend(Ze.Z_2<java.lang.Boolean> VmEnableSend, int fieldId) {
        // Only BR._all sets the bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChapterName(Ze.Z_2<java.lang.String> VmChapterName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBrowsAssetsUsingClickEnable(Ze.Z_2<java.lang.Boolean> VmBrowsAssetsUsingClickEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during binding set bits for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        assets.BrowseAssetsViewModel vm = mVm;
        boolean vmFileInfoCodeCharacterImage = false;
        boolean vmEnableSend = false;
        int vmChapterNamePlaceholder = 0;
        java.lang.String vmChapterNameGet = null;
        assets.AssetsUsingViewModel vmBrowsAssetsUsing = mVmBrowsAssetsUsing;
        boolean vmBrowsAssetsUsingClickEnableGet = false;

        // Mask 0x28 is vm 0x8 plus full 0x20; nothing observable is read here, so only a vm swap
        // or full invalidate re-reads fileInfo.
        if (((dirtyFlags & 0x28L) != 0)) {
                assets.AssetBrowseState.AssetFileInfo vmFileInfo = null;
                com.fenterio.common.model.FileConfiguration.Code vmFileInfoCode = null;

                if (vm != null) {
                    // read vm.fileInfo
                    vmFileInfo = vm.fileInfo;
                }
                // The result is true when the code differs from character_image, including when
                // vm, fileInfo or code is null; it is false only for character_image.
                if (vmFileInfo != null) {
                    // read vm.fileInfo.code
                    vmFileInfoCode = vmFileInfo.code;
                }


                // read !(vm.fileInfo.code == Code.character_image)
                vmFileInfoCodeCharacterImage = (vmFileInfoCode != com.fenterio.common.model.FileConfiguration.Code.character_image);
        }
        // Mask 0x2a adds chapterName 0x2; the placeholder is read together with the name and stays
        // 0 when vm is null.
        if (((dirtyFlags & 0x2aL) != 0)) {
                Ze.o0_2 vmChapterName = null;

                if (vm != null) {
                    // read vm.chapterNamePlaceholder
                    vmChapterNamePlaceholder = vm.chapterNamePlaceholder;
                    // read vm.chapterName
                    vmChapterName = vm.chapterName;
                }
                // Registers the current vm.chapterName under local id 1 before reading it, so its
                // later changes reach onChangeVmChapterName.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmChapterName);


                if (vmChapterName != null) {
                    // read vm.chapterName.get()
                    vmChapterNameGet = (java.lang.String) vmChapterName.getValue();
                }
        }
        // Mask 0x29 adds enableSend 0x1; safeUnbox turns a null value into false, so the send
        // button is disabled when vm or its value is null.
        if (((dirtyFlags & 0x29L) != 0)) {
                Ze.o0_2 vmEnableSend1 = null;

                if (vm != null) {
                    // read vm.enableSend
                    vmEnableSend1 = vm.enableSend;
                }
                // Registration under local id 0 links enableSend changes to onChangeVmEnableSend.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmEnableSend1);


                // read vm.enableSend.get()
                vmEnableSend = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableSend1 != null ? (java.lang.Boolean) vmEnableSend1.getValue() : null);
        }
        // Mask 0x34 is clickEnable 0x4, vmBrowsAssetsUsing 0x10 and full 0x20; for example a lone
        // clickEnable change gives 0x4 & 0x34 = 0x4 and re-reads it, while a lone enableSend
        // change 0x1 gives 0 and skips it.
        if (((dirtyFlags & 0x34L) != 0)) {
                Ze.o0_2 vmBrowsAssetsUsingClickEnable = null;

                if (vmBrowsAssetsUsing != null) {
                    // read vmBrowsAssetsUsing.clickEnable
                    vmBrowsAssetsUsingClickEnable = vmBrowsAssetsUsing.clickEnable;
                }
                // Registration under local id 2 links clickEnable changes to
                // onChangeVmBrowsAssetsUsingClickEnable.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmBrowsAssetsUsingClickEnable);


                // read vmBrowsAssetsUsing.clickEnable.get()
                vmBrowsAssetsUsingClickEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmBrowsAssetsUsingClickEnable != null ? (java.lang.Boolean) vmBrowsAssetsUsingClickEnable.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Each view is written only under the same mask that guarded its read, so unchanged
            // views are left alone.
            this.chapterList.setEnabled(vmBrowsAssetsUsingClickEnableGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The chapter list gets both the name and the placeholder, so either value changing
            // rewrites its text.
            view.TextBindingAdapters.setTextWithPlaceholder(this.chapterList, vmChapterNameGet, vmChapterNamePlaceholder);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.send.setEnabled(vmEnableSend);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Visibility is driven by the inverted character_image comparison computed above.
            view.ViewBindingAdapters.setBackButtonVisible(this.toolbar, vmFileInfoCodeCharacterImage);
        }
    }
}
