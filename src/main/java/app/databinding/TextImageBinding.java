/*
 * Abstract binding for a row of five text views and an icon, shown for a ListItem.Chapter; a
 * subclass implements setDetails and writes the views. No observable slots are reserved, and the
 * bound chapter is read back through getDetails.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.item.ListItem;

public abstract class TextImageBinding extends ViewDataBinding {
  public static final int VIEW_INDEX = 0;
  
  public final AppCompatTextView detail;
  
  public final AppCompatTextView footer;
  
  public final AppCompatImageView icon;
  
  public final AppCompatTextView status;
  
  public final AppCompatTextView subtitle;
  
  public final AppCompatTextView title;
  
  protected ListItem.Chapter details;
  public ListItem.Chapter getDetails() { return details; }
  
  /**
   * The arguments come in the order title, subtitle, detail, icon, status, footer, which differs
   * from the field order, so callers must follow this signature.
   */
  public TextImageBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView detail, AppCompatImageView icon, AppCompatTextView status, AppCompatTextView footer) {
    super(bindingComponent, root, 0);
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
    this.icon = icon;
    this.status = status;
    this.footer = footer;
  }
  
  public abstract void setDetails(ListItem.Chapter details);
}
