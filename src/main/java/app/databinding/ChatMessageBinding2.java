/*
 * Binds a CardContainer.CardViewModel to a card of texts, an image and badges. executeBindings
 * reads the model's fields in one go, turns nullable Booleans into visibility and the page number
 * into text, then pushes every value to its view. Nothing is observed, so the card updates only
 * after setViewModel or invalidateAll. Each sets a bit that the mask 3 in executeBindings accepts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.feed.item.CardContainer;

import java.math.BigInteger;

public final class ChatMessageBinding2 extends ProfileCardBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // timeText sits in slot 11 but has no binding expressions, so it is found by its id rather
        // than by a binding tag.
        sViewsWithIds.put(com.fenterio.R.id.timeText, 11);
    }
    
    public long mDirtyFlags = -1L;

    public final AppCompatImageView mboundView10;

    public final AppCompatTextView mboundView5;

    // The card's views under the names this binding reads (the base's fields, by constructor slot).
    private final AppCompatTextView primaryDescriptionText = subtitleText, secondaryDescriptionText = detailText, tertiaryDescriptionText = tagText;
    private final AppCompatImageView leadingBadge = leadingImage, trailingBadge = trailingImage, actionButton = actionImage;

    public ChatMessageBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root card at 0, the bound views at 1 to 10 and timeText at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ChatMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] binding) {
        // The base constructor's parameter order fixes which slot feeds which base field. Changing
        // one side without the other moves values onto other views.
        super(bindingComponent, root, (AppCompatTextView) binding[3], (AppCompatImageView) binding[1],
                (AppCompatTextView) binding[7], (AppCompatTextView) binding[4], (AppCompatTextView) binding[6],
                (AppCompatImageView) binding[2], (AppCompatImageView) binding[8], (AppCompatImageView) binding[9]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.primaryDescriptionText.setTag(null);
        this.tertiaryDescriptionText.setTag(null);
        ((MaterialCardView) binding[0]).setTag(null);
        this.mboundView10 = (AppCompatImageView) binding[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (AppCompatTextView) binding[5];
        this.mboundView5.setTag(null);
        this.secondaryDescriptionText.setTag(null);
        this.leadingBadge.setTag(null);
        this.trailingBadge.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full invalidation and bit 1 a new view model. Both pass mask 3 and rebind
            // every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyCopy = 0;
        synchronized (this) {
            mDirtyCopy = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CardContainer.CardViewModel viewModel = this.viewModel;
        java.lang.String viewModelImageUrl = null;
        java.lang.Boolean viewModelTrailingBadge = null;
        java.lang.String viewModelPrimaryDescription = null;
        java.lang.Boolean viewModelTertiaryDescription = null;
        java.math.BigInteger viewModelSecondaryDescription = null;
        java.lang.Boolean viewModelActionButton = null;
        java.lang.Integer viewModelProgress = null;
        java.lang.String viewModelTitle = null;
        java.math.BigInteger viewModelExtraCount = null;
        boolean trailingBadgeVisible = false;
        boolean actionButtonVisible = false;
        boolean tertiaryDescriptionVisible = false;
        java.lang.String viewModelProgressToString = null;

        // With a null view model every value stays null and every flag false. The texts then
        // receive null, and every setVisible call receives false.
        if ((mDirtyCopy & 3) != 0) {

            if (viewModel != null) {
                // The first cover image is the card's picture (as MaterialCardBinding reads it).
                java.util.List<com.fenterio.common.model.OpenRankSets.CoverImageUrl> covers = viewModel.getCoverImages();
                // Only the first cover image is used, and a null or empty list gives a null URL.
                // For example, covers [a, b] loads a's URL.
                viewModelImageUrl = covers != null && !covers.isEmpty() ? covers.get(0).getUrl() : null;
                viewModelTrailingBadge = viewModel.getHasWorldBook();
                viewModelActionButton = viewModel.isAdult();
                viewModelTertiaryDescription = viewModel.getEnableNumbering();
                viewModelSecondaryDescription = viewModel.getNumBubbles();
                viewModelProgress = viewModel.getPage();
                viewModelPrimaryDescription = viewModel.getIntroduction();
                viewModelExtraCount = viewModel.getLovelyCount();
                viewModelTitle = viewModel.getTitle();
            }

            // safeUnbox turns a null Boolean into false, so a missing flag yields false instead of
            // an unboxing error.
            trailingBadgeVisible = ViewDataBinding.safeUnbox(viewModelTrailingBadge);
            actionButtonVisible = ViewDataBinding.safeUnbox(viewModelActionButton);
            tertiaryDescriptionVisible = ViewDataBinding.safeUnbox(viewModelTertiaryDescription);
            // The page number becomes its decimal text, so 3 becomes "3". A null page stays null.
            if (viewModelProgress != null) {
                viewModelProgressToString = viewModelProgress.toString();
            }
        }
        if ((mDirtyCopy & 3) != 0) {
            // titleText receives the shortened bubble count, not the title. The title goes to
            // primaryDescriptionText and the introduction to secondaryDescriptionText.
            TextViewExtensionsKt.setShortenedNumber(this.titleText, viewModelSecondaryDescription, null, null, null, null);
            // Loads the cover URL with the narrative placeholder and the "?w=300" suffix argument.
            app.image.ImageBindings.loadImage(this.iconImage, viewModelImageUrl, app.bundle2.GlideOptions.placeholderNarrative(), "?w=300", true);
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.primaryDescriptionText, viewModelTitle);
            TextViewExtensionsKt.setShortenedNumber(this.tertiaryDescriptionText, viewModelExtraCount, null, null, null, null);
            // mboundView10 is given false on every pass, whatever the model holds.
            ViewExtKt.setVisible(this.mboundView10, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProgressToString);
            // The page text and leadingBadge both follow getEnableNumbering, so they are shown or
            // hidden together.
            ViewExtKt.setVisible(this.mboundView5, tertiaryDescriptionVisible);
            TextViewExtensionsKt.setLocalizedPlaceholderText(this.secondaryDescriptionText, viewModelPrimaryDescription);
            ViewExtKt.setVisible(this.leadingBadge, tertiaryDescriptionVisible);
            // trailingBadge follows getHasWorldBook and actionButton follows isAdult.
            ViewExtKt.setVisible(this.trailingBadge, trailingBadgeVisible);
            ViewExtKt.setVisible(this.actionButton, actionButtonVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(CardContainer.CardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (59 == variableId) {
            setViewModel((CardContainer.CardViewModel) variable);
            return true;
        }
        return false;
    }
}
