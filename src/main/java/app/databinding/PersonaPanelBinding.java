/*
 * Abstract binding for a persona detail panel: it holds seven views and a
 * CardContainer.PersonaDetailItem view model, which a generated subclass writes to those views in
 * setViewModel. It observes no local fields, and bind attaches to an already inflated view of one
 * fixed layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.item.CardContainer;

public abstract class PersonaPanelBinding extends ViewDataBinding {

    /**
     * Read through getViewModel; protected so the implementing subclass can assign it.
     */
    protected CardContainer.PersonaDetailItem viewModel;
    public CardContainer.PersonaDetailItem getViewModel() { return viewModel; }
    public final AppCompatTextView labelView;
    public final AppCompatImageView badgeView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowView;

    public PersonaPanelBinding(
             DataBindingComponent bindingComponent,
             View root,
             AppCompatTextView labelView,
             AppCompatImageView badgeView,
             AppCompatTextView subtitleView,
             AppCompatTextView titleView,
             AppCompatTextView valueView,
             AppCompatImageView iconView,
             AppCompatImageView arrowView
    ) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.arrowView = arrowView;
    }

    public abstract void setViewModel(CardContainer.PersonaDetailItem viewModel);

    public static PersonaPanelBinding bind(android.view.View view) {
        // Uses the default DataBindingComponent and fixes the layout id, so the view must come
        // from that layout; the result is cast to this type.
        return (PersonaPanelBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.template_scene_set_scroll_type_item);
    }
}
