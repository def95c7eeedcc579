/*
 * Abstract binding base holding one included child binding, chatEmptyContentContainer, and a
 * DetailInformationViewModel that subclasses store through setViewModel. The superclass is told it
 * may observe 3 local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.DetailInformationViewModel;

public abstract class ItemBinding extends ViewDataBinding {

    public final CensorshipEditTextBinding7 chatEmptyContentContainer;
    public DetailInformationViewModel mViewModel;

    public ItemBinding(DataBindingComponent _bindingComponent, View root
        , CensorshipEditTextBinding7 chatEmptyContentContainer
    ) {
        super(_bindingComponent, root, 3);
        this.chatEmptyContentContainer = chatEmptyContentContainer;
    }

    public abstract void setViewModel(DetailInformationViewModel ViewModel);
}
