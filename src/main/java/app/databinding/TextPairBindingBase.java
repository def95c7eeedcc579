/*
 * Abstract data-binding holder with two text views and three text fields; subclasses implement the
 * three setters that store a string and drive the views, and with zero local field slots nothing
 * is observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase
        extends ViewDataBinding {
    public String primaryText;
    public final AppCompatTextView primaryView;
    public String secondaryText;
    public final AppCompatTextView secondaryView;
    /**
     * There is no third view field, so where tertiaryText appears is up to the subclass.
     */
    public String tertiaryText;

    public TextPairBindingBase(final DataBindingComponent component, final View root, final AppCompatTextView component2, final AppCompatTextView component3) {

        super(component, root, 0);
        this.primaryView = component2;
        this.secondaryView = component3;
    }

    public abstract void setPrimaryText(final String primaryText);

    public abstract void setSecondaryText(final String secondaryText);

    public abstract void setTertiaryText(final String tertiaryText);
}
