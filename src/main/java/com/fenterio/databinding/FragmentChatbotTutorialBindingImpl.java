/*
 * Shows the selected persona on a chatbot tutorial screen, with its age, name, introduction and
 * animated cover image taken from a ChatbotTutorialViewModel. Setting the view model, or a change
 * in its selectItem state flow, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits. It re-registers the flow under local field id 0 and walks vm,
 * selectItem, the state value and the persona, checking each step for null. Last, it pushes the
 * four values to the views. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.fenterio.databinding;

import android.view.View;

import com.fenterio.BR;
import com.fenterio.R;

import adapters.TextBindingAdapter;
import flow.ObservableValue2;
import flow.StateFlowHolder;
import persona.ChatbotTutorialViewModel;
import tutorial.ChatbotTutorial.ChatbotTutorialState;
import uibinding.ImageBindingAdapter;

public class FragmentChatbotTutorialBindingImpl extends FragmentChatbotTutorialBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 5 have no
     * entry here, and the constructor clears the tags on the views in those slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_chatbot_tutorial, 6);
        sViewsWithIds.put(R.id.blurView, 7);
        sViewsWithIds.put(R.id.card_chatbot_tutorial, 8);
        sViewsWithIds.put(R.id.tv_tutorial_introduction_title, 9);
        sViewsWithIds.put(R.id.tv_recent_works_title, 10);
        sViewsWithIds.put(R.id.layout_recent_works_subtitle, 11);
        sViewsWithIds.put(R.id.tv_recent_works, 12);
        sViewsWithIds.put(R.id.tv_chat_starters_title, 13);
        sViewsWithIds.put(R.id.rv_chat_starters, 14);
        sViewsWithIds.put(R.id.rv_recent_works, 15);
        sViewsWithIds.put(R.id.tv_tutorial_preview_title, 16);
        sViewsWithIds.put(R.id.tv_tutorial_preview_summary, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public FragmentChatbotTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the length of the bindings array, covering slots 0 through 17; 17 is the highest
        // slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentChatbotTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single local field id 0 used for
        // vm.selectItem. Slot 6 holds an included layout; it is wrapped with
        // CommonRecyclerViewBinding.bind only when present, otherwise null is passed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (eightbitlab.com.blurview.BlurView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , bindings[6] != null ? CommonRecyclerViewBinding.bind((View) bindings[6]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[14]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Tags are cleared on the views taken from slots without an id entry, so those tags do not
        // stay on the views after mapping.
        this.age.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.layout.setTag(null);
        // Slot 5 is held in this class's own field and has its tag cleared like the others.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Links the root view to this binding, then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4L is flag 2, the catch-all bit. executeBindings
                // tests the mask 0x7L, so this bit alone refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set from a change since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 107 is handled, and the object is cast to ChatbotTutorialViewModel; any other id
        // returns false to report it was not consumed.
        if (107 == variableId) {
            setVm((ChatbotTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ChatbotTutorialViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 marks the vm reference itself as changed. The notify call uses the same id
            // that setVariable accepts, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot under which executeBindings registers vm.selectItem; other
        // ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectItem((ObservableValue2<ChatbotTutorialState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectItem(ObservableValue2<ChatbotTutorialState> VmSelectItem, int fieldId) {
        // Only a BR._all change sets flag 0 and returns true. Any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock. A change that arrives during binding sets
            // a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.Integer vmSelectItemAge = null;
        java.lang.String vmSelectItemName = null;
        java.lang.String vmSelectItemIntroduction = null;
        java.lang.String vmSelectItemAgeToString = null;
        StateFlowHolder vmSelectItem = null;
        com.fenterio.core.model.common.Persona vmSelectItemPersona = null;
        ChatbotTutorialState vmSelectItemValue = null;
        java.lang.String vmSelectItemAnimatedCoverImage = null;
        ChatbotTutorialViewModel vm = mVm;

        // All four views derive from selectItem, so any one of the three bits (mask 0x7L) rereads
        // the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.selectItem
                    vmSelectItem = vm.selectItem;
                }
            // Runs even when vmSelectItem is null, so the listener follows the current flow and a
            // null drops the previous registration.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSelectItem);


                if (vmSelectItem != null) {
                    // read vm.selectItem.getValue()
                    vmSelectItemValue = (ChatbotTutorialState) vmSelectItem.state.getValue();
                }


                if (vmSelectItemValue != null) {
                    // read vm.selectItem.getValue().persona
                    vmSelectItemPersona = vmSelectItemValue.persona;
                }


                // A null persona leaves all four values null, and the views below then get null
                // text and a null image.
                if (vmSelectItemPersona != null) {
                    // read vm.selectItem.getValue().persona.age
                    vmSelectItemAge = vmSelectItemPersona.getAge();
                    // read vm.selectItem.getValue().persona.name
                    vmSelectItemName = vmSelectItemPersona.getName();
                    // read vm.selectItem.getValue().persona.introduction
                    vmSelectItemIntroduction = vmSelectItemPersona.getIntroduction();
                    // read vm.selectItem.getValue().persona.animatedCoverImage
                    vmSelectItemAnimatedCoverImage = vmSelectItemPersona.getAnimatedCoverImage();
                }


                // The age is converted only when non-null. For example, 27 becomes "27", while a
                // missing age stays null.
                if (vmSelectItemAge != null) {
                    // read vm.selectItem.getValue().persona.age.toString()
                    vmSelectItemAgeToString = vmSelectItemAge.toString();
                }
        }
        // Values are applied even when null, so replacing vm with null blanks the age,
        // introduction, name and image.
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.age, vmSelectItemAgeToString);
            TextBindingAdapter.setText(this.description, vmSelectItemIntroduction);
            ImageBindingAdapter.loadImage(this.image, vmSelectItemAnimatedCoverImage, null, null, false);
            TextBindingAdapter.setText(this.name, vmSelectItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectItem
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
