/*
 * Abstract binding for a setting row with a label text view, two nested bindings (imageRow and
 * cardItem) and a ChatMessage.User variable that a concrete subclass binds through setSetting.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

public abstract class SettingItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final CardItemBinding4 cardItem;
    public final AppCompatTextView labelView;
    /**
     * Holds the value passed to setSetting for the subclass's bindings.
     */
    public ChatMessage.User setting;
    public final ImageRowBinding2 imageRow;

    /**
     * The 2 passed to super reserves two observable local fields. imageRow and cardItem are
     * nested bindings, not plain views.
     */
    public SettingItemBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, ImageRowBinding2 rightSwitchBinding, CardItemBinding4 iconBinding) {
        super(bindingComponent, view, 2);
        this.labelView = appCompatTextView;
        this.imageRow = rightSwitchBinding;
        this.cardItem = iconBinding;
    }

    public abstract void setSetting(ChatMessage.User setting);

    static {
        DEFAULT_FLAGS = 0;
    }

    public static SettingItemBinding bind(android.view.View view) {
        // Binds against one fixed layout resource with the app-wide default component; the cast
        // fails with ClassCastException if the mapper returns another binding type.
        return (SettingItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_user);
    }

}
