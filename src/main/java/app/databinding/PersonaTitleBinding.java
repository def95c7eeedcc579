/*
 * Sets a title view from the chapter held in a report view model's StateFlow. setViewModel ORs
 * 0x2, emissions from the registered flow reach onFieldChange as slot 0 and OR 0x1, and
 * invalidateAll sets 0x4. Any of these makes executeBindings re-register the flow, read the
 * chapter and pass a resource id and the chapter's name to the title view.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.extension.TextViewExtensionsKt;
import app.report2.ReportViewModel;
import app.item.ListItem;

import kotlinx.coroutines.flow.StateFlow;

public final class PersonaTitleBinding extends ActionBarBinding {
  /**
   * Maps the title view's id to binding index 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 flow emitted, 0x2 new view model, 0x4 full refresh. The value is 0 until one of them
   * is set.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.titleView, 2);
  }

  public PersonaTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatTextView titleView) {
    super(bindingComponent, root, titleView
    );
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    StateFlow<?> changedFlow = (StateFlow<?>) object;
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setViewModel(@Nullable app.report2.ReportViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.report2.ReportViewModel viewModel = this.viewModel;
    long chapterFlags = dirtyFlags & 0x7L;
    // These stay 0 and null when there is no model, flow or chapter, and are still passed, so the
    // title is set either way.
    int viewModelChapterTextRes = 0;
    java.lang.String viewModelChapterStateFlowGetValueName = null;

    if (chapterFlags != 0) {
            StateFlow<ListItem.Chapter> viewModelChapterStateFlow;
            if (viewModel != null) {
                viewModelChapterStateFlow = viewModel.chapterStateFlow;
            } else {
                viewModelChapterStateFlow = null;
            }
            // Passing null clears slot 0, so a replaced model's flow no longer triggers
            // onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelChapterStateFlow);

            ListItem.Chapter viewModelChapterStateFlowGetValue;
            if (viewModelChapterStateFlow != null) {
                viewModelChapterStateFlowGetValue = viewModelChapterStateFlow.getValue();
            } else {
                viewModelChapterStateFlowGetValue = null;
            }
            if (viewModelChapterStateFlowGetValue != null) {
                viewModelChapterStateFlowGetValueName = viewModelChapterStateFlowGetValue.getName();
                // The resource id is chosen only when a chapter exists, and its name is passed
                // along with it.
                viewModelChapterTextRes = 2131952833;
            }
    }
    if (chapterFlags != 0) {
            TextViewExtensionsKt.setTextOrResource(this.titleView, viewModelChapterTextRes, viewModelChapterStateFlowGetValueName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
