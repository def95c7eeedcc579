/*
 * Declares the binding for the chat bot notice tail view: two text views, one image view, and a
 * ChatMessage.NoticeTail state that subclasses set through setPhotoState(). The constructor passes
 * 0 observed local fields to ViewDataBinding. bind() attaches to an already inflated view, using
 * the default binding component and the view_chat_bot_notice_tail layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.chat.message.ChatMessage;

public abstract class PhotoItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final ShapeableImageView imageView;

    public ChatMessage.NoticeTail photoState;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setPhotoState(ChatMessage.NoticeTail photoState);


    public PhotoItemBinding(View root,
                            AppCompatTextView sharedContext,
                            AppCompatTextView groupId,
                            androidx.databinding.DataBindingComponent bindingComponent,
                            ShapeableImageView imageView) {
        super(bindingComponent, root, 0);

        this.imageView = imageView;
        // The second constructor parameter becomes subtitleView and the third becomes titleView,
        // so callers must pass them in that order.
        this.subtitleView = sharedContext;
        this.titleView = groupId;
    }

    public static PhotoItemBinding bind(android.view.View view) {
        return (PhotoItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_notice_tail);
    }
}
