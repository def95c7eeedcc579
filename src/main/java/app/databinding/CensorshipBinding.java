/*
 * Abstract binding for the component_censorship_full_edit_text layout, holding its card and input
 * views and four bound values: label, enabled state, data and theme. Concrete subclasses implement
 * the setters, and inflate returns whichever binding DataBindingUtil creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.CensorshipEditTextData;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.fenterio.R;
import com.google.android.material.card.MaterialCardView;

public abstract class CensorshipBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final MaterialCardView card;

  public final AppCompatEditText input;

  /**
   * Boxed, so it can be null when no value has been set.
   */
  protected Boolean enabled;
  public Boolean getEnabled() { return enabled; }

  protected String label;

  public String getLabel() { return label; }

  /**
   * Unlike the other bound values, this one is public and has no getter.
   */
  public CensorshipEditTextData censorshipData;

  protected CensorshipEditTextTheme censorshipTheme;

  public CensorshipEditTextTheme getCensorshipTheme() { return censorshipTheme; }

  static {
    DEFAULT_VALUE = 0;
  }

  public CensorshipBinding(DataBindingComponent bindingComponent, View root,
      MaterialCardView card, AppCompatEditText input) {
    // No local field slots: nothing in this binding is observed for changes.
    super(bindingComponent, root, 0);
    this.card = card;
    this.input = input;
  }

  public abstract void setLabel(String label);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setCensorshipData(CensorshipEditTextData censorshipData);

  public abstract void setCensorshipTheme(CensorshipEditTextTheme censorshipTheme);

  /** Inflates component_censorship_full_edit_text (the view that hosts this binding passes itself as root). */
  public static CensorshipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.component_censorship_full_edit_text, root, attachToRoot);
  }
}
