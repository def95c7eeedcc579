/*
 * Pushes screen state held in HomeBinding fields into the chat bot layout's buttons, chip,
 * headers, lists and icon, and into the two included bindings titleBar and rightToggle. Setters
 * and onFieldChange only record dirty bits under the object lock and ask for a rebind.
 * executeBindings() takes and clears the bits in one locked step, derives visibility, text, icons
 * and tints from copied field values, and writes the views whose masks match. It then runs the
 * included bindings so the values it just pushed into them are applied in the same pass. Several
 * setters write a field whose name differs from their own; for example, setLoading stores
 * isSelected.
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

import status.ConsumptionType;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.core.model.common.Universe;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

/**
 * Binding for the chat bot screen. It drives two included bindings, titleBar and rightToggle. Each
 * setter stores its value, sets its own bit in dirtyFlags and then calls s(id) and requestRebind(). executeBindings() later
 * turns the pending bits into view updates.
 */
public final class ChatBotBindingImpl extends HomeBinding {

    /**
     * The include table is sized for 13 bound views, which matches the highest slot index, 12,
     * used below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);

    public static final SparseIntArray viewsWithIds;

    /**
     * Bits: 0x1 and 0x2 for include property 0, 0x4 listener, 0x8 isVisible, 0x10 title, 0x20
     * isEnabled, 0x40 universe, 0x80 isChecked, 0x100 isActive, 0x200 isExpanded, 0x400 isLoading,
     * 0x800 isSelected, 0x1000 isEmpty, 0x2000 subtitle, and 0x4000 for a full rebind. Bits above
     * 0x4000 are only set on the local copy inside executeBindings(). Reads and writes of this field are done
     * under the binding's lock.
     */
    public long dirtyFlags;

    static {
        // Registers the two included layouts inside the view at slot 0 and places their bindings
        // in slots 9 and 10. Names, slots and layout ids are matched by position across the three
        // arrays.
        includes.setIncludes(
                0,
                new String[] {
                        "layout_chat_bot_user_persona",
                        "layout_chat_bot_introduction_options"
                },
                new int[] {
                        9,
                        10
                },
                new int[] {
                        2131558782,
                        2131558768
                }
        );
        // Maps two view ids to binding slots 11 and 12, so the views with those ids are collected
        // when the layout is mapped.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362746, 11);
        viewsWithIds.put(2131363221, 12);
    }

    /**
     * Hands every view and both included bindings to HomeBinding. This constructor neither clears
     * view tags nor calls invalidateAll(), so dirtyFlags stays 0 until a setter or invalidateAll()
     * runs.
     */
    public ChatBotBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final MaterialButton primaryButton,
            final Chip introductionChip,
            final MaterialButton secondaryButton,
            final AppCompatTextView headerView,
            final DualToggleBinding rightToggle,
            final MaterialButton actionButton,
            final AppCompatTextView leftHeaderView,
            final CommonRecyclerView listView,
            final CommonRecyclerView usersListView,
            final AppCompatImageView iconView,
            final TitleBinding titleBar
    ) {

        super(
                bindingComponent,
                root,
                primaryButton,
                introductionChip,
                secondaryButton,
                headerView,
                rightToggle,
                actionButton,
                leftHeaderView,
                listView,
                usersListView,
                iconView,
                titleBar
        );
    }

    /**
     * Returns true when this binding has pending bits or when either include's hasPendingBindings() returns true.
     * Only the own flags are read under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0l) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.rightToggle.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Replaces any pending bits with 0x4000. Every mask tested in executeBindings() contains 0x4000, so the next
     * pass refreshes every view. The includes are reset too.
     */
    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x4000l;
        }
        this.titleBar.invalidateAll();
        this.rightToggle.invalidateAll();
        requestRebind();
    }

    /**
     * Receives change notifications from the two includes: target 0 carries a DualToggleBinding
     * and is handled by markDirty, and target 1 carries a TitleBinding. Only property id 0 sets a
     * bit (0x1 or 0x2, respectively) and returns true; any other property or target returns false.
     */
    @Override
    public final boolean onFieldChange(
            final int targetId,
            final Object targetObj,
            final int propertyId
    ) {

        boolean result = false;

        switch (targetId) {
            case 0: {
                final DualToggleBinding toggleBinding = (DualToggleBinding) targetObj;
                return markDirty(propertyId);
            }
            case 1: {
                final TitleBinding titleBinding = (TitleBinding) targetObj;
                final boolean isMatchedFound = (propertyId == 0);
                if (isMatchedFound) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2l;
                    }
                    result = true;
                }
                return result;
            }
        }

        return result;
    }

    // Included layouts follow the lifecycle owner of this binding
    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {

        super.setLifecycleOwner(owner);
        this.titleBar.setLifecycleOwner(owner);
        this.rightToggle.setLifecycleOwner(owner);
    }

    /**
     * The value goes into the subtitle field. executeBindings() writes it to introductionChip under mask 0x6000.
     */
    @Override
    public final void setTitle(final String title) {

        this.subtitle = title;
        synchronized (this) {
            this.dirtyFlags |= 0x2000l;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setListener(final ConsumptionType listener) {

        // listener is read together with isEnabled under mask 0x4024. It decides whether the three
        // panel buttons or the rightToggle root may be shown.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setLoading(final boolean selected) {

        // isSelected chooses primaryButton's icon and tint and the left selection of rightToggle,
        // all under mask 0x4800.
        this.isSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setEmpty(final boolean expanded) {

        // isLoading chooses secondaryButton's text resource. Together with isExpanded, it also
        // decides whether the titleBar root is shown.
        this.isLoading = expanded;
        synchronized (this) {
            this.dirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void clearSelection() {

        // Takes no argument and always sets isEnabled to true. isEnabled gates both the panel
        // buttons and the rightToggle root.
        this.isEnabled = true;
        synchronized (this) {
            this.dirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setSelected(final boolean selected) {

        // isChecked goes straight to iconView.setSelected under mask 0x4080.
        this.isChecked = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setEnabledState(final boolean visibleState) {

        // isVisible sets iconView's visibility under mask 0x4008.
        this.isVisible = visibleState;
        synchronized (this) {
            this.dirtyFlags |= 8l;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setVisibleState(final boolean enable) {

        // isActive sets usersListView to INVISIBLE or GONE, never to VISIBLE. It is also one of
        // the conditions for showing the rightToggle root.
        this.isActive = enable;
        synchronized (this) {
            this.dirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    /**
     * A null value is unboxed to false in executeBindings() through safeUnbox.
     */
    @Override
    public final void setChecked(final Boolean expanded) {

        this.isExpanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void setExpanded(final boolean available) {

        // isEmpty chooses actionButton's icon and tint and the right selection of rightToggle, all
        // under mask 0x5000.
        this.isEmpty = available;
        synchronized (this) {
            this.dirtyFlags |= 0x1000l;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void setUniverse(final Universe universe) {

        // A null universe clears the texts of both headerView and leftHeaderView on the next pass.
        this.universe = universe;
        synchronized (this) {
            this.dirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    /**
     * The value goes into the title field. executeBindings() passes it to titleBar.setTitle under mask 0x4010.
     */
    @Override
    public final void setSubtitle(final String subtitle) {

        this.title = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    /**
     * Handles property 0 from the DualToggleBinding include by setting bit 0x1. Any other property
     * id is ignored and reports no change.
     */
    public final boolean markDirty(final int index) {

        switch (index) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1l;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {

        // Taking the bits and zeroing the field in one locked step means a setter that runs during
        // this pass sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0l;
        }
        // Fields are copied into locals once, so every view in this pass is computed from the same
        // values even if a setter runs meanwhile.
        ConsumptionType listener = this.listener;
        boolean isVisible = this.isVisible;
        String title = this.title;
        boolean isEnabled = this.isEnabled;
        Universe universe = this.universe;
        boolean isChecked = this.isChecked;
        boolean isActive = this.isActive;
        Boolean isExpanded = this.isExpanded;
        boolean isLoading = this.isLoading;
        boolean isSelected = this.isSelected;
        boolean isEmpty = this.isEmpty;
        String subtitle = this.subtitle;

        if ((dirtyFlags & 0x4024l) != 0l) {
            if ((dirtyFlags & 0x4000000l) != 0l) {
                if (isEnabled) {
                    dirtyFlags |= 0x1000000l;
                } else {
                    dirtyFlags |= 0x800000l;
                }
            }
            // When isEnabled, listener or a full rebind is pending, this records isEnabled as bit
            // 0x100000000 when true or 0x80000000 when false. Later, 0x100000000 is what lets the
            // panel be shown.
            if ((dirtyFlags & 0x4024l) != 0l) {
                if (isEnabled) {
                    dirtyFlags |= 0x100000000l;
                } else {
                    dirtyFlags |= 0x80000000l;
                }
            }
        }
        String introduction;
        String name;
        // Both header strings come from universe. With no universe, or with no 0x4040 bit, they
        // stay null.
        if ((dirtyFlags & 0x4040l) != 0l && universe != null) {
            introduction = universe.getIntroduction();
            name = universe.getName();
        } else {
            introduction = null;
            name = null;
        }
        int visibility1;
        if ((dirtyFlags & 0x4124l) != 0l) {
            if ((dirtyFlags & 0x4100l) != 0l) {
                if (isActive) {
                    dirtyFlags |= 0x400000l;
                } else {
                    dirtyFlags |= 0x200000l;
                }
            }
            // Bit 0x4000000 records that isActive is true while isActive, isEnabled, listener or a
            // full rebind is pending. It gates the rightToggle root below.
            if ((dirtyFlags & 0x4124l) != 0l) {
                if (isActive) {
                    dirtyFlags |= 0x4000000l;
                } else {
                    dirtyFlags |= 0x2000000l;
                }
            }
            // Example: setVisibleState(false) sets 0x100, so visibility1 becomes View.GONE and
            // usersListView gives up its space. With true, the list becomes View.INVISIBLE and
            // keeps its space.
            if ((dirtyFlags & 0x4100l) != 0l) {
                if (isActive) {
                    visibility1 = View.INVISIBLE;
                } else {
                    visibility1 = View.GONE;
                }
            } else {
                visibility1 = 0;
            }
        } else {
            visibility1 = 0;
        }
        long expandedFlags = dirtyFlags & 0x4600l;
        boolean expanded;
        if (expandedFlags != 0l) {
            // safeUnbox turns a null isExpanded into false.
            expanded = ViewDataBinding.safeUnbox(isExpanded);
            if (expandedFlags != 0l) {
                if (expanded) {
                    dirtyFlags |= 0x40000l;
                } else {
                    dirtyFlags |= 0x20000l;
                }
            }
        } else {
            expanded = false;
        }
        long loadingFlags = dirtyFlags & 0x4400l;
        String buttonTexts;
        if (loadingFlags != 0l) {
            if (loadingFlags != 0l) {
                if (isLoading) {
                    dirtyFlags |= 0x40000000l;
                } else {
                    dirtyFlags |= 0x20000000l;
                }
            }
            // The text resource is chosen from isLoading here, before isLoading is reused further
            // down for the titleBar root. This way the button text sees the value exactly as it
            // was set.
            buttonTexts = secondaryButton.getResources().getString(isLoading ? 2131952321 : 2131952303);
        } else {
            buttonTexts = null;
        }
        long selectedFlags = dirtyFlags & 0x4800l;
        Drawable foregroundIcon;
        int selectionColor;
        if (selectedFlags != 0l) {
            if (selectedFlags != 0l) {
                dirtyFlags |= isSelected ? 0x400100000l : 0x200080000l;
            }
            if (isSelected) {
                // isSelected picks one of two drawables for primaryButton and one of two colour
                // resources for its icon tint.
                foregroundIcon = AppCompatResources.getDrawable(primaryButton.getContext(), 2131231320);
            } else {
                foregroundIcon = AppCompatResources.getDrawable(primaryButton.getContext(), 2131231224);
            }
            selectionColor = ViewDataBinding.getColorFromResource(primaryButton, isSelected ? 2131100931 : 2131100059);
        } else {
            foregroundIcon = null;
            selectionColor = 0;
        }
        long emptyFlags = dirtyFlags & 0x5000l;
        int deselectedActionTintColor;
        Drawable selectedActionIcon;
        if (emptyFlags != 0l) {
            if (emptyFlags != 0l) {
                dirtyFlags |= isEmpty ? 0x10010000l : 0x8008000l;
            }
            // isEmpty picks one of two colour resources for actionButton's tint and one of two
            // drawables for its icon.
            deselectedActionTintColor = ViewDataBinding.getColorFromResource(actionButton, isEmpty ? 2131100931 : 2131100059);
            if (isEmpty) {
                selectedActionIcon = AppCompatResources.getDrawable(actionButton.getContext(), 2131231322);
            } else {
                selectedActionIcon = AppCompatResources.getDrawable(actionButton.getContext(), 2131231225);
            }
        } else {
            selectedActionIcon = null;
            deselectedActionTintColor = 0;
        }
        // If isActive was recorded (0x4000000), isEnabled now sets 0x1000000 when true or 0x800000
        // when false. Bit 0x1000000 is the one that lets shouldShowIcon stay true.
        long activeFlags = dirtyFlags & 0x4000000l;
        if (activeFlags != 0l) {
            if (activeFlags != 0l) {
                if (isEnabled) {
                    dirtyFlags |= 0x1000000l;
                } else {
                    dirtyFlags |= 0x800000l;
                }
            }
            if ((dirtyFlags & 0x4024l) != 0l) {
                if (isEnabled) {
                    dirtyFlags |= 0x100000000l;
                } else {
                    dirtyFlags |= 0x80000000l;
                }
            }
        }
        if ((dirtyFlags & 0x40000l) != 0l && (dirtyFlags & 0x4400l) != 0l) {
            if (isLoading) {
                dirtyFlags |= 0x40000000l;
            } else {
                dirtyFlags |= 0x20000000l;
            }
        }
        // The title bar root is shown only while expanded and loading
        long titleBarFlags = dirtyFlags & 0x4600l;
        // isLoading is reused as the titleBar root visibility. It stays true only when isExpanded,
        // isLoading or a full rebind is pending and expanded is true. Example: setChecked(null)
        // unboxes to false, so the title bar is hidden whatever value setEmpty gave.
        if (titleBarFlags == 0l || !expanded) {
            isLoading = false;
        }
        boolean shouldShowIcon;
        boolean shouldShowPanel;
        // shouldShowPanel becomes true only when isEnabled was recorded true (0x100000000) and
        // listener equals ConsumptionType.CONSUMPTION. shouldShowIcon survives only with 0x1000000
        // and any other listener, including null.
        if ((dirtyFlags & 0x101000000l) != 0l) {
            shouldShowIcon = true;
            if ((dirtyFlags & 0x100000000l) != 0l && listener == ConsumptionType.CONSUMPTION) {
                shouldShowPanel = true;
            } else {
                shouldShowPanel = false;
            }
            if ((dirtyFlags & 0x1000000l) != 0l) {
                if (listener == ConsumptionType.CONSUMPTION) {
                    shouldShowIcon = false;
                }
            } else {
                shouldShowIcon = false;
            }
        } else {
            shouldShowPanel = false;
            shouldShowIcon = false;
        }
        // Applies the gates again to the final values. There is no icon unless isActive was
        // recorded and isEnabled is true, and no panel unless 0x4024 is pending and isEnabled is
        // true. Example, on a full rebind with isEnabled and isActive true: listener CONSUMPTION
        // shows the panel buttons and hides the rightToggle root, and any other listener reverses
        // both.
        if ((dirtyFlags & 0x4000000l) == 0l || !isEnabled) {
            shouldShowIcon = false;
        }
        long panelFlags = dirtyFlags & 0x4024l;
        if (panelFlags == 0l || !isEnabled) {
            shouldShowPanel = false;
        }
        long toggleFlags = dirtyFlags & 0x4124l;
        boolean showDescription = toggleFlags != 0l && isActive && shouldShowIcon;

        // The same mask that chose the icon and tint guards this write, so the null drawable and 0
        // colour from the else branch are never applied.
        if ((dirtyFlags & 0x4800l) != 0l) {
            primaryButton.setIcon(foregroundIcon);
            primaryButton.setIconTint(ColorStateList.valueOf(selectionColor));
            rightToggle.setLeftSelected(isSelected);
        }
        if (panelFlags != 0l) {
            // All three buttons share one visibility.
            app.extension.ViewExtKt.setVisible(primaryButton, shouldShowPanel);
            app.extension.ViewExtKt.setVisible(secondaryButton, shouldShowPanel);
            app.extension.ViewExtKt.setVisible(actionButton, shouldShowPanel);
        }
        // Mask 0x6000 means only setTitle or a full rebind rewrites the chip text.
        if ((dirtyFlags & 0x6000l) != 0l) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(introductionChip, subtitle);
        }
        if ((dirtyFlags & 0x4400l) != 0l) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryButton, buttonTexts);
        }
        if ((dirtyFlags & 0x4040l) != 0l) {
            app.extension.TextViewExtensionsKt.setLocalizedPlaceholderText(headerView, introduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(leftHeaderView, name);
        }
        if ((dirtyFlags & 0x5000l) != 0l) {
            rightToggle.setRightSelected(isEmpty);
            actionButton.setIcon(selectedActionIcon);
            actionButton.setIconTint(ColorStateList.valueOf(deselectedActionTintColor));
        }
        if (toggleFlags != 0l) {
            app.extension.ViewExtKt.setVisible(rightToggle.getRoot(), showDescription);
        }
        if ((dirtyFlags & 0x4100l) != 0l) {
            // visibility1 is only applied under 0x4100, the same mask under which it was set to
            // INVISIBLE or GONE. Its 0 fallback therefore never reaches the list.
            this.usersListView.setVisibility(visibility1);
        }
        if ((dirtyFlags & 0x4080l) != 0l) {
            iconView.setSelected(isChecked);
        }
        if ((dirtyFlags & 0x4008l) != 0l) {
            app.extension.ViewExtKt.setVisible(iconView, isVisible);
        }
        if ((dirtyFlags & 0x4010l) != 0l) {
            // The title is only stored into the titleBar include here. The include applies it when
            // executeBindingsOn(titleBar) runs at the end of this pass.
            titleBar.setTitle(title);
        }
        if (titleBarFlags != 0l) {
            app.extension.ViewExtKt.setVisible(titleBar.getRoot(), isLoading);
        }
        // The included bindings run last, so the title and the left and right selection pushed
        // into them above take effect in this pass rather than in a later one.
        executeBindingsOn(titleBar);
        executeBindingsOn(rightToggle);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each listed variable id is routed to its setter and reported as handled, while any other
        // id returns false. The casts for ids 32, 33, 47, 56, 57 and 62 unbox to a primitive
        // boolean, so a null there throws NullPointerException; id 58 takes a Boolean and accepts
        // null.
        if (variableId == 10) {
            setTitle((String) variable);
        } else if (variableId == 26) {
            setListener((ConsumptionType) variable);
        } else if (variableId == 32) {
            setLoading((boolean) variable);
        } else if (variableId == 33) {
            setEmpty((boolean) variable);
        } else if (variableId == 47) {
            setSelected((boolean) variable);
        } else if (variableId == 56) {
            setEnabledState((boolean) variable);
        } else if (variableId == 57) {
            setVisibleState((boolean) variable);
        } else if (variableId == 58) {
            setChecked((Boolean) variable);
        } else if (variableId == 62) {
            setExpanded((boolean) variable);
        } else if (variableId == 97) {
            setUniverse((Universe) variable);
        } else if (variableId == 101) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
