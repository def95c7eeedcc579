package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import app.chat.message.CharacterItem;

/**
 * Holds only the character item. The concrete binding implements setViewModel.
 */
public abstract class CardBinding5 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public CharacterItem.Character viewModel;

    public abstract void setViewModel(CharacterItem.Character character);

    public CardBinding5(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static CardBinding5 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
