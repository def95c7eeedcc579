/*
 * Binds one persona detail item onto a card. setViewModel stores the item, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later copies the item's cover URL, counts, name,
 * introduction, ranking and two flags into the views. Dirty bits are read and cleared under the
 * instance lock, so a change that arrives during a pass is kept for the next pass. The public
 * constructor maps the root's views into an 11-slot array once. The private one stores them,
 * clears their tags and calls invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;
import app.feed.item.CardContainer;

import com.google.android.material.card.MaterialCardView;

import java.math.BigInteger;

public final class CardItemBinding extends PersonaPanelBinding {

    /**
     * Tells mapBindings to put the view with id guideline into slot 10, the last of the 11 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 10);
    }
    public final AppCompatTextView mboundView5;
    public final AppCompatImageView mboundView9;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The -1 start value is
     * replaced by invalidateAll at the end of construction.
     */
    public long mDirtyFlags = -1L;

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
            // Sets only bit 0x2. executeBindings tests the mask 0x3, so this bit alone makes every
            // view be rebound.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final void setViewModel(CardContainer.PersonaDetailItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask that executeBindings checks, so the next pass rebinds
            // all views from the new item.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id 59 that setVariable routes to this method.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs afterwards sets its bit
        // on the cleared field and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardContainer.PersonaDetailItem viewModel = this.viewModel;
        java.lang.String viewModelImageUrl = null;
        java.lang.Boolean viewModelArrowFlag = null;
        java.lang.Boolean viewModelSubtitleFlag = null;
        BigInteger viewModelTitleCount = null;
        java.lang.Integer viewModelSubtitleCount = null;
        java.lang.String viewModelLabelText = null;
        BigInteger viewModelValueCount = null;
        java.lang.String viewModelSubtitleCountToString = null;
        boolean viewModelArrowFlagN = false;
        boolean viewModelSubtitleFlagN = false;
        java.lang.String viewModelSubtitleText = null;

        // With a null view model every local stays null or false, so the views are cleared rather
        // than skipped. For example, both count views get null and both flags unbox to false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // the first cover's url; no cover gives null
                    java.util.List<com.fenterio.common.model.OpenRankSets.CoverImageUrl> covers = viewModel.getCoverImages();
                    viewModelImageUrl = covers != null && !covers.isEmpty() ? covers.get(0).getUrl() : null;
                    viewModelArrowFlag = viewModel.isAdult();
                    viewModelSubtitleFlag = viewModel.getEnableNumbering();
                    viewModelTitleCount = viewModel.getNumBubbles();
                    viewModelSubtitleCount = viewModel.getRanking();
                    viewModelLabelText = viewModel.getName();
                    viewModelValueCount = viewModel.getNumLikes();
                    viewModelSubtitleText = viewModel.getIntroduction();
                }

                // safeUnbox turns a null Boolean into false, so a missing isAdult value hides
                // arrowView.
                viewModelArrowFlagN = ViewDataBinding.safeUnbox(viewModelArrowFlag);
                viewModelSubtitleFlagN = ViewDataBinding.safeUnbox(viewModelSubtitleFlag);

                // Ranking is shown as plain text: 7 becomes "7", and a null ranking leaves the
                // text null.
                if (viewModelSubtitleCount != null) {
                    viewModelSubtitleCountToString = viewModelSubtitleCount.toString();
                }
        }

        // Uses the same mask as the read block, so views are written only in passes where the
        // values above were read.
        if ((dirtyFlags & 0x3L) != 0) {
            // labelView shows numBubbles and titleView shows numLikes, both through
            // setShortenedNumber with the four remaining arguments null.
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.labelView, viewModelTitleCount, null, null, null, null);
            // The URL is null when there is no cover. The narrative placeholder options, the
            // "?w=300" string and true go to loadImage unchanged.
            app.image.ImageBindings.loadImage(this.badgeView, viewModelImageUrl, app.bundle2.GlideOptions.placeholderNarrative(), "?w=300", true);
            app.extension.TextViewExtensionsKt.setLocalizedPlaceholderText(this.subtitleView, viewModelSubtitleText);
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.titleView, viewModelValueCount, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSubtitleCountToString);
            // mboundView5 and iconView both follow subtitleFlag, and arrowView follows
            // arrowFlag. mboundView9 is hidden on every pass.
            app.extension.ViewExtKt.setVisible(this.mboundView5, viewModelSubtitleFlagN);
            app.extension.ViewExtKt.setVisible(this.mboundView9, false);
            // valueView gets the name, while subtitleView above gets the introduction.
            app.extension.TextViewExtensionsKt.setLocalizedPlaceholderText(this.valueView, viewModelLabelText);
            app.extension.ViewExtKt.setVisible(this.iconView, viewModelSubtitleFlagN);
            app.extension.ViewExtKt.setVisible(this.arrowView, viewModelArrowFlagN);
        }
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: tagged views in slots 0 to 9 plus the guideline in
        // slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 0 is
        // the MaterialCardView root, and slots 5 and 9 become this class's own fields.
        super(bindingComponent, root, (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[8]
        );
        // Mapping has already used the tags to find these views, so each bound view's tag is reset
        // to null.
        this.labelView.setTag(null);
        this.badgeView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        setRootTag(root);
        // This is the last step, after every field is assigned. It marks all values dirty and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (59 == variableId) {
            setViewModel((CardContainer.PersonaDetailItem) variable);
            return true;
        }
        return false;
    }
}
