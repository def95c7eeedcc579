/*
 * Declares a binding that holds one shapeable image view for a chat loading message. Subclasses
 * implement setItem, and bind attaches to an existing view using the default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import app.chat.message.ChatMessage;

public abstract class ShapeableImageBinding3 extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final ShapeableImageView image;

    public ShapeableImageBinding3(DataBindingComponent bindingComponent, View root, ShapeableImageView image) {
        super(bindingComponent, root, 0);
        this.image = image;
    }

    public abstract void setItem(ChatMessage.Loading loadingMessage);

    public static ShapeableImageBinding3 bind(android.view.View view) {
        // The view must come from the view_chat_bot_loading layout, because that layout id selects
        // the binding class cast here.
        return (ShapeableImageBinding3) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_loading);
    }
}
