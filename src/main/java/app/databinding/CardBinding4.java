/*
 * Abstract binding base for a card layout that holds a DetailInformationViewModel variable and an
 * included button bar binding, and reserves three observable field slots for subclasses.
 */
package app.databinding;

import app.chatbot.DetailInformationViewModel;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class CardBinding4 extends ViewDataBinding {

    public DetailInformationViewModel card;

    public final CensorshipEditTextBinding7 buttonBar;

    public CardBinding4(DataBindingComponent bindingComponent, View root, CensorshipEditTextBinding7 buttonBar) {
        super(bindingComponent, root, 3);
        this.buttonBar = buttonBar;
    }

    public abstract void setCard(DetailInformationViewModel value);
}
