/*
 * Abstract binding for a web page screen with an app bar, a toolbar and a web view, plus a
 * WebviewViewModel slot filled by a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.FenteRioWebView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

import webview.WebviewViewModel;

public abstract class WebPageBase extends ViewDataBinding {

    /**
     * Starts null. Assigning it directly schedules no rebind.
     */
    public WebviewViewModel mViewModel;
    public final AppBarLayout appBar;
    public final ToolbarLayout toolbar;
    public final FenteRioWebView webView;

    public WebPageBase(DataBindingComponent bindingComponent, View root,
                       AppBarLayout appBar,
                       ToolbarLayout toolbar,
                       FenteRioWebView webView) {
        // One local field id, 0, is reserved for an observable field.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(WebviewViewModel ViewModel);
}
