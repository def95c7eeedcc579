/*
 * Abstract binding base for three text views fed by four variables: title, subtitle, description
 * and highlighted. Subclasses store these through the matching setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextDetailsBinding extends ViewDataBinding {

    public String title;

    public String subtitle;

    public String description;

    /**
     * Being a boxed Boolean, highlighted may be null as well as true or false.
     */
    public Boolean highlighted;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView descriptionView;

    public TextDetailsBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatTextView descriptionView) {
        // No observable fields; the four values are plain variables, not tracked objects.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setTitle(String title);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setDescription(String description);

    public abstract void setSubtitle(String subtitle);
}
