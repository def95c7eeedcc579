/*
 * Abstract base for bindings whose layout holds a FragmentContainerView. It keeps that view in a
 * final field and tells ViewDataBinding there are 0 observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(DataBindingComponent obj, View view, FragmentContainerView fragmentContainer) {
        super(obj, view, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
