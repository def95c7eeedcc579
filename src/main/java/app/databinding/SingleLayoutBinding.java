package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import tags.ChatItem;

public final class SingleLayoutBinding extends SuggestionBinding {
  /**
   * Starts at -1 so E reports pending work until the constructor's G sets 0x2.
   */
  public long mDirtyFlags = -1L;

  public SingleLayoutBinding(androidx.databinding.d_2 _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.I(_bindingComponent, _root, 1, null, null));
  }
  private SingleLayoutBinding(androidx.databinding.d_2 _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
      );
    ((LinearLayoutCompat)_bindings[0]).setTag(null);
    P(_root);
    G();
  }

  @Override
  public final void G() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    L();
  }

  @Override
  public final boolean E() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void z() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean J(int localFieldId, int fieldId, Object _localization) {
    return false;
  }

  @Override
  public final void setSuggestion(ChatItem.SuggestionItem suggestion) {
    this.suggestion = suggestion;
  }
}
