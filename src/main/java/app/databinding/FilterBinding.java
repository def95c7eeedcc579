package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chatbot.DetailInformationViewModel;

/**
 * Base binding for a titled filter with start and end fields; it observes six local fields, and
 * subclasses keep the view model in viewModel.
 */
public abstract class FilterBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final CensorshipEditTextBinding startView;

  public final CensorshipEditTextBinding endView;

  public DetailInformationViewModel viewModel;

  public FilterBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleView, CensorshipEditTextBinding startView, CensorshipEditTextBinding endView) {
    super(_bindingComponent, _root, 6);
    this.titleView = titleView;
    this.startView = startView;
    this.endView = endView;
  }

  public abstract void setViewModel(DetailInformationViewModel viewModel);
}
