/*
 * Abstract binding for a layout holding a single Chip tied to a TagItem.Tag; a subclass implements
 * setViewModel and writes the chip.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.tags.TagItem;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding2 extends ViewDataBinding {
  public static final int VIEW_INDEX = 0;
  
  public final Chip chip;
  
  protected TagItem.Tag viewModel;
  
  public TagItem.Tag getViewModel() { return viewModel; }
  
  public ChipBinding2(DataBindingComponent bindingComponent, View root, Chip chip) {
    // Zero observable slots: the tag is only passed in through setViewModel and is not observed
    // for changes.
    super(bindingComponent, root, 0);
    this.chip = chip;
  }
  
  public abstract void setViewModel(TagItem.Tag viewModel);
}
