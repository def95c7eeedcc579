package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for footer bindings. It declares no views or variables of its own.
 */
public abstract class FooterBinding extends ViewDataBinding {
    public FooterBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
