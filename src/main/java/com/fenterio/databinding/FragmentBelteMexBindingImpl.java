/*
 * Binds an OpenPopupViewModel to a popup layout. The root's visibility follows vm.isOpenView, and
 * head, body, image URL and the only-image flag are passed into an included banner binding. Each
 * vm observable is registered as a local field (0–3 and 5); when one reports a change,
 * onFieldChange sets its bit in mDirtyFlags and a rebind is requested. executeBindings then takes
 * and clears the flags, re-reads only the values whose masks match, and writes them to the views.
 * Bit 0x40 marks a new vm and 0x80 a full invalidate, and each read and write mask includes both.
 * The included banner shares this binding's lifecycle owner, invalidation and execution pass.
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
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.BR;
import com.fenterio.R;

import observable.MutableObservableValue;
import observable.ObservableValue;
import popup.OpenPopupViewModel;
import view.ViewBindingAdapters;

public class FragmentBelteMexBindingImpl extends FragmentBelteMexBinding {

    /**
     * Sized for the six view or binding slots that mapBindings fills in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at slot 1 (the template container) holds one include of template_popup_banner,
        // and its binding is placed in slot 2.
        sIncludes.setIncludes(
                1,
                new String[]{"template_popup_banner"},
                new int[]{2},
                new int[]{R.layout.template_popup_banner});
        // Views that have an id but no binding expression, mapped to slots 3, 4 and 5, which the
        // private constructor casts by those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361973, 3);
        sViewsWithIds.put(2131362098, 4);
        sViewsWithIds.put(2131362097, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // State
    private long mDirtyFlags = -1L;


    public FragmentBelteMexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of six entries whose indices
        // match the slots named in the static block; slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBelteMexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields (ids 0–5 in onFieldChange); the casts follow
        // the slot indices, so the slot table and this order must change together.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (TemplatePopupBannerBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        // Registers the banner as a child binding so it is tied to this binding's rebinding.
        setContainedBinding(this.includeImage);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag was used only to locate the view during mapBindings and is cleared once the view
        // is held in a field.
        this.rootLayout.setTag(null);
        this.template.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x80 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included banner as well, so a full refresh reaches its views too.
        includeImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (includeImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the id that routes to setVm; any other id returns false so the caller knows this
        // layout has no such variable.
        if (107 == variableId) {
            setVm((OpenPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OpenPopupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every read and write mask, so a new vm re-reads and rewrites all values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings rather than binding immediately, so several changes made in
        // one frame share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the banner's own observables follow the same lifecycle.
        includeImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateStateFlowRegistration (0–3 and 5 for vm
        // values, 4 for the banner); an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOnlyImage((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsOpenView((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmImageUrl((ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHead((ObservableValue<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeImage((TemplatePopupBannerBinding) object, fieldId);
            case 5 :
                return onChangeVmBody((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOnlyImage(ObservableValue<java.lang.Boolean> VmIsOnlyImage, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; a change reported for a
        // single property id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOpenView(ObservableValue<java.lang.Boolean> VmIsOpenView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageUrl(ObservableValue<java.lang.String> VmImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHead(ObservableValue<java.lang.String> VmHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeImage(TemplatePopupBannerBinding IncludeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBody(ObservableValue<java.lang.String> VmBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives while the views are
        // being bound sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsOnlyImageGet = null;
        java.lang.String vmHeadGet = null;
        MutableObservableValue<java.lang.String> vmImageUrl = null;
        java.lang.String stringValueOfVmBodyGet = null;
        OpenPopupViewModel vm = mVm;
        java.lang.String stringValueOfVmHeadGet = null;
        java.lang.Boolean vmIsOpenViewGet = null;
        MutableObservableValue<java.lang.Boolean> vmIsOnlyImage = null;
        MutableObservableValue<java.lang.Boolean> vmIsOpenView = null;
        boolean vmIsOpenViewGetValue = false;
        java.lang.String stringValueOfVmImageUrlGet = null;
        MutableObservableValue<java.lang.String> vmHead = null;
        java.lang.String vmBodyGet = null;
        MutableObservableValue<java.lang.String> vmBody = null;
        java.lang.String vmImageUrlGet = null;

        // 0xef is every bit except 0x10, so only a change in the banner itself skips the read
        // phase.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc1 is the value's own bit 0x1 plus the vm (0x40) and full (0x80) bits. For
            // example, a change to isOpenView alone gives dirty 0x2, and 0x2 & 0xc1 is 0, so
            // isOnlyImage is neither re-read nor rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.isOnlyImage
                        vmIsOnlyImage = vm.isOnlyImage;
                    }
                    // Points local field 0 at the current observable, or at null when there is no
                    // vm, so a replaced vm's old observable no longer raises this field.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsOnlyImage);
                if (vmIsOnlyImage != null) {
                    // read vm.isOnlyImage.getValue()
                    vmIsOnlyImageGet = vmIsOnlyImage.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read vm.isOpenView
                        vmIsOpenView = vm.isOpenView;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsOpenView);
                // When the holder is null, the value stays null, and safeUnbox below turns it into
                // false, which hides the root.
                if (vmIsOpenView != null) {
                    // read vm.isOpenView.getValue()
                    vmIsOpenViewGet = vmIsOpenView.getValue();
                }


                // read safeUnbox(vm.isOpenView.getValue())
                vmIsOpenViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOpenViewGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.imageUrl;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmImageUrl);
                if (vmImageUrl != null) {
                    // read vm.imageUrl.getValue()
                    vmImageUrlGet = vmImageUrl.getValue();
                }


                // read vm.imageUrl.getValue().toString()
                stringValueOfVmImageUrlGet = (vmImageUrlGet != null) ? vmImageUrlGet.toString() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (vm != null) {
                        // read vm.head
                        vmHead = vm.head;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmHead);
                if (vmHead != null) {
                    // read vm.head.getValue()
                    vmHeadGet = vmHead.getValue();
                }


                // read vm.head.getValue().toString()
                stringValueOfVmHeadGet = (vmHeadGet != null) ? vmHeadGet.toString() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (vm != null) {
                        // read vm.body
                        vmBody = vm.body;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmBody);
                if (vmBody != null) {
                    // read vm.body.getValue()
                    vmBodyGet = vmBody.getValue();
                }


                // read vm.body.getValue().toString()
                stringValueOfVmBodyGet = (vmBodyGet != null) ? vmBodyGet.toString() : null;
            }
        }
        // Each write mask repeats its read mask, so a view is touched only when its source, the vm
        // or the full flag changed.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.includeImage.setBody(stringValueOfVmBodyGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.includeImage.setHead(stringValueOfVmHeadGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.includeImage.setImageUrl(stringValueOfVmImageUrlGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passed as a boxed Boolean, so it can be null when the vm or the value is missing.
            this.includeImage.setIsOnlyImage(vmIsOnlyImageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapters.setVisible(this.rootLayout, vmIsOpenViewGetValue);
        }
        // Runs the banner's pending bindings within this pass, so the values set above reach its
        // views in the same frame.
        executeBindingsOn(includeImage);
    }
    /* flag mapping
        flag 0 (0x1L): vm.isOnlyImage
        flag 1 (0x2L): vm.isOpenView
        flag 2 (0x4L): vm.imageUrl
        flag 3 (0x8L): vm.head
        flag 4 (0x10L): includeImage
        flag 5 (0x20L): vm.body
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
