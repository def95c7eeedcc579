package app.databinding;

import com.fenterio.R;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.core.model.common.Scene;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

/**
 * Every dirty mask below includes 0x1000, the bit invalidateAll sets, so a full invalidation
 * recomputes every view. The low bits map to setters. Higher bits only record branch outcomes
 * within one pass.
 */
public final class SceneDetailBinding2 extends SceneDetailBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;


    static {
        // Sized for 11 bound views. The two included layouts sit at indices 8 and 9 under root
        // index 0, and white_card_layout sits at 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0, new String[]{"layout_chat_bot_user_persona", "layout_chat_bot_introduction_options"},
                new int[]{8, 9}, new int[]{R.layout.layout_chat_bot_user_persona, R.layout.layout_chat_bot_introduction_options});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.white_card_layout, 10);
    }

    public SceneDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               MaterialButton buttonBack,
                               Chip categoryChip,
                               MaterialButton buttonOption,
                               AppCompatTextView Description,
                               DualToggleBinding castSelection,
                               MaterialButton doneButton,
                               AppCompatTextView infoText,
                               CommonRecyclerView itemList,
                               CommonRecyclerView itemListSecondary,
                               TitleBinding titleContainer) {
        super(bindingComponent, root, buttonBack, categoryChip, buttonOption, Description,
                castSelection, doneButton, infoText, itemList, itemListSecondary, titleContainer);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        status.ConsumptionType sceneType = this.sceneType;
        java.lang.String label = this.sceneText;
        Scene scene = this.scene;
        boolean hasCover = this.hasCover;
        boolean isHasCoverPrimary = this.isVisible;
        java.lang.Boolean persona = this.flagValue;
        boolean isEnabled = this.isEnabled;
        boolean isChecked = this.isChecked;
        boolean isSelected = this.isSelected;
        java.lang.String item = this.label;
        java.lang.String sceneIntroduction = null;
        java.lang.String personaText = null;
        boolean sceneIntroductionNotEmpty = false;
        // With a null scene both strings stay null and the description is hidden, because
        // sceneIntroductionNotEmpty stays false.
        if ((dirtyFlags & 0x1010L) != 0 && scene != null) {
            sceneIntroduction = scene.getIntroduction();
            sceneIntroductionNotEmpty = scene.isIntroductionNotEmpty();
            personaText = scene.getName();
        }

        // Flag bits above 0x1000 record which branch of each conditional was taken
        if ((dirtyFlags & 0x1024L) != 0) {
            if ((dirtyFlags & 0x1000000L) != 0) {
                if(hasCover) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1024L) != 0) {
                if(hasCover) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }

        int itemListSecondaryVisibility = 0;
        // isHasCoverPrimary holds the value written by setChecked.
        if ((dirtyFlags & 0x1064L) != 0) {
            if ((dirtyFlags & 0x1040L) != 0) {
                if(isHasCoverPrimary) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1064L) != 0) {
                if(isHasCoverPrimary) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x1040L) != 0) {
                // 4 is View.INVISIBLE and 8 is View.GONE, so this path never makes the secondary
                // list visible. True keeps its space and false removes it.
                itemListSecondaryVisibility = isHasCoverPrimary ? 4 : 8;
            }
        }

        boolean personaValue = false;
        if ((dirtyFlags & 0x1180L) != 0) {
            // A null flagValue unboxes to false.
            personaValue = ViewDataBinding.safeUnbox(persona);
            if(personaValue) {
                    dirtyFlags |= 0x10000L;
            } else {
                    dirtyFlags |= 0x8000L;
            }
        }

        java.lang.String buttonOptionText = null;
        if ((dirtyFlags & 0x1100L) != 0) {
            if(isEnabled) {
                    dirtyFlags |= 0x10000000L;
            } else {
                    dirtyFlags |= 0x8000000L;
            }
            // The text follows isEnabled, the field written by setSelected.
            buttonOptionText = (isEnabled) ? (secondaryButton.getResources().getString(2131952321)) : (secondaryButton.getResources().getString(2131952303));
        }

        Drawable buttonBackIcon = null;
        int buttonBackTint = 0;
        if ((dirtyFlags & 0x1200L) != 0) {
            // In hex these are 0x100040000 and 0x80020000, all above every setter bit.
            dirtyFlags |= isChecked ? 4295229440L : 2147614720L;
            buttonBackIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(primaryButton.getContext(), isChecked ? 2131231320 : 2131231224);
            if (isChecked) {
                buttonBackTint = ViewDataBinding.getColorFromResource(primaryButton, 2131100931);
            } else {
                buttonBackTint = ViewDataBinding.getColorFromResource(primaryButton, 2131100059);
            }
        }

        Drawable doneButtonIcon = null;
        int doneButtonTint = 0;
        if ((dirtyFlags & 0x1400L) != 0) {
            // In hex these are 0x4004000 and 0x2002000.
            dirtyFlags |= isSelected ? 67125248L : 33562624L;
            doneButtonTint = ViewDataBinding.getColorFromResource(actionButton, isSelected ? 2131100931 : 2131100059);
            if (isSelected) {
                doneButtonIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), 2131231322);
            } else {
                doneButtonIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), 2131231225);
            }
        }
        // Must stay after the isVisible block, the only place in this method that sets 0x1000000.
        // The 0x400000 recorded here is what lets cast selection show below.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if(hasCover) {
                    dirtyFlags |= 0x400000L;
            } else {
                    dirtyFlags |= 0x200000L;
            }
            if ((dirtyFlags & 0x1024L) != 0) {
                if(hasCover) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000L) != 0 && (dirtyFlags & 0x1100L) != 0) {
            if(isEnabled) {
                    dirtyFlags |= 0x10000000L;
            } else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        long personaDirty = dirtyFlags & 0x1180L;
        // Example: flagValue true together with setSelected(true) shows the title container. A
        // null flagValue hides it.
        boolean titleContainerVisible = personaDirty != 0 && personaValue && isEnabled;

        boolean castSelectionVisible = false;
        boolean buttonsVisible = false;
        // The buttons need hasCover and a CONSUMPTION scene type. Cast selection needs hasCover,
        // isVisible and any other type, including null. Example: hasCover, isVisible and
        // CONSUMPTION show the buttons and hide cast selection.
        if ((dirtyFlags & 0x40400000L) != 0) {
            buttonsVisible = (dirtyFlags & 0x40000000L) != 0 && sceneType == status.ConsumptionType.CONSUMPTION;
            castSelectionVisible = (dirtyFlags & 0x400000L) != 0 && sceneType != status.ConsumptionType.CONSUMPTION;
        }
        // Forces false unless the hasCover branch ran this pass with hasCover true.
        if ((dirtyFlags & 0x1000000L) == 0 || !hasCover) {
            castSelectionVisible = false;
        }
        long buttonsDirty = dirtyFlags & 0x1024L;
        if (buttonsDirty == 0 || !hasCover) {
            buttonsVisible = false;
        }
        long castSelectionDirty = dirtyFlags & 0x1064L;
        boolean castSelectionRootVisible = castSelectionDirty != 0 && isHasCoverPrimary && castSelectionVisible;

        // isChecked, written by setEnabled, drives both the back button's icon and tint and the
        // left side of the toggle.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.primaryButton.setIcon(buttonBackIcon);
            this.primaryButton.setIconTint(ColorStateList.valueOf(buttonBackTint));
            this.chipSelector.setLeftSelected(isChecked);
        }
        if (buttonsDirty != 0) {
            ViewExtKt.setVisible(this.primaryButton, buttonsVisible);
            ViewExtKt.setVisible(this.secondaryButton, buttonsVisible);
            ViewExtKt.setVisible(this.actionButton, buttonsVisible);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, item);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, buttonOptionText);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.titleText, sceneIntroduction);
            ViewExtKt.setVisible(this.titleText, sceneIntroductionNotEmpty);
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.subtitleText, personaText);
        }
        // isSelected, written by setVisible, drives the right side of the toggle and the done
        // button's icon and tint.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.chipSelector.setRightSelected(isSelected);
            this.actionButton.setIcon(doneButtonIcon);
            this.actionButton.setIconTint(ColorStateList.valueOf(doneButtonTint));
        }
        if (castSelectionDirty != 0) {
            ViewExtKt.setVisible(this.chipSelector.getRoot(), castSelectionRootVisible);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.secondaryList.setVisibility(itemListSecondaryVisibility);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.coverView.setTitle(label);
        }
        if (personaDirty != 0) {
            ViewExtKt.setVisible(this.coverView.getRoot(), titleContainerVisible);
        }
        // Called on every pass, whatever bits were dirty.
        executeBindingsOn(this.coverView);
        executeBindingsOn(this.chipSelector);
    }

    @Override
    public final void invalidateAll() {
        // 0x1000 reaches every mask. The included bindings are invalidated as well, so they also
        // rebind fully.
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        coverView.invalidateAll();
        chipSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                DualToggleBinding toggleBinding = (DualToggleBinding) object;
                return onChangeFlagValue(fieldId);
            case 1 :
                return onChangeTitleContainer((TitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Writes isChecked, not a field of its own name, under bit 0x200.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        this.isChecked = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
    /**
     * Writes isSelected under bit 0x400.
     */
    @Override
    public final void setVisible(boolean Visible) {
        this.isSelected = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }
    /**
     * Writes label, which is shown on categoryChip, under bit 0x800.
     */
    @Override
    public final void setSceneText(java.lang.String Item) {
        this.label = Item;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public final void setScene(com.fenterio.core.model.common.Scene Scene) {
        this.scene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }
    @Override
    public final void setSceneType(status.ConsumptionType ConsumptionType) {
        this.sceneType = ConsumptionType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
    /**
     * Writes isEnabled under bit 0x100. That field selects the option button text and gates the
     * title container.
     */
    @Override
    public final void setSelected(boolean Persona) {
        this.isEnabled = Persona;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
    /**
     * Only ever sets hasCover to true. Nothing in this class sets it back to false.
     */
    @Override
    public final void clearSelection() {
        this.hasCover = true;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
    /**
     * Writes isVisible under bit 0x40.
     */
    @Override
    public final void setChecked(boolean Checked) {
        this.isVisible = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
    @Override
    public final void setFlagValue(java.lang.Boolean FlagValue) {
        this.flagValue = FlagValue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }
    public final boolean onChangeFlagValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Writes sceneText, which becomes the title container's title, under bit 0x8.
     */
    @Override
    public final void setLabel(java.lang.String Label) {
        this.sceneText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }
    private boolean onChangeTitleContainer(TitleBinding TitleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Also reports pending work when either included binding still has some.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (coverView.hasPendingBindings()) {
            return true;
        }
        if (chipSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarded so the included bindings share this owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        coverView.setLifecycleOwner(lifecycleOwner);
        chipSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (32 == variableId) {
            setEnabled((boolean) variable);
            return true;
        }
        if (62 == variableId) {
            setVisible((boolean) variable);
            return true;
        }
        if (10 == variableId) {
            setSceneText((java.lang.String) variable);
            return true;
        }
        if (79 == variableId) {
            setScene((com.fenterio.core.model.common.Scene) variable);
            return true;
        }
        if (26 == variableId) {
            setSceneType((status.ConsumptionType) variable);
            return true;
        }
        if (33 == variableId) {
            setSelected((boolean) variable);
            return true;
        }
        if (57 == variableId) {
            setChecked((boolean) variable);
            return true;
        }
        if (58 == variableId) {
            setFlagValue((java.lang.Boolean) variable);
            return true;
        }
        if (101 == variableId) {
            setLabel((java.lang.String) variable);
            return true;
        }
        return false;
    }
}
