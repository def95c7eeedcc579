/*
 * Holds the four views of a search field (a root layout, a search icon, a text input and a clear
 * icon) with no bound variables. The zero passed to the parent means no observable fields are
 * tracked. Nothing here wires text or click handling, so callers do that through these references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView searchIcon;

  public final AppCompatEditText searchInput;

  public final AppCompatImageView clearIcon;

  public SearchBarBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView searchIcon, AppCompatEditText searchInput,
      AppCompatImageView clearIcon) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
  }
}
