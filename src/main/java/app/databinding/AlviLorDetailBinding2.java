/*
 * Binds a persona detail screen, made of a cover image, six included label/value rows and an
 * included toolbar, to two StateFlows of the view model. Changes arrive through setViewModel or
 * onFieldChange, which set bits in dirtyFlags under the object lock, and requestRebind() leads to
 * executeBindings. That method takes and clears the bits and writes only the views whose masks
 * match. The persona flow fills the rows and the cover, the show-more flow feeds a loading flag,
 * and resource labels are written only on a full rebind. Lifecycle owner, invalidation and pending
 * checks are passed on to every included binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.detail.AlviLorDetailViewModel;
import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.AlviLor;
import com.google.android.material.imageview.ShapeableImageView;

import app.extension.ViewExtKt;

public final class AlviLorDetailBinding2 extends AlviLorDetailBinding {
    /**
     * Include table for mapBindings. Slot 0 holds one included layout at binding index 3, and slot
     * 2 holds six copies of one row layout at indexes 4 to 9, which match the casts in the private
     * constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces it with 0x400, and every mask
     * tested in executeBindings includes 0x400, so the first pass writes every view.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_chat_bot"}, new int[]{3}, new int[]{2131558995});
        sIncludes.setIncludes(2, new String[]{"layout_chat_bot_persona_detail_template", "layout_chat_bot_persona_detail_template", "layout_chat_bot_persona_detail_template", "layout_chat_bot_persona_detail_template", "layout_chat_bot_persona_detail_template", "layout_chat_bot_persona_detail_template"}, new int[]{4, 5, 6, 7, 8, 9}, new int[]{2131558772, 2131558772, 2131558772, 2131558772, 2131558772, 2131558772});
    }

    public AlviLorDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the ten-slot array that the private
        // constructor casts. Included layouts come back as bindings, not as views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, null));
    }

    // Takes the views mapped once from the root: 0 root, 1 cover, 2 row container, 3 toolbar, 4-9 rows.
    private AlviLorDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (TextPairBindingBase) bindings[6],
                (ShapeableImageView) bindings[1],
                (TextPairBindingBase) bindings[9],
                (TextPairBindingBase) bindings[5],
                (TextPairBindingBase) bindings[7],
                (TextPairBindingBase) bindings[4],
                (TextPairBindingBase) bindings[8],
                (ToolbarChatBotBinding) bindings[3]);
        // Each included binding is registered as a child so that it takes part in this binding's
        // rebinds. The null checks skip a child slot that mapBindings left empty.
        ViewDataBinding viewDataBinding = this.ageView;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        // Clearing the tags removes the layout tags that mapBindings used to find these views.
        coverImage.setTag(null);
        ViewDataBinding viewDataBinding2 = this.favoritesView;
        if (viewDataBinding2 != null) setContainedBinding(viewDataBinding2);
        ViewDataBinding viewDataBinding3 = this.genderView;
        if (viewDataBinding3 != null) setContainedBinding(viewDataBinding3);
        ViewDataBinding viewDataBinding4 = this.jobView;
        if (viewDataBinding4 != null) setContainedBinding(viewDataBinding4);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        ViewDataBinding viewDataBinding5 = this.nameView;
        if (viewDataBinding5 != null) setContainedBinding(viewDataBinding5);
        ViewDataBinding viewDataBinding6 = this.personalityView;
        if (viewDataBinding6 != null) setContainedBinding(viewDataBinding6);
        ViewDataBinding viewDataBinding7 = this.footer;
        if (viewDataBinding7 != null) setContainedBinding(viewDataBinding7);
        // setRootTag links the root view to this binding. invalidateAll() comes last so the first
        // full pass is queued only after every field is in place.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This object's own bits are read under the lock. The children are then asked one by
            // one outside it, and the first child with pending work ends the check.
            if (this.dirtyFlags != 0L) return true;
        }
        return this.footer.hasPendingBindings() || this.nameView.hasPendingBindings() || this.genderView.hasPendingBindings() || this.ageView.hasPendingBindings() || this.jobView.hasPendingBindings() || this.personalityView.hasPendingBindings() || this.favoritesView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits rather than OR-ing them. 0x400 alone is enough
            // because every mask in executeBindings contains it, and each child is reset the same way before
            // requestRebind().
            this.dirtyFlags = 1024L;
        }
        // Children are invalidated before requestRebind() so that the executeBindingsOn() calls at
        // the end of the next pass find them dirty and rebind them too.
        this.footer.invalidateAll();
        this.nameView.invalidateAll();
        this.genderView.invalidateAll();
        this.ageView.invalidateAll();
        this.jobView.invalidateAll();
        this.personalityView.invalidateAll();
        this.favoritesView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Every included binding gets the same owner. A row added to the layout must also be added
        // here, in hasPendingBindings, in invalidateAll and in the executeBindingsOn() calls at the end of executeBindings.
        super.setLifecycleOwner(owner);
        this.footer.setLifecycleOwner(owner);
        this.nameView.setLifecycleOwner(owner);
        this.genderView.setLifecycleOwner(owner);
        this.ageView.setLifecycleOwner(owner);
        this.jobView.setLifecycleOwner(owner);
        this.personalityView.setLifecycleOwner(owner);
        this.favoritesView.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(AlviLorDetailViewModel viewModel) {
        // The field is written before bit 0x200 is set, so an executeBindings pass that sees the bit reads the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        // Id 105 is the same id that setVariable routes here. Notifying it tells observers of this
        // binding that the model changed, and requestRebind() schedules the pass that reads the
        // new model.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id of each observed object to a dirty bit. Ids 0 and 1 are the StateFlows
        // registered in executeBindings, and the other ids carry included bindings. Every handler
        // reacts only to fieldId 0 and returns true only when it set a bit.
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeVisibilityFlag(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeRefreshFlag(fieldId);
            }
            case 2: {
                TextPairBindingBase binding = (TextPairBindingBase) object;
                return onChangeAvatarView(fieldId);
            }
            case 3: {
                ToolbarChatBotBinding binding = (ToolbarChatBotBinding) object;
                return onChangeToolbarView(fieldId);
            }
            case 4: {
                TextPairBindingBase binding = (TextPairBindingBase) object;
                return onChangeAgeView(fieldId);
            }
            case 5: {
                TextPairBindingBase binding = (TextPairBindingBase) object;
                return onChangeJobView(fieldId);
            }
            case 6: {
                TextPairBindingBase binding = (TextPairBindingBase) object;
                return onChangeDetailLoading(fieldId);
            }
            case 7: {
                TextPairBindingBase binding = (TextPairBindingBase) object;
                return onChangeNameView(fieldId);
            }
            case 8: {
                TextPairBindingBase binding = (TextPairBindingBase) object;
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 0x100L; } return true; } return false;
            }
            default: return false;
        }
    }

    public final boolean onChangeDetailLoading(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 0x40L; } return true;
    }

    public final boolean onChangeAvatarView(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 4L; } return true;
    }

    public final boolean onChangeNameView(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 0x80L; } return true;
    }

    public final boolean onChangeAgeView(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 0x10L; } return true;
    }

    public final boolean onChangeJobView(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 0x20L; } return true;
    }

    public final boolean onChangeToolbarView(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 8L; } return true;
    }

    /**
     * Bit 0x1 belongs to the show-more flow and is tested through mask 0x601.
     */
    public final boolean onChangeVisibilityFlag(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 1L; } return true;
    }

    /**
     * Bit 0x2 belongs to the persona flow and is tested through mask 0x602.
     */
    public final boolean onChangeRefreshFlag(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 2L; } return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The bits are snapshotted and cleared in one locked step, so a change that lands while
        // views are being written sets fresh bits and gets its own pass instead of being lost. The
        // model is read once after the snapshot, so the whole pass uses a single model.
        synchronized (this) { dirty = this.dirtyFlags; this.dirtyFlags = 0L; }
        AlviLorDetailViewModel vm = this.viewModel;

        Boolean detailFlag;
        String gender = null, favoritesText = null, nameText = null, coverImageUrl = null,
                jobText = null, personalityText = null, ageText = null;
        boolean genderVisible = false, favoritesVisible = false, nameVisible = false,
                jobVisible = false, personalityVisible = false, ageVisible = false;

        // Mask 0x603 gathers every bit that needs the model's flows. Example: a new persona
        // emission sets only 0x2, so 0x602 matches and 0x601 does not. The rows and cover are
        // rewritten, detailFlag stays null, and setLoadingFlag is not called because its mask
        // 0x601 also misses. The 0x200 set by setViewModel is in both masks, so both flows are
        // re-registered against the new model.
        if ((dirty & 0x603L) != 0L) {
            if ((dirty & 0x601L) != 0L) {
                kotlinx.coroutines.flow.StateFlow showMoreFlow;
                if (vm != null) {
                    showMoreFlow = vm.showMoreButton;
                } else {
                    showMoreFlow = null;
                }
                // The id 0 here must stay the localFieldId that onFieldChange routes to bit 0x1. Likewise, id
                // 1 below must stay the one routed to 0x2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, showMoreFlow);
                // With no model the flow is null, null is registered, and the loading flag is
                // bound as null.
                if (showMoreFlow != null) {
                    detailFlag = (Boolean) showMoreFlow.getValue();
                } else {
                    detailFlag = null;
                }
            } else {
                detailFlag = null;
            }
            if ((dirty & 0x602L) != 0L) {
                kotlinx.coroutines.flow.StateFlow personaFlow;
                if (vm != null) {
                    personaFlow = vm.persona;
                } else {
                    personaFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, personaFlow);
                AlviLor persona;
                if (personaFlow != null) {
                    persona = (AlviLor) personaFlow.getValue();
                } else {
                    persona = null;
                }
                // With no persona all seven values stay null, which hides every row below.
                Integer ageValue = null;
                if (persona != null) {
                    gender = persona.getGender();
                    ageValue = persona.getAge();
                    favoritesText = persona.getFavorites();
                    nameText = persona.getName();
                    coverImageUrl = persona.getAnimatedCoverImage();
                    jobText = persona.getJob();
                    personalityText = persona.getPersonality();
                }
                // A row is visible exactly when its value is non-null. An empty string still shows
                // the row.
                genderVisible = gender != null;
                // safeUnbox turns a null age into 0, so ageText is "0" even with no age, yet
                // ageVisible is taken from the boxed value and still hides that row. An age of 34
                // gives "34" and a shown row.
                int age = ViewDataBinding.safeUnbox(ageValue);
                ageText = String.valueOf(age);
                ageVisible = ageValue != null;
                favoritesVisible = favoritesText != null;
                nameVisible = nameText != null;
                jobVisible = jobText != null;
                personalityVisible = personalityText != null;
            }
        } else {
            detailFlag = null;
        }

        String toolbarTitle = null;
        String labelAge = null, labelFavorites = null, labelGender = null;
        String labelJob = null, labelName = null, labelPersonality = null;

        // Labels and the toolbar title are read from resources only on a full rebind. In this
        // class, only invalidateAll() sets 0x400.
        if ((dirty & 0x400L) != 0L) {
            // The strings are looked up through the root view's context, so they follow that
            // context's configuration. If resources is null, every label and the title stay null.
            Resources resources = getRoot().getContext().getResources();
            if (resources != null) {
                toolbarTitle = resources.getString(2131952417);
                labelAge = resources.getString(2131952236);
                labelFavorites = resources.getString(2131952239);
                labelGender = resources.getString(2131952238);
                labelJob = resources.getString(2131952240);
                labelName = resources.getString(2131952143);
                labelPersonality = resources.getString(2131952237);
            }
        }

        // Each row gets its text and its visibility in the same step, so a hidden row's text stays
        // in step with the persona. The cover image is reloaded on each persona change and gets a
        // null URL when there is no persona.
        if ((dirty & 0x602L) != 0L) {
            this.ageView.setPrimaryText(ageText);
            ViewExtKt.setVisible(this.ageView.getRoot(), ageVisible);
            app.image.ImageBindings.loadImage(this.coverImage, coverImageUrl, app.bundle2.GlideOptions.placeholderNarrative(), null, true);
            this.favoritesView.setPrimaryText(favoritesText);
            ViewExtKt.setVisible(this.favoritesView.getRoot(), favoritesVisible);
            this.genderView.setPrimaryText(gender);
            ViewExtKt.setVisible(this.genderView.getRoot(), genderVisible);
            this.jobView.setPrimaryText(jobText);
            ViewExtKt.setVisible(this.jobView.getRoot(), jobVisible);
            this.nameView.setPrimaryText(nameText);
            ViewExtKt.setVisible(this.nameView.getRoot(), nameVisible);
            this.personalityView.setPrimaryText(personalityText);
            ViewExtKt.setVisible(this.personalityView.getRoot(), personalityVisible);
        }

        // Labels go to each row's secondary slot, which leaves the primary slot for the persona
        // value. footer gets the title string and the fixed ToolbarType.APPLY.
        if ((dirty & 0x400L) != 0L) {
            this.ageView.setSecondaryText(labelAge);
            this.favoritesView.setSecondaryText(labelFavorites);
            this.genderView.setSecondaryText(labelGender);
            this.jobView.setSecondaryText(labelJob);
            this.nameView.setSecondaryText(labelName);
            this.personalityView.setSecondaryText(labelPersonality);
            this.footer.setTitleText(toolbarTitle);
            this.footer.setToolbarType(ToolbarType.APPLY);
        }

        if ((dirty & 0x601L) != 0L) {
            // detailFlag is the show-more flow's Boolean, which may be null, and it is passed on
            // unchanged.
            this.footer.setLoadingFlag(detailFlag);
        }

        // The children run after all their values have been set above, so each child's pass sees
        // the values from this pass.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.nameView);
        executeBindingsOn(this.genderView);
        executeBindingsOn(this.ageView);
        executeBindingsOn(this.jobView);
        executeBindingsOn(this.personalityView);
        executeBindingsOn(this.favoritesView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 105, the view model, is accepted. Any other id returns false so the
        // caller knows this binding has no such variable, and a value of the wrong type fails at
        // the cast.
        if (variableId == 105) {
            setViewModel((AlviLorDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
