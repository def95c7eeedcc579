/*
 * Binding for a layout whose root is a LinearLayoutCompat, carrying a suggestion item. The
 * suggestion setter only stores the item, and executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.chatbot.tags.ChatItem;

public final class SingleLayoutBinding extends SuggestionBinding {
  /**
   * Starts at -1 so hasPendingBindings reports pending work until the constructor's invalidateAll sets 0x2.
   */
  public long mDirtyFlags = -1L;

  public SingleLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    // mapBindings is asked for one slot and given no id map, so only the tagged root lands in slot
    // 0.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
  }
  private SingleLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
      );
    ((LinearLayoutCompat)_bindings[0]).setTag(null);
    // setRootTag links the root to this binding before invalidateAll sets 0x2 and schedules the
    // first pass.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setSuggestion(ChatItem.AddItem suggestion) {
    // Only stores the item: no dirty bit is set and no rebind is requested.
    this.suggestion = suggestion;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so the suggestion can be set only through setSuggestion.
        return false;
    }
}
