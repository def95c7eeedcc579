package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

/**
 * Binds a NoticeMessage to a single title view. It declares no observable local fields, and
 * subclasses implement setViewModel.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public static final int BINDING_INDEX = 0;
    public final AppCompatTextView titleText;
    public ChatMessage.Notice viewModel;

    public abstract void setViewModel(ChatMessage.Notice noticeMessage);

    public ContentBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView titleText) {
        super(component, view, 0);
        this.titleText = titleText;
    }

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ContentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
