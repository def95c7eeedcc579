/*
 * Binds a persona panel from a Persona and a set of inputs (expanded, loading, muted, premium,
 * reset, sort and others) onto buttons, text views, a chip, two lists and three included layouts.
 * Each setter stores its value, sets one low bit in dirtyFlags and requests a rebind.
 * executeBindings snapshots the bits, derives visibility by setting extra high bits on its local
 * copy, and writes only the views whose inputs changed. It then runs the included bindings. Those
 * bindings are observed as local fields 0 to 2, and the lifecycle owner and invalidation are
 * passed down to them.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.core.model.common.Persona;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import androidx.appcompat.content.res.AppCompatResources;
import status.ConsumptionType;

public final class ChatBotPersonaBindingImpl extends PersonaBinding {

    /**
     * Sixteen binding slots; the three included layouts hang off the root at slots 11, 12 and 13.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Low bits mark inputs: 1, 2 and 4 the included bindings; 8 sort; 0x10 enabledState; 0x20
     * subtitle; 0x80 expanded; 0x100 persona; 0x200 reset; 0x400 selectedOne; 0x800 visibleFlag;
     * 0x1000 premium; 0x2000 loading; 0x4000 muted; 0x8000 clearFlags; 0x10000 name; 0x20000 full
     * invalidation. Higher bits are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags;
    /**
     * Starts false and is set to true by reset; through resetVisible it gates the expand button
     * and the primary and action buttons.
     */
    public boolean resetState;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[]{"layout_chat_bot_user_persona", "layout_chat_bot_introduction_options", "layout_chat_bot_detail_setting_buttons"}, new int[]{11, 12, 13}, new int[]{2131558782, 2131558768, 2131558764});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362746, 14);
        // Two views reached only by id, at binding slots 14 and 15.
        VIEWS_WITH_IDS.put(2131363221, 15);
    }

    /**
     * Passes the views straight to PersonaBinding; this constructor neither clears tags nor calls
     * invalidateAll.
     */
    public ChatBotPersonaBindingImpl(
             DataBindingComponent bindingComponent,
             View root,
             MaterialButton loadingButton,
             Chip descriptionChip,
             MaterialButton secondaryButton,
             MaterialButton expandButton,
             AppCompatTextView introductionText,
             ButtonPairBinding buttonPair,
             DualToggleBinding dualToggle,
             MaterialButton muteButton,
             AppCompatTextView nameText,
             AppCompatImageView originalBadge,
             CommonRecyclerView optionList,
             CommonRecyclerView personaList,
             AppCompatImageView selectIcon,
             TitleBinding titleLayout
    ) {
        super(bindingComponent, root, loadingButton, descriptionChip, secondaryButton, expandButton, introductionText,
                buttonPair, dualToggle, muteButton, nameText, originalBadge, optionList, personaList, selectIcon,
                titleLayout);
    }

    @SuppressWarnings({"unchecked", "checkstyle:LongMethod"})
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each input field is read once here, so the whole pass works from one set of values.
        ConsumptionType sort = this.sort;
        boolean enabledState = this.enabledState;
        String subtitle = this.subtitle;
        boolean expanded = this.expanded;
        Persona persona = this.persona;
        boolean resetState = this.resetState;
        boolean selectedOne = this.selectedOne;
        Boolean premium = this.premium;
        boolean loading = this.loading;
        boolean muted = this.muted;
        String description = this.name;
        // 0x20080 is full invalidation or expanded; the button text is one of two strings picked
        // by expanded and read from tertiaryButton's resources.
        long expandedMask = dirtyFlags & 0x20080L;
        String expandText;
        if (expandedMask != 0L) {
            if (expandedMask != 0L) {
                if (expanded) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            expandText = tertiaryButton.getResources().getString(expanded ? 2131952321 : 2131952303);
        } else {
            expandText = null;
        }
        boolean original;
        String name;
        String introduction;
        // A null persona clears the introduction and name and hides the original badge.
        if ((dirtyFlags & 0x20100L) != 0L && persona != null) {
            original = persona.isOriginal();
            introduction = persona.getIntroduction();
            name = persona.getName();
        } else {
            name = null;
            introduction = null;
            original = false;
        }
        // Any of full invalidation, premium, visibleFlag or expanded sets premiumDirty and the bit
        // 0x2000000000 that allows premium to be unboxed below.
        long premiumMask = dirtyFlags & 0x21880L;
        int consumptionHidden = 1;
        int premiumDirty;
        if (premiumMask != 0L) {
            if (premiumMask != 0L) {
                dirtyFlags |= 0x2000000000L;
            }
            premiumDirty = 1;
        } else {
            premiumDirty = 0;
        }
        long loadingMask = dirtyFlags & 0x22000L;
        Drawable loadingIcon;
        int loadingTint;
        if (loadingMask != 0L) {
            if (loadingMask != 0L) {
                dirtyFlags |= loading ? 140737622573056L : 70368811286528L;
            }
            if (loading) {
                loadingIcon = AppCompatResources.getDrawable(primaryButton.getContext(), 2131231320);
            } else {
                loadingIcon = AppCompatResources.getDrawable(primaryButton.getContext(), 2131231224);
            }
            // Loading and muted share one pair of tint colours: the first colour when the flag is
            // true, the second otherwise.
            loadingTint = ViewDataBinding.getColorFromResource(primaryButton, loading ? 2131100931 : 2131100059);
        } else {
            loadingIcon = null;
            loadingTint = 0;
        }
        long mutedMask = dirtyFlags & 0x24000L;
        int mutedTint;
        Drawable mutedIcon;
        if (mutedMask != 0L) {
            if (mutedMask != 0L) {
                dirtyFlags |= muted ? 8796101410816L : 4398050705408L;
            }
            mutedTint = ViewDataBinding.getColorFromResource(actionButton, muted ? 2131100931 : 2131100059);
            if (muted) {
                mutedIcon = AppCompatResources.getDrawable(actionButton.getContext(), 2131231322);
            } else {
                mutedIcon = AppCompatResources.getDrawable(actionButton.getContext(), 2131231225);
            }
        } else {
            mutedIcon = null;
            mutedTint = 0;
        }
        int visibilityDirty;
        int listVisibility;
        // 0x28a88 is the controls mask: full invalidation, clearFlags, visibleFlag, reset,
        // expanded or sort.
        if ((dirtyFlags & 0x28a88L) != 0L) {
            if ((dirtyFlags & 0x28000L) != 0L) {
                dirtyFlags |= 0x40000000L;
            }
            if ((dirtyFlags & 0x28800L) != 0L) {
                dirtyFlags |= 0x400000000L;
            }
            if ((dirtyFlags & 0x28a88L) != 0L) {
                dirtyFlags |= 0x20000002000000L;
            }
            // When full invalidation or clearFlags is among the bits, secondList gets GONE (8);
            // that is also the only case in which secondList is written.
            if ((dirtyFlags & 0x28000L) != 0L) {
                listVisibility = 8;
                visibilityDirty = 1;
            } else {
                visibilityDirty = 1;
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
            visibilityDirty = 0;
        }
        // Entering the controls block sets bit 0x2000000, which forces premiumDirty to 1 here, so
        // controlsVisible below is 1 whenever the controls mask hits.
        if ((dirtyFlags & 0x20000802000000L) != 0L && (dirtyFlags & 0x2000000L) != 0L) {
            if ((dirtyFlags & 0x21880L) != 0L) {
                dirtyFlags |= 0x2000000000L;
            }
            premiumDirty = 1;
        }
        long controlsMask = dirtyFlags & 0x28a88L;
        int controlsVisible;
        if (controlsMask != 0L) {
            if (visibilityDirty != 0) {
                controlsVisible = premiumDirty;
            } else {
                controlsVisible = 0;
            }
            if (controlsMask != 0L) {
                dirtyFlags |= controlsVisible != 0 ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x28880L) != 0L) {
                if (controlsVisible != 0) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x28a88L) != 0L) {
                dirtyFlags |= 0x1000000000000L;
            }
        } else {
            controlsVisible = 0;
        }
        if ((dirtyFlags & 0x8000000000000L) != 0L && (dirtyFlags & 0x20080L) != 0L) {
            if (expanded) {
                dirtyFlags |= 0x200000000000L;
            } else {
                dirtyFlags |= 0x100000000000L;
            }
        }
        if ((dirtyFlags & 0x2000200000000L) != 0L && (dirtyFlags & 0x2000000000000L) != 0L) {
            if (resetState) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
        }
        boolean premiumValue;
        // safeUnbox turns a null premium into false.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            premiumValue = ViewDataBinding.safeUnbox(premium);
        } else {
            premiumValue = false;
        }
        long resetMask = dirtyFlags & 0x28a88L;
        boolean resetVisible;
        // With controlsVisible at 1, resetVisible equals resetState; bit 0x200000 records the
        // result for the expand check below.
        if (resetMask != 0L) {
            if (controlsVisible != 0) {
                resetVisible = resetState;
            } else {
                resetVisible = false;
            }
            if (resetMask != 0L) {
                if (resetVisible) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            resetVisible = false;
        }
        // premiumDirty is already 1 whenever this mask hits, so premiumValue keeps the unboxed
        // premium, and bit 0x80000 records true.
        long premiumCheckMask = dirtyFlags & 0x21880L;
        if (premiumCheckMask != 0L) {
            if (premiumDirty == 0) {
                premiumValue = false;
            }
            if (premiumCheckMask != 0L) {
                if (premiumValue) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            premiumValue = false;
        }
        boolean secondaryVisible;
        if ((dirtyFlags & 0x28880L) != 0L) {
            // With controlsVisible at 1, the secondary button follows expanded whenever the
            // controls mask hits.
            secondaryVisible = controlsVisible != 0 ? expanded : false;
        } else {
            secondaryVisible = false;
        }
        boolean expandVisible;
        // expandVisible starts true only when resetVisible was recorded and sort is
        // ConsumptionType.CONSUMPTION.
        if ((dirtyFlags & 0x20200000L) != 0L) {
            if ((dirtyFlags & 0x200000L) != 0L && sort == ConsumptionType.CONSUMPTION) {
                expandVisible = true;
            } else {
                expandVisible = false;
            }
            if ((dirtyFlags & 0x20000000L) == 0L || sort == ConsumptionType.CONSUMPTION) {
                consumptionHidden = 0;
            }
        } else {
            consumptionHidden = 0;
            expandVisible = false;
        }
        if ((dirtyFlags & 0x80000L) != 0L && (dirtyFlags & 0x20080L) != 0L) {
            if (expanded) {
                dirtyFlags |= 0x200000000000L;
            } else {
                dirtyFlags |= 0x100000000000L;
            }
        }
        // The title layout shows only when premium and expanded are both true; for example,
        // premium null with expanded true gives false.
        boolean titleVisible = (dirtyFlags & 0x21880L) != 0L && premiumValue ? expanded : false;
        long expandMask = dirtyFlags & 0x28a88L;
        if (expandMask != 0L) {
            // Forces expandVisible to false when resetVisible is false, so it reduces to
            // resetState together with sort being CONSUMPTION.
            if (!resetVisible) {
                expandVisible = false;
            }
            if (expandMask != 0L) {
                dirtyFlags |= expandVisible ? 549755813888L : 274877906944L;
            }
        } else {
            expandVisible = false;
        }
        long resetFlagMask = dirtyFlags & 0x2000000000000L;
        if (resetFlagMask != 0L) {
            if (!resetState) {
                consumptionHidden = 0;
            }
            if (resetFlagMask != 0L) {
                dirtyFlags |= consumptionHidden != 0 ? 2199023255552L : 1099511627776L;
            }
        }
        if ((dirtyFlags & 0x18000000000L) != 0L && (dirtyFlags & 0x20080L) != 0L) {
            if (expanded) {
                dirtyFlags |= 0x200000000000L;
            } else {
                dirtyFlags |= 0x100000000000L;
            }
        }
        long buttonsMask = dirtyFlags & 0x28a88L;
        // togglesVisible is expanded and expandVisible. For example, with reset called, sort
        // CONSUMPTION and expanded true, the primary and action buttons show and the dual toggle
        // hides; with any other sort, the toggle shows and both buttons hide.
        boolean togglesVisible = expanded;
        if (buttonsMask == 0L || !expandVisible) {
            togglesVisible = false;
        }
        if ((dirtyFlags & 0x22000L) != 0L) {
            primaryButton.setIcon(loadingIcon);
            primaryButton.setIconTint(ColorStateList.valueOf(loadingTint));
            toggle.setLeftSelected(loading);
        }
        if (buttonsMask != 0L) {
            ViewExtKt.setVisible(primaryButton, togglesVisible);
            // The dual toggle (like and bookmark) shows while the separate loading and mute buttons
            // are hidden; it receives their loading and muted state. The button pair root is always hidden.
            ViewExtKt.setVisible(toggle.getRoot(), !togglesVisible);
            ViewExtKt.setVisible(actionButton, togglesVisible);
        }
        if ((0x30000L & dirtyFlags) != 0L) {
            // The chip shows the name variable, not the persona's name, which goes to subtitleText
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(chip, description);
        }
        if ((dirtyFlags & 0x28880L) != 0L) {
            ViewExtKt.setVisible(secondaryButton, secondaryVisible);
        }
        if ((dirtyFlags & 0x20080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tertiaryButton, expandText);
        }
        // 0x28a08 leaves expanded out of the controls mask because expandVisible does not depend
        // on expanded.
        if ((0x28a08L & dirtyFlags) != 0L) {
            ViewExtKt.setVisible(tertiaryButton, expandVisible);
        }
        // Persona fields go to headerText (introduction), subtitleText (name) and iconView
        // (original).
        if ((dirtyFlags & 0x20100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerText, introduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, name);
            ViewExtKt.setVisible(iconView, original);
        }
        // Runs on full invalidation, clearFlags or visibleFlag and always hides the root; no input
        // here makes it visible.
        if ((dirtyFlags & 0x28800L) != 0L) {
            ViewExtKt.setVisible(buttonPair.getRoot(), false);
        }
        if ((dirtyFlags & 0x24000L) != 0L) {
            toggle.setRightSelected(muted);
            // The toggle's right state mirrors muted, while actionButton gets the muted icon and
            // tint.
            actionButton.setIcon(mutedIcon);
            actionButton.setIconTint(ColorStateList.valueOf(mutedTint));
        }
        if ((dirtyFlags & 0x28000L) != 0L) {
            secondList.setVisibility(listVisibility);
        }
        if ((0x20400L & dirtyFlags) != 0L) {
            // arrowIcon's selected state follows selectedOne and its visibility follows
            // enabledState, each on its own bit.
            arrowIcon.setSelected(selectedOne);
        }
        if ((0x20010L & dirtyFlags) != 0L) {
            ViewExtKt.setVisible(arrowIcon, enabledState);
        }
        if ((0x20020L & dirtyFlags) != 0L) {
            titleLayout.setTitle(subtitle);
        }
        // Rewritten when premium, visibleFlag, expanded or full invalidation changed, which are
        // the inputs of titleVisible.
        if ((dirtyFlags & 0x21880L) != 0L) {
            ViewExtKt.setVisible(titleLayout.getRoot(), titleVisible);
        }
        // Runs the three included bindings after this binding's own view writes.
        executeBindingsOn(titleLayout);
        executeBindingsOn(toggle);
        executeBindingsOn(buttonPair);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (toggle.hasPendingBindings()) {
            return true;
        }
        if (buttonPair.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20000 is in every mask in executeBindings, so every view is rewritten; the
            // included bindings are invalidated as well.
            this.dirtyFlags = 131072L;
        }
        titleLayout.invalidateAll();
        toggle.invalidateAll();
        buttonPair.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are the dual toggle, title and button pair bindings; field id 0
        // means the whole included binding changed and maps to bit 1, 2 or 4.
        switch (localFieldId) {
            case 0:
                DualToggleBinding dualToggleBinding = (DualToggleBinding) object;
                return markFieldZeroDirty(fieldId);
            case 1:
                TitleBinding titleBinding = (TitleBinding) object;
                return markFieldOneDirty(fieldId);
            case 2:
                ButtonPairBinding buttonPairBinding = (ButtonPairBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        toggle.setLifecycleOwner(lifecycleOwner);
        buttonPair.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setName(String name) {
        this.name = name;
        // Every setter follows this pattern: store the value, set its bit under the lock, notify
        // its property id (10 here, as in setVariable), then request a rebind.
        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setSort(ConsumptionType consumptionType) {
        // Sort matters only through the CONSUMPTION comparison in the expand check.
        this.sort = consumptionType;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void reset() {
        // Always sets true rather than toggling; bit 0x200 reruns the controls block so
        // resetVisible is recomputed.
        this.resetState = true;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void setSelectedOne(boolean selectedOne) {
        this.selectedOne = selectedOne;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void clearFlags() {
        synchronized (this) {
            // Nothing is stored. Bit 0x8000 re-runs the controls block and hides secondList.
            this.dirtyFlags |= 32768L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void setEnabledState(boolean enabledState) {
        this.enabledState = enabledState;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setVisibleFlag(boolean visibleFlag) {
        // Stores nothing; bit 0x800 only reruns the blocks whose masks contain it, such as title
        // layout and button pair visibility.
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final void setPremium(Boolean premium) {
        // A null premium is kept as it is and unboxed to false only in executeBindings.
        this.premium = premium;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void setMuted(boolean muted) {
        this.muted = muted;
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void setPersona(Persona persona) {
        // Only bit 0x100 is set, so a new persona rewrites just the three persona views.
        this.persona = persona;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        // Goes only to titleLayout.setTitle; the title layout's visibility is decided by premium
        // and expanded.
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * Marks bit 1 for a whole change of the dual toggle binding, local field 0; other field ids
     * are ignored.
     */
    public final boolean markFieldZeroDirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * The same for the title binding, local field 1, marking bit 2.
     */
    public final boolean markFieldOneDirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 40 and 54, which reset and clearFlags notify, have no branch here; any unmatched id
        // returns false.
        if (variableId == 10) {
            setName((String) variable);
        } else if (variableId == 26) {
            setSort((ConsumptionType) variable);
        } else if (variableId == 32) {
            setLoading((boolean) variable);
        } else if (variableId == 47) {
            setSelectedOne((boolean) variable);
        } else if (variableId == 48) {
            setExpanded((boolean) variable);
        } else if (variableId == 56) {
            setEnabledState((boolean) variable);
        } else if (variableId == 57) {
            setVisibleFlag((boolean) variable);
        } else if (variableId == 58) {
            setPremium((Boolean) variable);
        } else if (variableId == 62) {
            setMuted((boolean) variable);
        } else if (variableId == 73) {
            setPersona((Persona) variable);
        } else if (variableId == 101) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
