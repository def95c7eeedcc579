/*
 * Holds the views of a product row (an image plus name, price, brand and rating texts) along with
 * the product view model that subclasses bind through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel;

public abstract class ShampooProductBinding2 extends ViewDataBinding {

    public ChatBotShampooProductViewModel viewModel;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView brandText;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView ratingText;

    public ShampooProductBinding2(
            final View root,
            final AppCompatImageView image,
            final AppCompatTextView nameText,
            final AppCompatTextView priceText,
            final AppCompatTextView brandText,
            final AppCompatTextView ratingText,
            final DataBindingComponent bindingComponent
    ) {
        // The 4 passed up reserves four observable slots in the base class. Parameters arrive with
        // root first and the binding component last, and they are reordered for this call.
        super(bindingComponent, root, 4);
        this.nameText = nameText;
        this.priceText = priceText;
        this.brandText = brandText;
        this.image = image;
        this.ratingText = ratingText;
    }

    public abstract void setViewModel(@Nullable ChatBotShampooProductViewModel viewModel);
}
