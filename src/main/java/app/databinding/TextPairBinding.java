package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chatlist.ChatListItem;

/**
 * Abstract binding for an icon and two text views, holding a delete item as its model.
 */
public abstract class TextPairBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public ChatListItem.DeleteItem viewModel;

    public TextPairBinding(View _root, AppCompatImageView icon, AppCompatTextView primaryText, AppCompatTextView secondaryText, DataBindingComponent _bindingComponent) {
        // 0 local observable slots: this base registers no observed fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public final AppCompatImageView icon;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    /**
     * Setter for the item held in viewModel.
     */
    public abstract void setViewModel(ChatListItem.DeleteItem ViewModel);

}
