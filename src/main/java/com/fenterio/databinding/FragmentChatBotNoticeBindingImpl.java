/*
 * Binds a layout made of a list and an included toolbar to a view model, and makes the toolbar
 * title follow the name of the persona held in the view model's persona state flow. Setters and
 * change callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * re-registers the persona flow, sets the title and then runs the toolbar's own bindings. On a
 * full refresh, the toolbar also gets fixed admin, more-menu and type settings.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.Persona;

public class FragmentChatBotNoticeBindingImpl extends FragmentChatBotNoticeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root includes one toolbar layout, placed in slot 1 of a 3-slot bindings array. Slot
        // 2 holds the list view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_bot"},
            new int[] {1},
            new int[] {2131559042});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363222, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 persona flow, 0x2 toolbar, 0x4 vm replaced, 0x8 full refresh. The initial -1 marks
     * everything dirty.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatBotNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChatBotNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[2]
            , (com.fenterio.databinding.ToolbarChatBotBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because 0xd includes it, so the title and the
                // fixed toolbar settings are both rewritten.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the id of the "vm" variable
        if (107 == variableId) {
            setVm((notice.ChatBotNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable notice.ChatBotNoticeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is inside 0xd, so a new vm re-registers the persona flow and rewrites the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the persona flow registered in executeBindings and slot 1 is the toolbar. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPersona((observable.ObservableValue2<Persona>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.fenterio.databinding.ToolbarChatBotBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPersona(observable.ObservableValue2<Persona> VmPersona, int fieldId) {
        // Only fieldId 0 marks the bit dirty, and returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenterio.databinding.ToolbarChatBotBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmPersonaName = null;
        observable.StateFlowHolder VmPersona = null;
        com.fenterio.core.model.common.Persona VmPersonaGet = null;
        notice.ChatBotNoticeViewModel Vm = mVm;

        // 0xd is full refresh, vm replaced or persona changed. A toolbar-only change (0x2) skips
        // to executeBindingsOn.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Vm != null) {
                    // read vm.persona
                    VmPersona = Vm.persona;
                }
                // With a null vm the holder is null, and the registration in slot 0 is removed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, VmPersona);


                if (VmPersona != null) {
                    // read vm.persona.get()
                    VmPersonaGet = (com.fenterio.core.model.common.Persona) VmPersona.flow.getValue();
                }


                // A null vm, holder or persona leaves VmPersonaName null, and that null is written
                // as the title.
                if (VmPersonaGet != null) {
                    // read vm.persona.get().name
                    VmPersonaName = VmPersonaGet.getName();
                }
        }
        // These fixed toolbar settings are written only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setIsAdmin(Boolean.TRUE);
            this.toolbar.setIsMoreVisible(Boolean.FALSE);
            this.toolbar.setToolbarType(ToolbarType.APPLY);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setTitle(VmPersonaName);
        }
        // Runs the toolbar's pending bindings, including the title set above, within this pass.
        executeBindingsOn(toolbar);
    }



}
