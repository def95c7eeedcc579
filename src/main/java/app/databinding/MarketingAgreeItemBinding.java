package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import marketing.agree.MarketingAgreeDialogViewModel;

/**
 * Base of the binding for the marketing agreement dialog: title, subtitle and detail texts. The
 * subclass SelectableItemBinding4 maps the views and binds the variables.
 */
public abstract class MarketingAgreeItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView detailView;
    public MarketingAgreeDialogViewModel model;

    public MarketingAgreeItemBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public abstract void setModel(MarketingAgreeDialogViewModel model);
}
