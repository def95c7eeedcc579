/*
 * Abstract base for an edit-post toolbar with back and menu buttons, a title and an included
 * ShapeImageBinding. Subclasses apply an EditPostViewModel through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.ToolbarLayout;

import editpost.EditPostViewModel;

public abstract class ToolbarBinding4 extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final ShapeImageBinding container;
    public final AppCompatImageView menuButton;
    public EditPostViewModel model;
    public final ToolbarLayout toolbar;
    public final AppCompatTextView titleText;

    public ToolbarBinding4(DataBindingComponent bindingComponent, View rootView, ShapeImageBinding shapeImageBinding, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ToolbarLayout toolbarLayout, AppCompatTextView appCompatTextView) {
        // Three observable local-field slots are reserved.
        super(bindingComponent, rootView, 3);
        this.container = shapeImageBinding;
        // The first image argument becomes backButton and the second becomes menuButton.
        this.backButton = appCompatImageView;
        this.menuButton = appCompatImageView2;
        this.toolbar = toolbarLayout;
        this.titleText = appCompatTextView;
    }

    public abstract void setModel(EditPostViewModel editPostViewModel);
}
