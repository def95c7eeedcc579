/*
 * Abstract binding for a long-term memories screen with a toggle switch, a save button and two
 * included bindings, a bar and a toolbar. It exposes the bound view model through getViewModel and
 * leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.long_term_memories.LongTermMemoriesViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class MemoryToggleBase extends ViewDataBinding {

    public LongTermMemoriesViewModel mViewModel;
    /**
     * Returns the field as it is, so the result is null until a value has been stored.
     */
    public LongTermMemoriesViewModel getViewModel() { return mViewModel; }
    public final SwitchCompat toggleSwitch;
    public final app.databinding.CensorshipEditTextBinding9 includedBar;
    public final MaterialButton saveButton;
    public final app.databinding.ToolbarBinding contentLayout;

    public MemoryToggleBase(DataBindingComponent bindingComponent, View root,
                            SwitchCompat toggleSwitch,
                            app.databinding.CensorshipEditTextBinding9 includedBar,
                            MaterialButton saveButton,
                            app.databinding.ToolbarBinding contentLayout) {
        // Four local field ids, numbered 0 to 3, are reserved for observable fields.
        super(bindingComponent, root, 4);
        this.toggleSwitch = toggleSwitch;
        this.includedBar = includedBar;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(LongTermMemoriesViewModel ViewModel);
}
