package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.BaseInfoViewModel;

/**
 * Base of a title over one included censorship input (CensorshipEditBinding5 fills it in; the asset
 * forms' CreateChatbotDetailBinding holds one). It observes four fields (the name, the included
 * input, the headline and the title resource), hence the 4 passed to super.
 */
public abstract class TextWithToolbarBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final CensorshipEditTextBinding7 censorshipInput;
    public BaseInfoViewModel viewModel;

    public TextWithToolbarBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, CensorshipEditTextBinding7 censorshipInput) {
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.censorshipInput = censorshipInput;
    }

    public abstract void setViewModel(BaseInfoViewModel viewModel);
}
