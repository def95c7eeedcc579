/*
 * Wraps a layout rooted in a FrameLayout, built by the static bind. bind looks up each required
 * child by id and throws a NullPointerException naming the missing id's resource. It binds most of
 * the children through DataBindingUtil. Eleven child bindings are kept as fields, while two
 * sections are bound and discarded and one icon card is only checked for its children. The icon
 * row is built directly as an ItemIconBinding from its LinearLayoutCompat and image view. Lookups
 * run in a fixed order, so the first missing view stops the bind.
 */
package app.databinding;

import com.fenterio.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.viewbinding.ViewBinding;

public final class TopupFragmentBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to FrameLayout at the very end.
     */
    public final FrameLayout rootView;

    public final EmptyStateBinding5 headerBinding;
    public final TitleBinding8 balanceBinding;
    public final ImageBinding2 cardBinding;
    public final HeaderTextBinding toolbarBinding;
    public final TitleBinding2 actionBinding;
    public final HeaderBinding inputBinding;
    public final ButtonPairBinding2 progressBinding;
    public final ItemIconBinding iconRowBinding;
    public final ButtonBinding listBinding;
    public final ButtonTextBaseBinding summaryBinding;
    public final FooterBinding bottomBarBinding;

    /**
     * Only stores references; every presence and type check happens in bind.
     */
    public TopupFragmentBinding(
            final FrameLayout rootView,
            final EmptyStateBinding5 headerBinding,
            final TitleBinding8 balanceBinding,
            final ImageBinding2 cardBinding,
            final HeaderTextBinding toolbarBinding,
            final TitleBinding2 actionBinding,
            final HeaderBinding inputBinding,
            final ButtonPairBinding2 progressBinding,
            final ItemIconBinding iconRowBinding,
            final ButtonBinding listBinding,
            final ButtonTextBaseBinding summaryBinding,
            final FooterBinding bottomBarBinding
    ) {

        this.rootView = rootView;

        this.headerBinding = headerBinding;
        this.balanceBinding = balanceBinding;
        this.cardBinding = cardBinding;
        this.toolbarBinding = toolbarBinding;
        this.actionBinding = actionBinding;
        this.inputBinding = inputBinding;
        this.progressBinding = progressBinding;
        this.iconRowBinding = iconRowBinding;
        this.listBinding = listBinding;
        this.summaryBinding = summaryBinding;
        this.bottomBarBinding = bottomBarBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The view must hold every id looked up below; each missing one throws before any later child
     * is looked up or bound.
     */
    public static TopupFragmentBinding bind(final View view) {
        final int headerId = R.id.header;
        final View headerView = androidx.viewbinding.ViewBindings.findChildViewById(view, headerId);
        if (headerView == null) {
            // getResourceName turns the numeric id into its resource name so the message names the
            // view.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(headerId));
        }
        // The cast depends on the header view's layout producing an EmptyStateBinding5; any other
        // binding type throws ClassCastException here.
        final EmptyStateBinding5 headerBinding = (EmptyStateBinding5) androidx.databinding.DataBindingUtil.bind(headerView);

        final int balanceId = R.id.balance;
        final View balanceView = androidx.viewbinding.ViewBindings.findChildViewById(view, balanceId);
        if (balanceView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(balanceId));
        }
        final TitleBinding8 balanceBinding = (TitleBinding8) androidx.databinding.DataBindingUtil.bind(balanceView);

        final int cardId = R.id.card;
        final View cardView = androidx.viewbinding.ViewBindings.findChildViewById(view, cardId);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(cardId));
        }
        final ImageBinding2 cardBinding = (ImageBinding2) androidx.databinding.DataBindingUtil.bind(cardView);

        // Bound for its side effects only; the binding is not kept.
        final int sectionId = 2131362527;
        final View sectionView = androidx.viewbinding.ViewBindings.findChildViewById(view, sectionId);
        // Although its binding is dropped, a missing section view still aborts bind like the kept
        // ones.
        if (sectionView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sectionId));
        }
        final ViewDataBinding sectionBinding = androidx.databinding.DataBindingUtil.bind(sectionView);

        final int toolbarId = R.id.toolbar;
        final View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, toolbarId);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(toolbarId));
        }
        final HeaderTextBinding toolbarBinding = (HeaderTextBinding) androidx.databinding.DataBindingUtil.bind(toolbarView);

        final int actionId = R.id.action;
        final View actionView = androidx.viewbinding.ViewBindings.findChildViewById(view, actionId);
        if (actionView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(actionId));
        }
        final TitleBinding2 actionBinding = (TitleBinding2) androidx.databinding.DataBindingUtil.bind(actionView);

        final int inputId = R.id.input;
        final View inputView = androidx.viewbinding.ViewBindings.findChildViewById(view, inputId);
        if (inputView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(inputId));
        }
        final HeaderBinding inputBinding = (HeaderBinding) androidx.databinding.DataBindingUtil.bind(inputView);

        // Bound for its side effects only; the binding is not kept.
        final int panelId = 2131362532;
        final View panelView = androidx.viewbinding.ViewBindings.findChildViewById(view, panelId);
        if (panelView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(panelId));
        }
        final ViewDataBinding panelBinding = androidx.databinding.DataBindingUtil.bind(panelView);

        final int progressId = R.id.progress;
        final View progressView = androidx.viewbinding.ViewBindings.findChildViewById(view, progressId);
        if (progressView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(progressId));
        }
        final ButtonPairBinding2 progressBinding = (ButtonPairBinding2) androidx.databinding.DataBindingUtil.bind(progressView);

        final int iconId = R.id.icon;
        final View iconView = androidx.viewbinding.ViewBindings.findChildViewById(view, iconId);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iconId));
        }

        final int iconImageId = R.id.icon_image;
        // The image and text are searched for inside the icon view only, so they must be its
        // descendants.
        final AppCompatImageView iconImageView = androidx.viewbinding.ViewBindings.findChildViewById(iconView, iconImageId);
        if (iconImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + iconView.getResources().getResourceName(iconImageId));
        }

        final int iconTextId = R.id.icon_text;
        final AppCompatTextView iconTextView = androidx.viewbinding.ViewBindings.findChildViewById(iconView, iconTextId);
        if (iconTextView == null) {
            // The text view is required but not stored; ItemIconBinding receives only the layout
            // and the image view.
            throw new NullPointerException("Missing required view with ID: " + iconView.getResources().getResourceName(iconTextId));
        }

        // The icon view must be a LinearLayoutCompat or the cast throws.
        final LinearLayoutCompat iconLayout = (LinearLayoutCompat) iconView;
        final ItemIconBinding iconRowBinding = new ItemIconBinding(iconLayout, iconImageView);

        // Only checked for its required children; the layout is not kept.
        final int iconCardId = 2131363021;
        final View iconCardView = androidx.viewbinding.ViewBindings.findChildViewById(view, iconCardId);
        if (iconCardView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iconCardId));
        }

        // The icon_image and icon_text ids are reused inside a second container; because each
        // search is scoped to its parent, both containers can carry the same ids.
        final AppCompatImageView iconCardImageView = androidx.viewbinding.ViewBindings.findChildViewById(iconCardView, iconImageId);
        if (iconCardImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + iconCardView.getResources().getResourceName(iconImageId));
        }

        final AppCompatTextView iconCardTextView = androidx.viewbinding.ViewBindings.findChildViewById(iconCardView, iconTextId);
        if (iconCardTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + iconCardView.getResources().getResourceName(iconTextId));
        }

        // The unused cast still throws ClassCastException if the card is not a ConstraintLayout.
        final ConstraintLayout iconCardLayout = (ConstraintLayout) iconCardView;

        final int listId = R.id.list;
        final View listView = androidx.viewbinding.ViewBindings.findChildViewById(view, listId);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(listId));
        }
        final ButtonBinding listBinding = (ButtonBinding) androidx.databinding.DataBindingUtil.bind(listView);

        final int summaryId = R.id.summary;
        final View summaryView = androidx.viewbinding.ViewBindings.findChildViewById(view, summaryId);
        if (summaryView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(summaryId));
        }
        final ButtonTextBaseBinding summaryBinding = (ButtonTextBaseBinding) androidx.databinding.DataBindingUtil.bind(summaryView);

        final int bottomBarId = R.id.bottom_bar;
        final View bottomBarView = androidx.viewbinding.ViewBindings.findChildViewById(view, bottomBarId);
        if (bottomBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(bottomBarId));
        }
        final FooterBinding bottomBarBinding = (FooterBinding) androidx.databinding.DataBindingUtil.bind(bottomBarView);

        // The root is cast to FrameLayout only after every child has been found and bound.
        return new TopupFragmentBinding(
                (FrameLayout) view,
                headerBinding,
                balanceBinding,
                cardBinding,
                toolbarBinding,
                actionBinding,
                inputBinding,
                progressBinding,
                iconRowBinding,
                listBinding,
                summaryBinding,
                bottomBarBinding
        );
    }
}
