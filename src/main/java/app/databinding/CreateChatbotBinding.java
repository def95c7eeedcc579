/*
 * Builds the page from fifteen mapped slots, keeps the nine included section bindings in one array
 * and drives them as a group. The constructor fills the fields from the slots, registers each
 * section as contained, clears the mapping tags and runs invalidateAll, which marks this binding
 * and every section dirty. hasPendingBindings, invalidateAll, setLifecycleOwner and
 * executeBindings each loop over that array, so a section left out of it would never be checked,
 * invalidated, given the owner or rebound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of fragment_create_chatbot_assets_detail_information, the asset forms' second page
 * (DetailedInformationFragment, which holds it as a plain ViewDataBinding and hands it no
 * variable). It inflates the form's sections as included bindings, each under the live base the
 * mapper builds for that layout, and keeps them bound: job, personality, speaking style and
 * favorites (slot 1), relationship (slot 2), time frame and place (slot 3), other details (slot 4)
 * and the world book (slot 5). Dirty bit 0x1 is the full rebind.
 */
public final class CreateChatbotBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Sized to the fifteen slots that mapBindings fills: 0 is the root, 1 to 5 are the section
        // containers, and 6 to 14 are the included section bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // For the container in slot 1, each include name is paired by position with its target
        // slot and its layout id, so the three arrays must stay the same length and order.
        sIncludes.setIncludes(1, new String[]{"layout_create_chatbot_job", "layout_create_chatbot_personality", "layout_create_chatbot_speaking_style", "layout_create_chatbot_favorites"}, new int[]{6, 7, 8, 9}, new int[]{2131558790, 2131558793, 2131558798, 2131558786});
        sIncludes.setIncludes(2, new String[]{"layout_create_chatbot_relationship"}, new int[]{10}, new int[]{2131558797});
        sIncludes.setIncludes(3, new String[]{"layout_create_chatbot_time_frame", "layout_create_chatbot_place"}, new int[]{11, 12}, new int[]{2131558800, 2131558794});
        sIncludes.setIncludes(4, new String[]{"layout_create_chatbot_other_details"}, new int[]{13}, new int[]{2131558792});
        sIncludes.setIncludes(5, new String[]{"layout_create_chatbot_world_book"}, new int[]{14}, new int[]{2131558801});
    }

    public final SettingsContentBinding2 layoutJob;
    public final ItemContainerBinding layoutPersonality;
    public final CardBinding4 layoutSpeakingStyle;
    public final ItemBinding layoutFavorite;
    public final FilterBinding layoutRelationship;
    public final ChatItemBinding3 layoutTimeFrame;
    public final ToolbarItemBinding layoutPlace;
    public final ChoiceBase layoutOtherDetails;
    public final CardDetailBinding layoutWorldBooks;
    private final ViewDataBinding[] sections;
    public long mDirtyFlags = -1L;

    public CreateChatbotBinding(DataBindingComponent component, View root) {
        // No id map is passed, so every slot is found through the layout's tags and the include
        // table.
        this(component, root, mapBindings(component, root, 15, sIncludes, null));
    }

    private CreateChatbotBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.layoutJob = (SettingsContentBinding2) bindings[6];
        this.layoutPersonality = (ItemContainerBinding) bindings[7];
        this.layoutSpeakingStyle = (CardBinding4) bindings[8];
        this.layoutFavorite = (ItemBinding) bindings[9];
        this.layoutRelationship = (FilterBinding) bindings[10];
        this.layoutTimeFrame = (ChatItemBinding3) bindings[11];
        this.layoutPlace = (ToolbarItemBinding) bindings[12];
        this.layoutOtherDetails = (ChoiceBase) bindings[13];
        this.layoutWorldBooks = (CardDetailBinding) bindings[14];
        // Built only after every section field is set, because invalidateAll at the end of the
        // constructor loops over it.
        this.sections = new ViewDataBinding[]{layoutJob, layoutPersonality, layoutSpeakingStyle, layoutFavorite,
                layoutRelationship, layoutTimeFrame, layoutPlace, layoutOtherDetails, layoutWorldBooks};
        for (ViewDataBinding section : sections) {
            setContainedBinding(section);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        for (int i = 1; i <= 5; i++) {
            ((LinearLayoutCompat) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A section can have work of its own, such as after one of its own setters, while this
        // binding's flag is already 0.
        for (ViewDataBinding section : sections) {
            if (section.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        for (ViewDataBinding section : sections) {
            // Cascades to every section, so a full rebind of the page also rebinds all of their
            // views.
            section.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so every id is refused with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (ViewDataBinding section : sections) {
            section.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, and no view of this binding is written. The pass only
            // runs each section's pending bindings in array order.
            mDirtyFlags = 0;
        }
        for (ViewDataBinding section : sections) {
            executeBindingsOn(section);
        }
    }
}
