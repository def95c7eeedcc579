/*
 * Abstract base pairing an icon image with a title text view. Subclasses set its ListItem.Type
 * view model through setViewModel, and callers read it through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.item.ListItem;

public abstract class IconLabelBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    protected ListItem.Type viewModel;
    public ListItem.Type getViewModel() { return viewModel; }

    public IconLabelBinding(View rootView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, DataBindingComponent bindingComponent) {
        // No observable local fields are reserved.
        super(bindingComponent, rootView, 0);
        // The text view is the third constructor argument and the image view is the second.
        this.titleText = appCompatTextView;
        this.iconImage = appCompatImageView;
    }

    public abstract void setViewModel(ListItem.Type typeItem);
}
