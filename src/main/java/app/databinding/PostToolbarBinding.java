/*
 * Binds an edit-post toolbar and one included content layout to an EditPostViewModel. The toolbar
 * title follows the model's title StateFlow, titleText's enabled state follows a LiveData, and the
 * model itself is handed to the included container binding. onFieldChange sets one bit per
 * observed slot; setModel sets 0x8 and invalidateAll sets 0x10, and because these two bits appear
 * in every mask, either one makes the next executeBindings re-read everything it observes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.fenterio.common.component.widget.ToolbarLayout;

import editpost.EditPostViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class PostToolbarBinding extends PostBaseBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 3 includes one layout, whose binding lands in slot 4; the four listed
        // ids map to slots 5 to 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"content_post"},
            new int[] {4},
            new int[] {2131558567});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361870, 5);
        sViewsWithIds.put(2131362700, 6);
        sViewsWithIds.put(2131362694, 7);
        sViewsWithIds.put(2131362697, 8);
    }
    /**
     * Starts at zero, and the constructor calls neither invalidateAll nor setModel, so a pass does
     * nothing until one of them sets a bit. Bits: 0x1 slot 0, 0x2 slot 1 (title), 0x4 slot 2
     * (submitEnable), 0x8 model, 0x10 full refresh.
     */
    public long mDirtyFlags;

    public PostToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, ShapeImageBinding container,
            AppCompatImageView leftImage, AppCompatImageView rightImage, ToolbarLayout toolbar, AppCompatTextView titleText) {
        super(bindingComponent, root, container, leftImage, rightImage, toolbar, titleText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Only 0x10 is set; the masks 0x1a, 0x1c and 0x18 all contain it, so the title,
                // the enabled state and the container's model are all rewritten.
                mDirtyFlags = 0x10L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setModel(@Nullable EditPostViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentViewModel(fieldId);
            case 1 :
                return onChangeTitleViewModel(fieldId);
            case 2 : {
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }
    public final boolean onChangeCommentViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeTitleViewModel(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // the pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPostViewModel model = this.mModel;
        java.lang.String modelStateValue = null;
        boolean booleanUnboxModelSubmitEnableCallGetVa = false;
        if ((dirtyFlags & 0x1eL) != 0) {
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read model.title
                        kotlinx.coroutines.flow.StateFlow modelStateCall = null;
                        if(model != null) {
                            modelStateCall = model.getTitle();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelStateCall);
                        if (modelStateCall != null) {
                            modelStateValue = (String) modelStateCall.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read model.submitEnable
                        LiveData modelSubmitEnableCallValue = null;
                        if(model != null) {
                            modelSubmitEnableCallValue = model.getSubmitEnable();
                        }
                        // LiveData is observed through the lifecycle owner given to
                        // setLifecycleOwner; a null value unboxes to false, which disables
                        // titleText.
                        updateLiveDataRegistration(2, modelSubmitEnableCallValue);
                        // read safeUnbox(model.submitEnable.getValue())
                        booleanUnboxModelSubmitEnableCallGetVa = ViewDataBinding.safeUnbox(modelSubmitEnableCallValue != null ? (Boolean) modelSubmitEnableCallValue.getValue() : null);
                }
        }
        // The container gets the model only when the model changed or on a full refresh; its own
        // pass runs last, through executeBindingsOn.
        if ((dirtyFlags & 0x18L) != 0) {
                container.setViewModel(model);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Without a model, or with no title flow, the toolbar title receives null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar.getTitle(), modelStateValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                this.titleText.setEnabled(booleanUnboxModelSubmitEnableCallGetVa);
        }
        executeBindingsOn(container);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 is the variable id that setModel announces; the cast throws ClassCastException if
        // the object is not an EditPostViewModel.
        if (105 == variableId) {
            setModel((EditPostViewModel) variable);
            return true;
        }
        return false;
    }
}
