package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

/**
 * Base of a persona edit field: an input with its icon and label, bound to EditAlviLorViewModel.
 * The root comes first and the component last. Three flows are observed (local fields 0 to 2).
 */
public abstract class AlviLorEditBinding5 extends ViewDataBinding {
    public final AppCompatEditText inputView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public EditAlviLorViewModel viewModel;

    public AlviLorEditBinding5(View root, AppCompatEditText inputView, AppCompatImageView iconView,
            AppCompatTextView labelView, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 3);
        this.inputView = inputView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setViewModel(EditAlviLorViewModel viewModel);
}
