/*
 * Enables the toolbar title only while the sound effect model has a selected category. setModel
 * stores the model and sets bit 2. executeBindings wraps the model's selected category as a
 * StateFlow, registers it as observed local field 0 and enables the title when the flow's current
 * value is non-null. When that flow emits, onFieldChange sets bit 1 so the next pass re-reads the
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.listing.ListItem;
import editchapter.sound.SoundEffectViewModel;

public final class ToolbarViewPagerBindingImpl extends ToolbarViewPagerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is a flow change, bit 2 a new model and bit 4 a full invalidation; mask 7 in
     * executeBindings reacts to all three.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362889, 2);
        viewIdMap.put(2131362850, 3);
        viewIdMap.put(2131363413, 4);
        viewIdMap.put(2131363771, 5);
    }

    public ToolbarViewPagerBindingImpl(DataBindingComponent obj, View view, AppCompatTextView title, ToolbarLayout toolbarLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, title, toolbarLayout, tabLayout, viewPager2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Only local field 0 exists, the flow registered in executeBindings; field id 0 sets bit
        // 1, and anything else reports no change.
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow variable = (kotlinx.coroutines.flow.StateFlow) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setModel(SoundEffectViewModel soundEffectViewModel) {
        this.model = soundEffectViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 105 is the id setVariable routes here.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SoundEffectViewModel soundEffectVar = this.model;
        long modelFlags = dirtyFlags & 7L;
        boolean hasSelection = false;
        if (modelFlags != 0L) {
            kotlinx.coroutines.flow.StateFlow objVar;
            if (soundEffectVar != null) {
                // A null model gives a null flow, which is still passed to the registration;
                // hasSelection then stays false, so the title is disabled.
                objVar = kotlinx.coroutines.flow.FlowKt.asStateFlow(soundEffectVar.getSelectedCategory());
            } else {
                objVar = null;
            }
            // Re-registering on each pass under the mask keeps slot 0 pointing at the current
            // model's flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, objVar);
            // The title is enabled once a category has been selected.
            if ((objVar != null ? (ListItem.AudioItem) objVar.getValue() : null) != null) {
                hasSelection = true;
            }
        }
        if (modelFlags != 0L) {
            this.title.setEnabled(hasSelection);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 105 returns false.
        if (105 == variableId) {
            setModel((SoundEffectViewModel) variable);
            return true;
        }
        return false;
    }
}
