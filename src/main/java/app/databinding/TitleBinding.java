package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public String title;

    public TitleBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout) {
        // Zero observed local fields: the title is never watched, so it reaches the view only
        // through setTitle.
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
    }

    public abstract void setTitle(String title);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static TitleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
