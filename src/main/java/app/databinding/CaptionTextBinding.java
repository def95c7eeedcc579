/*
 * Pushes four values onto three text views. The title and hint become plain text, a Boolean
 * toggles the value view's visibility, and the subtitle both fills the label view and decides
 * whether it shows. Each setter stores its value in the base field, ORs one dirty bit, notifies
 * its property id and requests a rebind. executeBindings later takes the bits under the lock and
 * updates only the views whose bits are set. Bit 0x10 from invalidateAll is in every mask, so it
 * refreshes all views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

public final class CaptionTextBinding extends ChatbotTextBinding {
  /**
   * Bits: 0x1 title, 0x2 hint, 0x4 visible, 0x8 subtitle, 0x10 full refresh, guarded by this. It
   * starts at 0 and the constructor does not invalidate, so nothing is pending until a setter or
   * invalidateAll runs.
   */
  public long mDirtyFlags;

  public CaptionTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView valueView, @NonNull AppCompatTextView actionView) {
    super(bindingComponent, root, labelView, valueView, actionView
    );
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change callback applies.
    return false;
  }

  @Override
  public final void setTitleText(@Nullable String TitleText) {
    this.titleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  @Override
  public final void setHint(@Nullable String Hint) {
    this.hintText = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  @Override
  public final void setVisible(Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Override
  public final void setSubtitleText(@Nullable String SubtitleText) {
    this.subtitleText = SubtitleText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing under the lock means a setter called during this pass marks a fresh
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleText = this.titleText;
    java.lang.String hintText = this.hintText;
    java.lang.Boolean visible = this.visible;
    java.lang.String subtitleText = this.subtitleText;
    boolean subtitleVisible = false;
    // A null Boolean unboxes to false, which hides the value view.
    boolean visibleSafeUnboxVisible = (dirtyFlags & 0x14L) != 0 ? ViewDataBinding.safeUnbox(visible) : false;
    boolean subtitleTextNotNull;

    if ((dirtyFlags & 0x18L) != 0) {
        subtitleTextNotNull = subtitleText != null;
        // 0x40: subtitle text is set, 0x20: it is null
        if (subtitleTextNotNull) {
            dirtyFlags |= 0x40L;
        } else {
            dirtyFlags |= 0x20L;
        }
    } else {
        subtitleTextNotNull = false;
    }
    // Example: subtitle "" is non-null, so 0x40 is set, isEmpty is true and the label is hidden.
    // "Hi" shows the label. Null takes the 0x20 branch and leaves the label hidden.
    boolean subtitleTextNotEmpty = (dirtyFlags & 0x40L) != 0 ? !(subtitleText != null ? subtitleText.isEmpty() : false) : false;
    if ((dirtyFlags & 0x18L) != 0 && subtitleTextNotNull) {
        subtitleVisible = subtitleTextNotEmpty;
    }

    if ((dirtyFlags & 0x18L) != 0) {
            TextViewExtensionsKt.setLocalizedPlaceholderText(labelView, subtitleText);
            ViewExtKt.setVisible(labelView, subtitleVisible);
    }
    if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(valueView, hintText);
    }
    if ((dirtyFlags & 0x14L) != 0) {
            ViewExtKt.setVisible(valueView, visibleSafeUnboxVisible);
    }
    if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(actionView, titleText);
    }
  }

  /**
   * Maps the same ids the setters notify back to those setters and returns true; any other id
   * returns false. A value of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 76) {
      setVisible((Boolean) variable);
    } else if (variableId == 88) {
      setTitleText((String) variable);
    } else if (variableId == 75) {
      setHint((String) variable);
    } else if (variableId == 12) {
      setSubtitleText((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
