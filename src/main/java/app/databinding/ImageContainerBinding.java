/*
 * Abstract data-binding holder for a container layout with one image view and a single String
 * variable, whose binding a subclass implements in setText. No local observable field ids are
 * reserved.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract  class ImageContainerBinding extends ViewDataBinding {
	public final AppCompatImageView imageView;
	public final ConstraintLayout containerLayout;
	public String text;
	public ImageContainerBinding(View root, AppCompatImageView imageView, ConstraintLayout containerLayout, DataBindingComponent bindingComponent) {
		super(bindingComponent, root, 0);
		this.imageView = imageView;
		this.containerLayout = containerLayout;
	}

	public abstract void setText(String text);
}
