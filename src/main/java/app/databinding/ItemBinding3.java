/*
 * Declares the view holder for a refill alert row with an icon, a title and a subtitle. It leaves
 * setViewModel to a subclass that takes a SuperShampooRefillAlertViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.shampoo.SuperShampooRefillAlertViewModel;

public abstract class ItemBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView iconImage;
    public SuperShampooRefillAlertViewModel viewModel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ItemBinding3(View view, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle, androidx.databinding.DataBindingComponent bindingComponent) {
        // Reserves one local field slot, so a subclass can observe one value through this binding.
        super(bindingComponent, view, 1);
        this.titleText = title;
        this.iconImage = icon;
        this.subtitleText = subtitle;
    }

    public abstract void setViewModel(SuperShampooRefillAlertViewModel shampooRefillAlertViewModel);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ItemBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
