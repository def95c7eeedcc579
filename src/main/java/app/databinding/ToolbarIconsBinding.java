/*
 * Abstract binding for a container holding three icon views, carrying an ExploreSettingViewModel
 * in model. It passes 3 to the superclass, which reserves three observable local field slots. Its
 * constructor only stores the view references, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import explore.ExploreSettingViewModel;

public abstract class ToolbarIconsBinding extends ViewDataBinding {
    public final AppCompatImageView firstIconView;
    public final LinearLayoutCompat iconContainer;
    public ExploreSettingViewModel model;
    public final AppCompatImageView secondIconView;
    public final AppCompatImageView thirdIconView;

    public ToolbarIconsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayoutCompat linearLayoutCompat) {
        super(bindingComponent, view, 3);
        this.firstIconView = appCompatImageView;
        this.secondIconView = appCompatImageView2;
        this.thirdIconView = appCompatImageView3;
        this.iconContainer = linearLayoutCompat;
    }

    public abstract void setViewModel(ExploreSettingViewModel exploreSettingViewModel);
}
