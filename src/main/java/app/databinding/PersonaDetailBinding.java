/*
 * Binds the persona detail screen to a ChatBotTutorialViewModel by writing the selected persona's
 * age, introduction, name and animated cover image into four views. setViewModel, or setVariable
 * with id 105, sets dirty bit 2. Emissions from the view model's selected-persona StateFlow,
 * registered as local field 0, set bit 1 through onFieldChange, and invalidateAll sets bit 4.
 * executeBindings reads and clears the flags under the lock, registers the current flow again,
 * follows view model, flow value, CommonItem and Persona, and uses nulls when any link is missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.chatbot.tutorial.ChatBotTutorialItem.CommonItem;
import kotlinx.coroutines.flow.StateFlow;
import app.tutorial.ChatBotTutorialViewModel;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.core.model.common.Persona;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

public final class PersonaDetailBinding extends DetailScreenBinding {
    /**
     * Maps twelve layout view ids to slots 6 through 17 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362889, 6);
        viewIds.put(2131361958, 7);
        viewIds.put(2131362853, 8);
        viewIds.put(2131363551, 9);
        viewIds.put(2131362619, 10);
        viewIds.put(2131362573, 11);
        viewIds.put(2131362906, 12);
        viewIds.put(2131362011, 13);
        viewIds.put(2131363217, 14);
        viewIds.put(2131362627, 15);
        viewIds.put(2131363222, 16);
        viewIds.put(2131363322, 17);
    }

    public PersonaDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills an 18-entry array by index; any view it
        // does not find stays null, which is why slot 6 is checked before it is bound.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIds));
    }

    private PersonaDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6 is the root of an included layout and gets its own TopupFragmentBinding only when
        // present. Every other slot is cast to the widget type the base constructor expects, so a
        // layout edit that changes a view's class at one of these slots fails here with
        // ClassCastException.
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (BlurView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11], (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[8], bindings[6] != null ? TopupFragmentBinding.bind((View) bindings[6]) : null, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[2], (CommonRecyclerView) bindings[14], (CommonRecyclerView) bindings[16], (AppCompatTextView) bindings[17]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        BlurView blurView = (BlurView) bindings[7];
        MaterialCardView materialCardView = (MaterialCardView) bindings[13];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[4];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[11];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[10];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[15];
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[8];
        Object topupView = bindings[6];
        TopupFragmentBinding topupFragmentBinding = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[12];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[2];
        CommonRecyclerView commonRecyclerView = (CommonRecyclerView) bindings[14];
        CommonRecyclerView commonRecyclerView2 = (CommonRecyclerView) bindings[16];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[17];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[9];
        // -1 marks every bit dirty for a moment; invalidateAll below replaces it with bit 4 and
        // schedules the first bind.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find the bound views; setRootTag then tags the
        // root so the binding can be looked up from it.
        this.subtitleText.setTag(null);
        this.actionLabel.setTag(null);
        this.coverImage.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[5]).setTag(null);
        this.bodyText.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // Bit 4 is inside the mask 7 that executeBindings tests, so this alone recomputes and
            // rewrites every persona view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    // Local field 0 is the view model's selected persona state.
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelPersonaItem((kotlinx.coroutines.flow.StateFlow) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPersonaItem(kotlinx.coroutines.flow.StateFlow state, int fieldId) {
        // Only fieldId 0, the whole-value change that the flow registration reports, marks the
        // persona dirty; returning true lets the base class schedule the rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(ChatBotTutorialViewModel chatBotTutorialViewModel) {
        this.mViewModel = chatBotTutorialViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Uses id 105, the same id that setVariable accepts, so observers of this binding see the
        // view model change.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Integer age;
        String name;
        String introduction;
        String animatedCoverImage;
        StateFlow selectedPersonaFlow;
        CommonItem commonItem;
        Persona persona;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change that arrives while the
            // views are being written sets new bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatBotTutorialViewModel chatBotTutorialViewModel = this.mViewModel;
        // Mask 7 combines bit 1 (flow emitted), bit 2 (view model replaced) and bit 4
        // (invalidateAll). For example, after only setViewModel the flags are 2, 2 & 7 = 2, and
        // every value is recomputed.
        long personaDirty = dirtyFlags & 7;
        String ageText = null;
        if (personaDirty != 0) {
            if (chatBotTutorialViewModel != null) {
                selectedPersonaFlow = chatBotTutorialViewModel.getSelectedPersona();
            } else {
                selectedPersonaFlow = null;
            }
            // Registering on every pass keeps local field 0 pointed at the current view model's
            // flow; with a null flow the slot holds no registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedPersonaFlow);
            if (selectedPersonaFlow != null) {
                commonItem = (CommonItem) selectedPersonaFlow.getValue();
            } else {
                commonItem = null;
            }
            // Each link in the chain may be null, and any null link leaves all four values null,
            // so the texts are cleared and the cover gets a null source.
            if (commonItem != null) {
                persona = commonItem.getPersona();
            } else {
                persona = null;
            }
            if (persona != null) {
                age = persona.getAge();
                name = persona.getName();
                introduction = persona.getIntroduction();
                animatedCoverImage = persona.getAnimatedCoverImage();
            } else {
                animatedCoverImage = null;
                age = null;
                name = null;
                introduction = null;
            }
            // Age is shown as its decimal string, e.g. 27 becomes "27". A null age leaves ageText
            // null and clears the date text.
            if (age != null) {
                ageText = age.toString();
            }
        } else {
            animatedCoverImage = null;
            introduction = null;
            name = null;
        }
        if (personaDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLabel, introduction);
            // The cover view receives the animated cover image string; the three trailing
            // arguments are fixed at null, null and false.
            app.image.ImageBindings.loadImage(this.coverImage, animatedCoverImage, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes id 105 through setViewModel, so the flag and rebind request match a direct call;
        // every other id returns false.
        if (variableId == 105) {
            setViewModel((ChatBotTutorialViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
