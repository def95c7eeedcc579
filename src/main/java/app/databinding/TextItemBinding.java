/*
 * Binds a MonologueRight to a title text and two icons. The text and its size come from the view
 * model, editable shifts the title's start margin and shows the left icon, and the right icon
 * reflects playing and hasSoundEffects. Dirty bit 0x1 from setViewModel or 0x2 from invalidateAll
 * triggers the single write block in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.content2.*;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.read.model.ImageSource;

public final class TextItemBinding extends PersonaAvatarBinding {
  /**
   * Every bit is set at first; the constructor's call to invalidateAll then replaces it with
   * exactly 0x2.
   */
  public long mDirtyFlags = -1L;

  public TextItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills four slots with no includes and no extra ids: 0 is the root layout, 1 the
    // title, and 2 and 3 the icons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (AppCompatTextView) bindings[1],
      (AppCompatImageView) bindings[2],
      (AppCompatImageView) bindings[3]);
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MonologueRight viewModel = this.viewModel;
    String viewModelText = null;
    ImageSource viewModelControlTextSizeType = null;
    boolean viewModelEditable = false;
    boolean viewModelPlaying = false;
    boolean viewModelHasSoundEffects = false;
    // With a null view model the locals keep their defaults, so the title gets null text and both
    // icon flags are false.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      // read viewModel.editable
      viewModelEditable = viewModel.isEditable();
      // read viewModel.hasSoundEffects
      viewModelHasSoundEffects = viewModel.getHasSoundEffects();
      // read viewModel.controlTextSizeType
      viewModelControlTextSizeType = viewModel.getControlTextSizeType();
      // read viewModel.playing
      viewModelPlaying = viewModel.getPlaying();
      // read viewModel.getText()
      viewModelText = viewModel.getText();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelText);
      TextViewExtensionsKt.applyTextSize(this.titleText, viewModelControlTextSizeType);
      // editable drives both the title's start margin and the left icon, so the two change
      // together.
      TextViewExtensionsKt.setStartMarginByFlag(this.titleText, viewModelEditable);
      ViewExtKt.setVisible(this.leftIcon, viewModelEditable);
      // The selected state shows playback, while visibility depends only on hasSoundEffects and
      // not on playing.
      this.rightIcon.setSelected(viewModelPlaying);
      ViewExtKt.setVisible(this.rightIcon, viewModelHasSoundEffects);
    }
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
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so change reports are declined.
    return false;
  }

  @Override
  public final void setViewModel(MonologueRight ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 59 is taken; any other id returns false.
    if (variableId == 59) {
      setViewModel((MonologueRight) variable);
    } else {
      return false;
    }
    return true;
  }

    /**
     * Binds with the default component against the monologue right item layout; the cast throws
     * ClassCastException if the view's binding is of another type.
     */
    public static TextItemBinding bind(android.view.View view) {
        return (TextItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_content_monologue_right_item);
    }
}
