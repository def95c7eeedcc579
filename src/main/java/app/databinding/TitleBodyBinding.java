/*
 * Binds a ChatMessage.Persona to a single body text view. setItem sets bit 1 and invalidateAll
 * sets bit 2. executeBindings walks from item to content to body and passes the body text, with
 * the item's name and call name, to setTemplateText. Only a full refresh also applies
 * setEndMarginByFlag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;
import app.extension.TextViewExtensionsKt;

import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;

public final class TitleBodyBinding extends TitleBodyBaseBinding {

  public TitleBodyBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 the root ConstraintLayout, 1 the body text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private TitleBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    body.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This replaces the all-bits initial value with bit 2 alone, so the first pass both fills the
    // text and sets the margin.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ChatMessage.Persona item = mItem;
    // Mask 3 matches both bits, so either a new item or a full refresh re-renders the text.
    long itemChanged = dirtyFlags & 0x3L;
    String itemContentBodyText;
    String itemName;
    String itemCallName;

    if (itemChanged != 0) {
        Content itemContent;
        // A null item makes all three values null, so the template receives only nulls.
        if (item != null) {
            itemName = item.getName();
            itemCallName = item.getCallName();
            itemContent = item.getContent();
        } else {
            itemContent = null;
            itemName = null;
            itemCallName = null;
        }

        Body itemContentBody;
        if (itemContent != null) {
            itemContentBody = itemContent.getBody();
        } else {
            itemContentBody = null;
        }
        // Example: an item whose content has no body still passes its name and call name, with
        // null as the body text.
        itemContentBodyText = itemContentBody != null ? itemContentBody.getText() : null;
    } else {
        itemContentBodyText = null;
        itemName = null;
        itemCallName = null;
    }
    if (itemChanged != 0) {
        TextViewExtensionsKt.setTemplateText(this.body, itemContentBodyText, itemName, itemCallName);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // This runs only on a full refresh, so setItem alone leaves the margin as it was set
        // before.
        TextViewExtensionsKt.setEndMarginByFlag(this.body, null, 0, 0);
    }
  }

  @Override
  public final void setItem(ChatMessage.Persona Item) {
    // The item is assigned before the bit is set, so the next pass reads the new item.
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 59 is also the id that setVariable accepts.
    notifyPropertyChanged(59);
    requestRebind();
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setItem((ChatMessage.Persona) variable);
            return true;
        }
        return false;
    }
}
