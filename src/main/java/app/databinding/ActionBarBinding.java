/*
 * Abstract data binding for a layout with one title text view, holding a ReportViewModel that
 * subclasses push into the views through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.report2.ReportViewModel;

public abstract class ActionBarBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE;
    
    public final AppCompatTextView titleView;
    
    
    protected ReportViewModel viewModel;
    
    
    public ReportViewModel getViewModel() { return viewModel; }

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionBarBinding(final DataBindingComponent _bindingComponent, final View _root, final AppCompatTextView titleView) {
        // The 1 reserves one local observable slot for a subclass to register a flow or observable
        // in.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
    }

    public abstract void setViewModel(ReportViewModel viewModel);

    
}
