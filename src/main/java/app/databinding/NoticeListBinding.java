/*
 * Abstract base for a notice list with a recycler view and an included toolbar binding. It
 * declares two observed local fields, and getViewModel returns mNotice, which stays null until a
 * subclass stores a value in it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.chatbot.notice.ChatBotNoticeViewModel;

public abstract class NoticeListBinding extends ViewDataBinding {
  public final CommonRecyclerView recyclerView;

  public final ToolbarChatBotBinding headerView;

  public ChatBotNoticeViewModel mNotice;
  public ChatBotNoticeViewModel getViewModel() { return mNotice; }

  public NoticeListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CommonRecyclerView recyclerView, ToolbarChatBotBinding headerView) {
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.headerView = headerView;
  }

  public abstract void setViewModel(ChatBotNoticeViewModel notice);
}
