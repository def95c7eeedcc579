/*
 * Builds the universe introduction screen's views from the layout and keeps its description
 * include in step with the page model's three state flows. setPageModel stores the model and sets
 * a dirty bit. The rebind pass then registers the universe, loading and see-more flows in local
 * slots 0 to 2, so later emissions come back through onFieldChange as their own bits and only the
 * matching block reruns. The include bindings are invalidated, given the lifecycle owner and
 * executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.chatbot.introduction.UniverseIntroductionViewModel;

import com.fenterio.R;
import com.fenterio.core.model.common.Universe;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding the mapper builds for fragment_chat_bot_universe_introduction: the universe introduction
 * screen (PagerBinding2) with its toolbar, universe description and two explanation templates.
 * The page model's universe flow (local field 0) drives the description include, and its like and
 * bookmark flows (local fields 1 and 2) the include's like and bookmark state, as the universe detail's
 * binding hands them to the same include (setLoading, setExpanded); the fragment drives the rest itself.
 */
public final class ChatBotUniverseBinding2 extends PagerBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: slot 0 (the root) holds the toolbar include at 7, and slot 1
        // holds the description at 8 and the two explanation templates at 9 and 10.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_chat_bot"},
            new int[] {7},
            new int[] {R.layout.toolbar_chat_bot});
        sIncludes.setIncludes(1,
            new String[] {"layout_chat_bot_universe_description", "layout_chat_bot_common_explanation_template", "layout_chat_bot_common_explanation_template"},
            new int[] {8, 9, 10},
            new int[] {R.layout.layout_chat_bot_universe_description,
                R.layout.layout_chat_bot_common_explanation_template,
                R.layout.layout_chat_bot_common_explanation_template});
        // The pager and the divider are looked up by id into slots 11 and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager_038e, 11);
        sViewsWithIds.put(R.id.divider_0398, 12);
    }

    /** Bit 0x1: universe flow changed; 0x2: new page model; 0x4: full invalidation; 0x8: like flow; 0x10: bookmark flow. */
    public long mDirtyFlags = -1L;

    public ChatBotUniverseBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor hands on to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChatBotUniverseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, the template
        // at slot 10 is passed ahead of the one at slot 9.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[12]
            , (HomeBinding) bindings[8]
            , (ViewPager2) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (ToolbarChatBotBinding) bindings[7]
            , (ChatbotTextBinding) bindings[10]
            , (ChatbotTextBinding) bindings[9]
            , (AppCompatImageView) bindings[5]
            );
        // The binding tags were only needed by mapBindings and are cleared now that each view sits
        // in its field.
        this.indicator.setTag(null);
        this.title.setTag(null);
        this.pageTitle.setTag(null);
        this.arrow.setTag(null);
        this.closeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.tabLayout);
        setContainedBinding(this.header);
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setRootTag(root);
        // Sets 0x4 so that the first pass reads every flow, replacing the -1 the field starts
        // with.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return tabLayout.hasPendingBindings() || header.hasPendingBindings()
            || firstItem.hasPendingBindings() || secondItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is in all three masks (0x7, 0xE, 0x16), so this one bit reruns every block.
            mDirtyFlags = 0x4L;
        }
        tabLayout.invalidateAll();
        header.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setPageModel(@Nullable UniverseIntroductionViewModel pageModel) {
        this.pageModel = pageModel;
        synchronized (this) {
            // 0x2 is also in all three masks, so a new model re-registers each flow, and a null
            // model registers null in each slot.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the model reaches this binding only through setPageModel.
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The flow registrations collect under this owner, and each include gets the same one.
        super.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is a whole-value change, the only kind these flows report.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if ((localFieldId == 1 || localFieldId == 2) && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 1 ? 0x8L : 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UniverseIntroductionViewModel model = pageModel;
        Universe universe = null;
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow<Universe> universeState = model != null ? model.getUniverseState() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, universeState);
            if (universeState != null) {
                universe = universeState.getValue();
            }
            this.tabLayout.setUniverse(universe);
        }
        // For example, an emission of the loading flow sets 0x8 alone, so only this block reruns;
        // a null flow and a null value both give false.
        if ((dirtyFlags & 0xEL) != 0) {
            StateFlow<Boolean> liked = model != null ? model.isLoadingFlow() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liked);
            this.tabLayout.setLoading(liked != null && Boolean.TRUE.equals(liked.getValue()));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            StateFlow<Boolean> bookmarked = model != null ? model.isOpenSeeMoreFlow() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bookmarked);
            this.tabLayout.setExpanded(bookmarked != null && Boolean.TRUE.equals(bookmarked.getValue()));
        }
        // Applies what the includes were just given in this same pass instead of waiting for their
        // own frame.
        executeBindingsOn(tabLayout);
        executeBindingsOn(header);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }
}
