/*
 * Abstract binding for a top-up item with an icon and four text views, driven by a
 * TopupShampooViewModel that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenterio.topup.shampoo.TopupShampooViewModel;

public abstract class ShampooBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Not final and not set in this class; the subclass's setViewModel is the shown place where it
     * is passed in.
     */
    public TopupShampooViewModel viewModel;

    /**
     * bindingComponent comes last, after the five views, and the four text parameters share one
     * type.
     */
    public ShampooBinding(View root, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView priceText, AppCompatTextView actionText, DataBindingComponent bindingComponent) {
        // 4 local field slots are reserved for the observables registered by the subclass.
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.actionText = actionText;
    }

    public abstract void setViewModel(TopupShampooViewModel viewModel);
}
