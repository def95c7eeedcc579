package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenterio.chatbotList.ListViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * Base of the binding for a list screen: the copy button and the list. The subclass
 * RecyclerListBinding3 maps the views and binds the variables.
 */
public abstract class CommonListBinding2 extends ViewDataBinding {
    public final AppCompatImageView copyButton;
    public final CommonRecyclerView recyclerView;
    public ListViewModel viewModel;

    public CommonListBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView copyButton, CommonRecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.copyButton = copyButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ListViewModel viewModel);
}
