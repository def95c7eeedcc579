/*
 * Abstract binding for a layout showing a ChatMessage.UserTail, holding a title text and two
 * included layouts as the contentView and footerView child bindings. The 2 passed to the
 * superclass is the number of observed-field slots a concrete subclass may register, and the
 * concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

public abstract class FormSectionBinding extends ViewDataBinding {
    public static final int BINDING_INDEX = 0;
    public final ImageRowBinding2 contentView;
    public final CardItemBinding4 footerView;
    public final AppCompatTextView titleText;
    public ChatMessage.UserTail viewModel;

    public abstract void setViewModel(ChatMessage.UserTail userTailMessage);

    public FormSectionBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView titleText, ImageRowBinding2 contentView, CardItemBinding4 footerView) {
        super(component, view, 2);
        this.titleText = titleText;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static FormSectionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
