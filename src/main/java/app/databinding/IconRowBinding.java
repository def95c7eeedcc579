/*
 * Keeps three icons' selected state in step with three Boolean StateFlows from an
 * ExploreSettingViewModel. Hints drive firstIconView, sound drives secondIconView and the
 * other-enabled flow drives thirdIconView. Each flow is registered as a local field: 0 for hints,
 * 1 for other-enabled, 2 for sound. A new value therefore reaches onFieldChange, which sets that
 * flow's dirty bit and causes a rebind. executeBindings rereads and re-registers a flow only when
 * its own bit, the new-model bit 0x8 or the invalidate bit 0x10 is set, then updates just the
 * matching icon.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import explore.ExploreSettingViewModel;

public final class IconRowBinding extends ToolbarIconsBinding {

    /**
     * Bit 0x1 means a new hints value, 0x2 a new other-enabled value and 0x4 a new sound value.
     * Bit 0x8 means a new model and 0x10 a full invalidation.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is bit 0x10, which every mask in executeBindings includes, so all three flows are
            // re-read.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading(fieldId);
            case 1 :
                return onChangeModelIsEnabled(fieldId);
            case 2 :
                // Only field id 0, a change to the whole value, marks the sound flow dirty. Other
                // field ids are ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(ExploreSettingViewModel Model) {
        model = Model;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model re-registers and re-reads every flow.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Handles local field 0, which is the hints flow registered in executeBindings, and sets bit
     * 0x1.
     */
    public final boolean onChangeModelIsLoading(int mDirtyFlagsOffset) {
        switch (mDirtyFlagsOffset) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, which is the flow from getOtherEnabledFlow, and sets bit 0x2.
     */
    public final boolean onChangeModelIsEnabled(int mDirtyFlagsOffset) {
        switch (mDirtyFlagsOffset) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow modelIsEnabled = null;
        kotlinx.coroutines.flow.StateFlow modelSoundEnabled = null;
        java.lang.Boolean modelHintsEnabledGetValue = null;
        kotlinx.coroutines.flow.StateFlow modelHintsEnabled = null;
        java.lang.Boolean modelIsEnabledGetValue = null;
        ExploreSettingViewModel model = this.model;
        java.lang.Boolean modelSoundEnabledGetValue = null;

        // 0x1f is the union of the three masks below, so the whole block is skipped when no bit is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.hintsEnabled
                            modelHintsEnabled = model.getHintsEnabledFlow();
                        }
                        // Ties local field 0 to whichever hints flow the current model provides,
                        // so its later emissions reach onFieldChange.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelHintsEnabled);


                        // The value is read after registration. With no model or no flow it stays
                        // null.
                        if (modelHintsEnabled != null) {
                            // read model.hintsEnabled.getValue()
                            modelHintsEnabledGetValue = (java.lang.Boolean) modelHintsEnabled.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.isEnabled
                            modelIsEnabled = model.getOtherEnabledFlow();
                        }
                        // Ties local field 1 to the other-enabled flow, so its emissions set bit
                        // 0x2.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelIsEnabled);


                        if (modelIsEnabled != null) {
                            // read model.isEnabled.getValue()
                            modelIsEnabledGetValue = (java.lang.Boolean) modelIsEnabled.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.soundEnabled
                            modelSoundEnabled = model.getSoundEnabledFlow();
                        }
                        // Ties local field 2 to the sound flow, so its emissions set bit 0x4.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelSoundEnabled);


                        if (modelSoundEnabled != null) {
                            // read model.soundEnabled.getValue()
                            modelSoundEnabledGetValue = (java.lang.Boolean) modelSoundEnabled.getValue();
                        }
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Each icon is written only under its own mask. For example, a sound emission sets
            // 0x4, and 0x4 & 0x19 is 0, so firstIconView is left alone.
            app.extension.ViewExtKt.setSelectedIfPresent(this.firstIconView, modelHintsEnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            app.extension.ViewExtKt.setSelectedIfPresent(this.secondIconView, modelSoundEnabledGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.extension.ViewExtKt.setSelectedIfPresent(this.thirdIconView, modelIsEnabledGetValue);
        }
    }

    public IconRowBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView firstIconView, AppCompatImageView secondIconView,
            AppCompatImageView thirdIconView, LinearLayoutCompat container) {
        super(bindingComponent, root, firstIconView, secondIconView, thirdIconView, container);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 105 is the one setViewModel notifies. Any other id returns false.
        if (105 == variableId) {
            setViewModel((ExploreSettingViewModel) variable);
            return true;
        }
        return false;
    }
}
