/*
 * Abstract base holding a title text view between a start icon and an end icon, plus a
 * NarrativeText state that subclasses store through setState. It passes 0 observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

public abstract class IconTextBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;
    public NarrativeText state;

    public abstract void setState(NarrativeText state);

    /**
     * The parameter names differ from the fields: button goes to titleText, and the two paths go
     * to the start and end icons.
     */
    public IconTextBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView button, AppCompatImageView startPath, AppCompatImageView endPath) {
        super(bindingComponent, view, 0);
        this.titleText = button;
        this.iconStart = startPath;
        this.iconEnd = endPath;
    }

    static {
        DEFAULT_STATE = 0;
    }
}
