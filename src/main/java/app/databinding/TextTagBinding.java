/*
 * Generated binding for a tag chip that shows one text view. setViewModel stores the chip and sets
 * bit 0x1, and invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock
 * and, when either is set, shows the chip's name prefixed with "#", or clears the text when there
 * is no chip.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.chatbot.tags.ChatItem;

public final class TextTagBinding extends ItemSelectBinding {
  public long dirtyFlags = -1;

  public final AppCompatTextView textView;

  public TextTagBinding(final DataBindingComponent bindingComponent, final View root) {
    // The layout has one bound view, the root text view at index 0, and no included layouts or
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private TextTagBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    textView = (AppCompatTextView) bindings[0];
    textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ChatItem.TagChip viewModel = this.viewModel;
    final String tag;
    // Example: a chip named travel gives "#travel".
    if ((3 & dirtyFlags) != 0L) {
      if (viewModel != null) {
        tag = "#" + viewModel.getItemName();
      } else {
        tag = null;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, tag);
    }
  }

  @Override
  public void setViewModel(final ChatItem.TagChip viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the view-model id is consumed; other ids return false.
    if (variableId == 59) {
      setViewModel((ChatItem.TagChip) variable);
    } else {
      return false;
    }
    return true;
  }
}
