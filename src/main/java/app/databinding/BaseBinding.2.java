package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    /**
     * itemCount is passed on unchanged as the observed local field count.
     */
    public BaseBinding(Object obj, View view, int itemCount) {
        super(obj, view, itemCount);
    }
}
