/*
 * Abstract binding base that exposes one ConstraintLayout as rootLayout. It declares no variables
 * and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ContainerBinding2(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
