/*
 * Builds the custom view for each tab when a TabLayoutMediator links the tabs to a
 * NavigationFragment's pager. Each tab first gets the theme's selectable background. It then gets
 * a view chosen by the NavigationType at its position: mapping case 1 produces an image-only tab,
 * any other mapped case inflates item_navigation and fills in its icon and title, and a position
 * with no type leaves the custom view null. The notification tab shows an unread icon when
 * showBadge is set.
 */
package app.main.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ColorCompat;
import app.view.DrawableLoader;

import com.fenterio.common.model.NavigationType;
import com.fenterio.main.R;
import com.fenterio.main.ui.NavigationFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.reflect.KProperty;

public final class NavigationTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final NavigationFragment fragment;
    public final boolean showBadge;

    public NavigationTabConfigurator(NavigationFragment navigationFragment, boolean showBadge) {
        fragment = navigationFragment;
        this.showBadge = showBadge;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        View view;
        KProperty[] delegatedProperties = NavigationFragment.$$delegatedProperties;
        // If no context or theme is available, resourceId stays 0, and setBackgroundResource(0)
        // removes the background.
        TypedValue typedValue = new TypedValue();
        NavigationFragment navigationFragment = fragment;
        Context context = navigationFragment.getContext();
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            }
        }
        tab.view.setBackgroundResource(typedValue.resourceId);
        // A null type produces a mappingIndex of -1, so that tab gets no custom view.
        NavigationType instance = NavigationType.Companion.instance(position);
        // Only case 1 is handled specially. Every other case except -1 takes the inflated
        // item_navigation layout.
        int mappingIndex = instance == null ? -1 : NavigationFragment.SwitchMappings.$SwitchMap$com$fenterio$common$model$NavigationType[instance.ordinal()];
        if (mappingIndex == -1) {
            view = null;
        } else if (mappingIndex == 1) {
            // This tab shows only an image, without a title
            AppCompatImageView appCompatImageView = new AppCompatImageView(tab.view.getContext(), null);
            appCompatImageView.setBackgroundColor(ColorCompat.getColor(navigationFragment.requireContext(), R.color.black));
            appCompatImageView.setImageResource(R.drawable.bg_capture_home_default_tab);
            view = appCompatImageView;
        } else {
            View inflate = navigationFragment.getLayoutInflater().inflate(R.layout.item_navigation, tab.view, false);
            // missingId records which child lookup failed, so the exception names the right view.
            // It moves to tvTabItem only after ivTabIcon has been found.
            int missingId = R.id.ivTabIcon;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) DrawableLoader.findChildViewById(inflate, R.id.ivTabIcon);
            if (appCompatImageView2 != null) {
                missingId = R.id.tvTabItem;
                AppCompatTextView appCompatTextView = (AppCompatTextView) DrawableLoader.findChildViewById(inflate, R.id.tvTabItem);
                if (appCompatTextView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // The badge icon is used only at the TAB_NOTIFICATION position and only when
                    // showBadge is true. Otherwise the type's own icon is shown.
                    if (position == NavigationType.TAB_NOTIFICATION.ordinal() && showBadge) {
                        appCompatImageView2.setImageResource(R.drawable.bg_non_read_tab);
                    } else {
                        // instance is non-null here, because a null type would have produced -1
                        // earlier.
                        appCompatImageView2.setImageResource(instance.getIconRes());
                    }
                    appCompatTextView.setText(instance.getTitleRes());
                    tab.customView = constraintLayout;
                    tab.updateView();
                    // Returns early because the custom view is already set. The shared assignment
                    // below serves only the image case and the null case.
                    return;
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
        // Reached with a null view for unmapped positions, which clears any custom view, or with
        // the image view for case 1.
        tab.customView = view;
        tab.updateView();
    }
}
