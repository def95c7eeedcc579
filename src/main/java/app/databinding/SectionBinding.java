package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the top-up screen's section include. TopupFragmentBinding binds it and keeps no
 * reference, so it exposes no views.
 */
public abstract class SectionBinding extends ViewDataBinding {
    protected SectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 0: this layout observes no local fields.
        super(bindingComponent, view, 0);
    }
}
