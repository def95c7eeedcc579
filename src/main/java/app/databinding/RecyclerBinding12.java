package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * Screen binding for the shampoo product chat bot. The 2 passed up reserves two observable field
 * slots, and header is the nested binding of its own layout.
 */
public abstract class RecyclerBinding12 extends ViewDataBinding {
  public final AppCompatImageView icon;
  
  public final ConstraintLayout container;
  
  public final ShampooProductBinding2 header;
  
  public final CommonRecyclerView list;
  
  public ChatBotShampooProductViewModel viewModel;
  
  public RecyclerBinding12(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, ConstraintLayout container, ShampooProductBinding2 header, CommonRecyclerView list) {
    super(bindingComponent, root, 2);
    this.icon = icon;
    this.container = container;
    this.header = header;
    this.list = list;
  }
  
  public abstract void setViewModel(ChatBotShampooProductViewModel viewModel);
}
