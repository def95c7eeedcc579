/*
 * Abstract binding for a row that holds a title text and leading and trailing images, with a
 * DialogueRight as its variable. The 0 given to the superclass means no observed-field slots, and
 * a concrete subclass must supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

public abstract class ImageItemBinding extends ViewDataBinding {
    public static final int BINDING_INDEX = 0;
    public final AppCompatImageView leadingImage;
    public DialogueRight viewModel;
    public final AppCompatTextView titleText;
    public final AppCompatImageView trailingImage;

    public abstract void setViewModel(DialogueRight dialogueRightItem);

    public ImageItemBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView titleText, AppCompatImageView leadingImage, AppCompatImageView trailingImage) {
        super(component, view, 0);
        this.titleText = titleText;
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
    }
}
