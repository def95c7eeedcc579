/*
 * Keeps the views of a title detail screen in step with a TitleDetailViewModel: cover image, name,
 * author, status text with its color and background, rating, tap count, and an expandable
 * description. Each of the view model's ten LiveData fields owns one bit of mDirtyFlags. Bit 10
 * stands for a new view model and bit 11 for a full refresh. setVm and the onChange handlers only
 * set bits and ask for a rebind. executeBindings later takes and clears the bits under the object
 * lock, re-reads only the LiveData whose bits are set, moves its observers to them, and pushes the
 * values through the binding adapters.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTitleInfoBindingImpl extends FragmentTitleInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 10 to 14 of the bindings array by view id, because those views carry no
        // binding tag; slots 0 to 9 come from tagged views found while mapBindings walks the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362423, 10);
        sViewsWithIds.put(2131362604, 11);
        sViewsWithIds.put(2131362804, 12);
        sViewsWithIds.put(2131362030, 13);
        sViewsWithIds.put(2131362424, 14);
    }
    // views
    @NonNull
    private final AppCompatTextView mboundView8;

    /**
     * mapBindings walks the root's view tree once and returns a 15-slot array whose indices match
     * the casts in the private constructor, so the size must cover the highest index used, 14.
     */
    public FragmentTitleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTitleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the base class is the count of observable local fields, matching
        // onFieldChange cases 0 to 9 and the registration slots in executeBindings; the view
        // arguments are positional and must stay in the base constructor's order.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (com.fenterio.common.component.widget.RatioImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags only on views taken from tagged slots; the views in slots 10 to
        // 14 were found by id and are left alone.
        this.authorName.setTag(null);
        this.coverImage.setTag(null);
        this.desc.setTag(null);
        this.expend.setTag(null);
        // Slot 8 is kept only in this class, not in the base; it shows the description a second
        // time and is shown or hidden by descExpend in executeBindings.
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.parentLayout.setTag(null);
        this.status.setTag(null);
        this.titleRating.setTag(null);
        this.titleTaps.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll comes last so the first
        // pass sees every view assigned; it replaces the all-ones initial value of mDirtyFlags
        // with the single refresh bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 alone is enough, because every mask in executeBindings contains 0x800
                // (0xfff, 0xd01, 0xe00 and all 0xc.. masks), so one pass re-reads and re-applies
                // every field.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to take and clear the bits, so true
        // means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 107 is accepted, and any other id returns false without touching state;
        // a value of the wrong type for id 107 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((com.fenterio.booklet.page.title.detail.TitleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenterio.booklet.page.title.detail.TitleDetailViewModel Vm) {
        // Bit 10 is in every mask of executeBindings, so a new or null view model makes the next
        // pass re-read all ten LiveData fields and move every observer to the new instances.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Listeners on this binding hear about the new variable first, then requestRebind
        // schedules a pass instead of running executeBindings inline.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so case N must
        // handle the same LiveData as slot N there; true tells the base class a rebind is needed,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatusCode((androidx.lifecycle.LiveData<com.fenterio.common.model.StatusCode>) object, fieldId);
            case 1 :
                return onChangeVmNumStars((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeVmNumTaps((androidx.lifecycle.LiveData<java.math.BigInteger>) object, fieldId);
            case 3 :
                return onChangeVmDescExpend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTitleName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCover((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmWritername((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmStatusTranslationKey((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmDescMultiline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatusCode(androidx.lifecycle.LiveData<com.fenterio.common.model.StatusCode> VmStatusCode, int fieldId) {
        // Only fieldId 0, the LiveData value as a whole, counts; bit 0x1 alone passes both the
        // 0xd01 and 0xc01 checks, so a status code change refreshes the status text, color and
        // background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumStars(androidx.lifecycle.LiveData<java.lang.Double> VmNumStars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumTaps(androidx.lifecycle.LiveData<java.math.BigInteger> VmNumTaps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * One descExpend change drives three adapter calls in the 0xc08 block: the description's
     * expansion, the expend view's state, and the second description view's visibility.
     */
    private boolean onChangeVmDescExpend(androidx.lifecycle.LiveData<java.lang.Boolean> VmDescExpend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0xc10 block, which writes the same text into both description views.
     */
    private boolean onChangeVmDescription(androidx.lifecycle.LiveData<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleName(androidx.lifecycle.LiveData<java.lang.String> VmTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCover(androidx.lifecycle.LiveData<java.lang.String> VmCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWritername(androidx.lifecycle.LiveData<java.lang.String> VmWritername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is only in mask 0xd01, so a translation key change re-reads both status fields,
     * because setStatusText needs the key and the code's name together.
     */
    private boolean onChangeVmStatusTranslationKey(androidx.lifecycle.LiveData<java.lang.String> VmStatusTranslationKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears only in mask 0xe00, so a descMultiline change re-runs just the visibility
     * of the expend view.
     */
    private boolean onChangeVmDescMultiline(androidx.lifecycle.LiveData<java.lang.Boolean> VmDescMultiline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot, then zero under the lock: bits set by observers while this pass runs go into
        // the fresh field and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so with no view model, a null LiveData or a null
        // value, the adapters below receive null and the unboxed booleans are false.
        java.lang.String vmCoverGetValue = null;
        java.lang.String vmTitleNameGetValue = null;
        java.lang.String vmStatusTranslationKeyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmStatusTranslationKey = null;
        androidx.lifecycle.LiveData<com.fenterio.common.model.StatusCode> vmStatusCode = null;
        java.lang.Double vmNumStarsGetValue = null;
        java.lang.String vmWriternameGetValue = null;
        java.lang.String vmDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDescription = null;
        androidx.lifecycle.LiveData<java.math.BigInteger> vmNumTaps = null;
        java.math.BigInteger vmNumTapsGetValue = null;
        java.lang.String vmStatusCodeGetValueName = null;
        com.fenterio.common.model.StatusCode vmStatusCodeGetValue = null;
        java.lang.Boolean vmDescExpendGetValue = null;
        boolean vmDescExpendBoolean = false;
        java.lang.Boolean vmDescMultilineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDescMultiline = null;
        androidx.lifecycle.LiveData<java.lang.Double> vmNumStars = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDescExpend = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitleName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCover = null;
        androidx.lifecycle.LiveData<java.lang.String> vmWritername = null;
        boolean vmDescMultilineBoolean = false;

        // Reading the view model once into a local gives the whole pass one instance, even if
        // setVm replaces it meanwhile.
        com.fenterio.booklet.page.title.detail.TitleDetailViewModel Vm = mVm;

        // The outer guard covers all twelve bits; each inner block fetches its field only when its
        // own bit, bit 10 or bit 11 is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Status code and translation key are fetched together; the code's name() is derived
            // here and stays null when the code value is null.
            if ((dirtyFlags & 0xd01L) != 0) {
                    if (Vm != null) {
                        // read Vm.statusCode
                        vmStatusCode = Vm.statusCode;
                        // read Vm.statusTranslationKey
                        vmStatusTranslationKey = Vm.statusTranslationKey;
                    }
                    // Re-registration also runs when Vm is null: passing null drops the observer
                    // on the previous LiveData, so an old view model stops setting bits here.
                    updateLiveDataRegistration(0, vmStatusCode);
                    updateLiveDataRegistration(8, vmStatusTranslationKey);


                    if (vmStatusCode != null) {
                        // read Vm.statusCode.getValue()
                        vmStatusCodeGetValue = vmStatusCode.getValue();
                    }
                    if (vmStatusTranslationKey != null) {
                        // read Vm.statusTranslationKey.getValue()
                        vmStatusTranslationKeyGetValue = vmStatusTranslationKey.getValue();
                    }


                    if (vmStatusCodeGetValue != null) {
                        // read Vm.statusCode.value.name()
                        vmStatusCodeGetValueName = vmStatusCodeGetValue.name();
                    }
            }
            // For example, dirtyFlags 0x2 gives 0x2 & 0xc02 = 2, so the rating is re-read, while
            // 0x2 & 0xc04 = 0 skips the tap count.
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (Vm != null) {
                        // read Vm.numStars
                        vmNumStars = Vm.numStars;
                    }
                    updateLiveDataRegistration(1, vmNumStars);


                    if (vmNumStars != null) {
                        // read Vm.numStars.getValue()
                        vmNumStarsGetValue = vmNumStars.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (Vm != null) {
                        // read Vm.numTaps
                        vmNumTaps = Vm.numTaps;
                    }
                    updateLiveDataRegistration(2, vmNumTaps);


                    if (vmNumTaps != null) {
                        // read Vm.numTaps.getValue()
                        vmNumTapsGetValue = vmNumTaps.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false for setExpanded and setVisible, while the
            // boxed value is also kept because setExpandState receives it as is, possibly null.
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (Vm != null) {
                        // read Vm.descExpend
                        vmDescExpend = Vm.descExpend;
                    }
                    updateLiveDataRegistration(3, vmDescExpend);


                    if (vmDescExpend != null) {
                        // read Vm.descExpend.getValue()
                        vmDescExpendGetValue = vmDescExpend.getValue();
                    }


                    // read safeUnbox(Vm.descExpend.getValue())
                    vmDescExpendBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmDescExpendGetValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (Vm != null) {
                        // read Vm.description
                        vmDescription = Vm.description;
                    }
                    updateLiveDataRegistration(4, vmDescription);


                    if (vmDescription != null) {
                        // read Vm.description.getValue()
                        vmDescriptionGetValue = vmDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (Vm != null) {
                        // read Vm.titleName
                        vmTitleName = Vm.titleName;
                    }
                    updateLiveDataRegistration(5, vmTitleName);


                    if (vmTitleName != null) {
                        // read Vm.titleName.getValue()
                        vmTitleNameGetValue = vmTitleName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (Vm != null) {
                        // read Vm.cover
                        vmCover = Vm.cover;
                    }
                    updateLiveDataRegistration(6, vmCover);


                    if (vmCover != null) {
                        // read Vm.cover.getValue()
                        vmCoverGetValue = vmCover.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (Vm != null) {
                        // read Vm.writername
                        vmWritername = Vm.writername;
                    }
                    updateLiveDataRegistration(7, vmWritername);


                    if (vmWritername != null) {
                        // read Vm.writername.getValue()
                        vmWriternameGetValue = vmWritername.getValue();
                    }
            }
            // Same unboxing as descExpend: an unset descMultiline becomes false before it reaches
            // setVisible.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (Vm != null) {
                        // read Vm.descMultiline
                        vmDescMultiline = Vm.descMultiline;
                    }
                    updateLiveDataRegistration(9, vmDescMultiline);


                    if (vmDescMultiline != null) {
                        // read Vm.descMultiline.getValue()
                        vmDescMultilineGetValue = vmDescMultiline.getValue();
                    }


                    // read safeUnbox(Vm.descMultiline.getValue())
                    vmDescMultilineBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmDescMultilineGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc80L) != 0) {

            // Each apply block tests the same mask as its fetch block, so a value is only pushed
            // when it was just read; otherwise its local would still be null and would overwrite
            // the view.
            adapters.TextBindingAdapter.setText(this.authorName, vmWriternameGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.fenterio.common.view.binding.adapters.ImageViewBindingAdapter.loadImage(this.coverImage, vmCoverGetValue, null, null, false);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Both description views get the same text; only their expansion and visibility
            // differ, set in the next block.
            adapters.TextBindingAdapter.setText(this.desc, vmDescriptionGetValue);
            adapters.TextBindingAdapter.setText(this.mboundView8, vmDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.fenterio.common.view.binding.adapters.ViewBindingAdapters.setExpanded(this.desc, vmDescExpendBoolean);
            com.fenterio.common.view.binding.adapters.ViewBindingAdapters.setExpandState(this.expend, vmDescExpendGetValue);
            com.fenterio.common.view.binding.adapters.ViewBindingAdapters.setVisible(this.mboundView8, vmDescExpendBoolean);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.fenterio.common.view.binding.adapters.ViewBindingAdapters.setVisible(this.expend, vmDescMultilineBoolean);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            adapters.TextBindingAdapter.setText(this.name, vmTitleNameGetValue);
        }
        // Color and background use 0xc01 without the key bit 0x100, so a key-only change gives
        // 0x100 & 0xc01 = 0 and leaves them as they are.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.fenterio.common.view.binding.adapters.TextViewBindAdapters.setStatusTextColor(this.status, vmStatusCodeGetValue);
            com.fenterio.common.view.binding.adapters.TextViewBindAdapters.setStatusBackground(this.status, vmStatusCodeGetValue);
        }
        if ((dirtyFlags & 0xd01L) != 0) {

            com.fenterio.common.view.binding.adapters.TextViewBindAdapters.setStatusText(this.status, vmStatusTranslationKeyGetValue, vmStatusCodeGetValueName);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The rating passes the pattern string "0.00" as the last argument, while the tap
            // count call below passes null there; the three middle arguments are null in both.
            com.fenterio.common.view.binding.adapters.TextViewBindAdapters.setNumber(this.titleRating, vmNumStarsGetValue, null, null, null, "0.00");
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.fenterio.common.view.binding.adapters.TextViewBindAdapters.setNumber(this.titleTaps, vmNumTapsGetValue, null, null, null, null);
        }
    }
    // dirty flag fields
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.statusCode
        flag 1 (0x2L): vm.numStars
        flag 2 (0x4L): vm.numTaps
        flag 3 (0x8L): vm.descExpend
        flag 4 (0x10L): vm.description
        flag 5 (0x20L): vm.titleName
        flag 6 (0x40L): vm.cover
        flag 7 (0x80L): vm.writername
        flag 8 (0x100L): vm.statusTranslationKey
        flag 9 (0x200L): vm.descMultiline
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
}
