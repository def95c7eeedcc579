/*
 * Abstract base with a single title text view, no variables and zero local field slots;
 * FrameBinding extends it and passes the view it finds by id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final AppCompatTextView titleView;

    public TitleBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView titleView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
    }
}
