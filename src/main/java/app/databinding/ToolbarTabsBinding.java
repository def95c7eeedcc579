/*
 * Binds a tabs screen: a TabLayout and a ViewPager2 under an included toolbar binding. The
 * canSubmit flow of the persona view model is registered under local id 1 and feeds setCollapsed
 * on the toolbar include. Flow emissions and a new view model set bits. executeBindings takes and
 * clears them, applies what masks 0xe and 0x8 select, then runs the include.
 */
package app.databinding;

import com.fenterio.R;
import app.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.chatbot.user_persona.create.CreateAlviLorViewModel;
import com.fenterio.common.model.ToolbarType;
import com.google.android.material.tabs.TabLayout;

/**
 * Tabs screen with an included default toolbar whose enabled state follows canSubmit of
 * CreateAlviLorViewModel. Bits: 0x1 toolbar include, 0x2 canSubmit flow, 0x4 new view model,
 * 0x8 full rebind.
 */
public final class ToolbarTabsBinding extends PersonaBinding3  {
    /**
     * Four mapped views: the toolbar include sits at index 1 inside the root at index 0, with the
     * tab layout at 2 and the pager at 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing binds until invalidateAll or setViewModel
     * sets a bit.
     */
    public long dirtyFlags;


    public ToolbarTabsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final TabLayout tabLayout, final ToolbarBinding toolbarIncludeBinding, final ViewPager2 viewPager) {
        super(bindingComponent, root_, tabLayout, toolbarIncludeBinding, viewPager);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work also counts, so the screen reports pending when only the
        // toolbar has changes.
        if (toolbarIncludeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its own bindings are redone along with the title
        // and type that the 0x8 block sets on it.
        toolbarIncludeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ToolbarBinding toolbar = (ToolbarBinding) object;
                return onChangeToolbar(fieldId);
            }
            case 1 : {
                // The flow registered under id 1 in executeBindings. Only BR._all sets 0x2.
                kotlinx.coroutines.flow.StateFlow canSubmitFlow = (kotlinx.coroutines.flow.StateFlow) object;
                boolean changed = false;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                            changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 is in neither 0xe nor 0x8. A toolbar change therefore only keeps hasPendingBindings
     * true until the next pass, while the include's own work runs through executeBindingsOn.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a canSubmit emission during the pass sets
        // 0x2 for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean canSubmitIsSelectedGetValue = false;
        kotlinx.coroutines.flow.StateFlow canSubmit = null;
        java.lang.Boolean canSubmitValue = null;
        CreateAlviLorViewModel persona = this.mPersona;

        // Mask 0xe joins the flow bit, the view-model bit and the full-rebind bit. For example,
        // setPersona sets 0x4, so canSubmit is read from the new model and registered under id 1,
        // which moves the registration off the old flow.
        if ((dirtyFlags & 0xeL) != 0) {


                if (persona != null) {
                    // read persona.canSubmit
                    canSubmit = persona.getCanSubmit();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, canSubmit);


                if (canSubmit != null) {
                    // read persona.canSubmit.getValue()
                    canSubmitValue = (java.lang.Boolean) canSubmit.getValue();
                }

                // False when the view model, flow or value is null, and that is what setCollapsed
                // then receives.
                canSubmitIsSelectedGetValue = ViewDataBinding.safeUnbox(canSubmitValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbarIncludeBinding.setCollapsed(canSubmitIsSelectedGetValue);
        }
        // Only invalidateAll sets 0x8 in this class, so the title and toolbar type are applied on
        // full rebinds only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbarIncludeBinding.setTitle(getRoot().getContext().getString(2131952158));
            this.toolbarIncludeBinding.setToolbarType(ToolbarType.COMPLETE);
        }
        // Runs after the setters, so the toolbar applies them in this same pass.
        executeBindingsOn(this.toolbarIncludeBinding);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner as this binding.
        this.toolbarIncludeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPersona(CreateAlviLorViewModel ViewModel) {
        this.mPersona = ViewModel;
        synchronized (this) {
            // Unlike invalidateAll, this sets only 0x4, so canSubmit is re-read but the title and
            // type are not reapplied.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and changes nothing.
        if (variableId == 105) {
            setPersona((CreateAlviLorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
