/*
 * Binds a WebviewViewModel's saved state flow to a web page screen's app bar and toolbar title.
 * The flow is registered as local field 0, and its emissions set bit 1; a new view model sets bit
 * 2 and the initial pass sets bit 4. The single mask 7 covers all three, so any pending bit
 * re-reads the state and applies its app bar visibility and title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.FenteRioWebView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.webpage.ToastMessage2;
import webview.WebviewViewModel;

public final class WebViewBinding extends WebPageBase {
    public static final SparseIntArray viewsWithIds;
    public       long            dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Gives the view with this id slot 3, which the constructor passes to the base as the
        // FenteRioWebView.
        viewsWithIds.put(2131363788, 3);
    }

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root ConstraintLayout, the app bar, the toolbar and the web view at indexes
        // 0 to 3.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppBarLayout) bindings[1]), ((ToolbarLayout) bindings[2]),
                ((FenteRioWebView) bindings[3]));
        // invalidateAll at the end of this constructor overwrites this with bit 4 alone.
        dirtyFlags = -1L;
        appBar.setTag(null);
        toolbar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 1 and returns true; every other combination
        // returns false.
        boolean result = false;
        switch (localFieldId) {
        case 0:
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = (dirtyFlags | 1);
                    result = true;
                }
            }
            break;
        default:
            break;
        }
        return result;
    }

    @Override
    public final void setViewModel(WebviewViewModel viewModel) {
        // Stored before bit 2 is set so the scheduled pass reads the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags = (dirtyFlags | 2);
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so an emission during the pass is kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isAppBarVisible = false;
        kotlinx.coroutines.flow.StateFlow liveData = null;
        WebviewViewModel webviewViewModel = this.mViewModel;
        ToastMessage2 toastMessage = null;
        String titleValue = null;
        if ((dirtyFlags & 7) != 0) {
            if (webviewViewModel != null) {
                liveData = webviewViewModel.getSavedStateFlow();
            }
            // Re-registering slot 0 moves the observer to the current view model's flow; with no
            // view model, null is passed.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveData);
            if (liveData != null) {
                toastMessage = (ToastMessage2) liveData.getValue();
            }
            // Without a view model or a state value, the app bar is hidden and the title is set to
            // null.
            if (toastMessage != null) {
                isAppBarVisible = toastMessage.isAppBarVisible;
                titleValue = toastMessage.title;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            app.extension.ViewExtKt.setVisible(this.appBar, isAppBarVisible);
            // The title is written into the text view that toolbar.getTitle() returns.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar.getTitle(), titleValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding holds no such variable.
        if (105 == variableId) {
            setViewModel((WebviewViewModel) variable);
            return true;
        }
        return false;
    }
}
