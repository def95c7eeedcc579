/*
 * Holds a toast layout's icon and its title and message texts, plus the message model that a
 * subclass binds through setToastMessage.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.ToastMessage;

public abstract class ToastBinding extends ViewDataBinding {
    public ToastMessage mToastMessage;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Parameters arrive with root first and the binding component last, and they are reordered for
     * the base call.
     */
    public ToastBinding(
            final View root,
            final AppCompatImageView icon,
            final AppCompatTextView titleText,
            final AppCompatTextView messageText,
            final DataBindingComponent bindingComponent
    ) {
        // No observable slots are reserved in the base class.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setToastMessage(@Nullable ToastMessage toastMessage);
}
