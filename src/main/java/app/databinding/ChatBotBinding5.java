/*
 * Binds a ChatMessage.Persona to a chat bot message made of a text view and two included layouts,
 * options and reroll, held as firstButton and secondButton. Setting the view model sets bit 0x4
 * and invalidateAll sets bit 0x8. executeBindings takes and clears the flags under the lock, reads
 * the model once, pushes the text, visibility and reroll state, and then runs the included
 * bindings. Bits 0x1 and 0x2 come from changes reported by the included layouts through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

import app.chat.message.ChatMessage;
import app.chatbot.model2.RerollPageState;

public final class ChatBotBinding5 extends ViewModelTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 0, the root, includes the two named layouts at bindings slots 2 and 3.
    sIncludes.setIncludes(0, new String[]{"layout_chat_bot_options", "layout_chat_bot_reroll"}, new int[]{2, 3}, new int[]{2131558771, 2131558774});
    sViewsWithIds = new SparseIntArray();
    // Maps one more view to bindings slot 4, giving five slots in all: the root at 0, the text
    // view at 1 and the includes at 2 and 3.
    sViewsWithIds.put(2131362366, 4);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 8.
   */
  public long dirtyFlags = -1;

  public ChatBotBinding5(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 1, 2 and 3 of the mapped array become the text view and the two included bindings passed
   * to the base class.
   */
  private ChatBotBinding5(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (AppCompatTextView) bindings[1], (ImageRowBinding2) bindings[2], (CardItemBinding4) bindings[3]);
    this.textView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // link the included layouts back to this binding
    ViewDataBinding options = this.firstButton;
    if (options != null) {
      setContainedBinding(options);
    }
    ViewDataBinding reroll = this.secondButton;
    if (reroll != null) {
      setContainedBinding(reroll);
    }
    // setRootTag ties the root view to this binding. invalidateAll runs after every view is in
    // place, so the first pass can reach all of them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during the pass
    // sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    ChatMessage.Persona viewModel = this.viewModel;
    boolean viewModelIsLastChat7 = false;
    java.lang.String viewModelCallName = null;
    Content viewModelContent7 = null;
    java.lang.String contentGetBodyText = null;
    Body contentGetBody = null;
    RerollPageState viewModelReroll = null;

    // Mask 0xc covers both a new view model (0x4) and a full invalidate (0x8). With a null view
    // model every value stays null or false.
    if ((dirtyFlags & 0xcL) != 0) {
      if (viewModel != null) {
        // read viewModel.name
        viewModelName = viewModel.getName();
        // read viewModel.callName
        viewModelCallName = viewModel.getCallName();
        // read viewModel.reroll
        viewModelReroll = viewModel.getRerollState();
        // read viewModel.content7
        viewModelContent7 = viewModel.getContent();
        // read viewModel.isLastChat7
        viewModelIsLastChat7 = viewModel.isLastChat();
      }


      // read viewModel.content7.getBody()
      contentGetBody = viewModelContent7 != null ? viewModelContent7.getBody() : null;

      // The body text stays null when the content or its body is missing, and that null is still
      // passed to setTemplateText.
      if (contentGetBody != null) {
        // read viewModel.content7.getBody().getText()
        contentGetBodyText = contentGetBody.getText();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      app.extension.TextViewExtensionsKt.setTemplateText(this.textView, contentGetBodyText, viewModelName, viewModelCallName);
      // Both included roots get the same isLastChat value, so they are shown or hidden together.
      app.extension.ViewExtKt.setVisible(this.firstButton.getRoot(), viewModelIsLastChat7);
      app.extension.ViewExtKt.setVisible(this.secondButton.getRoot(), viewModelIsLastChat7);
      this.secondButton.setItem(viewModelReroll);
    }
    // Runs only after a full invalidate, comes after setTemplateText and passes null for both
    // arguments.
    if ((dirtyFlags & 0x8L) != 0) {
      app.extension.TextViewExtensionsKt.setTextByResourceName(this.textView, null, null);
    }
    // The included bindings run last, so they see the reroll item that was just set on
    // secondButton.
    executeBindingsOn(this.firstButton);
    executeBindingsOn(this.secondButton);
  }
  /**
   * Passes the owner on to both included bindings so that their observers use the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.firstButton.setLifecycleOwner(lifecycleOwner);
    this.secondButton.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Returns true if this binding has dirty bits or if either included binding still has work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.firstButton.hasPendingBindings()) {
      return true;
    }
    if (this.secondButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 8 is bit 0x8, which falls inside mask 0xc, so the next pass redoes every binding
      // in this class.
      this.dirtyFlags = 8;
    }
    this.firstButton.invalidateAll();
    this.secondButton.invalidateAll();
    requestRebind();
  }

  /**
   * Local field 0 is the options binding and 1 is the reroll binding. Any other id is not treated
   * as a change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int index) {
    switch(localFieldId) {
      case 0 :
        return onChangeOptions(index);
      case 1 :
        return onChangeReroll(index);
    }
    return false;
  }
  /**
   * Only index 0 counts as a change, and it sets bit 0x1.
   */
  public final boolean onChangeOptions(int index) {
    if (index == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  /**
   * Follows the same rule as onChangeOptions but sets bit 0x2.
   */
  private boolean onChangeReroll(int index) {
    if (index == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void setViewModel(ChatMessage.Persona viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 makes the next executeBindings read every value of the model again.
      this.dirtyFlags |= 0x4L;
    }
    // notifyPropertyChanged announces variable 59 to listeners, and requestRebind then schedules
    // the pass.
    notifyPropertyChanged(59);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is accepted. The value is cast to ChatMessage.Persona, so a value of
        // any other type throws ClassCastException.
        if (59 == variableId) {
            setViewModel((ChatMessage.Persona) variable);
            return true;
        }
        return false;
    }
}
