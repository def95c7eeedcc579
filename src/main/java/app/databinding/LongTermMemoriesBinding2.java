/*
 * Stores the buttons, chips, list and root layout handed to its constructor, and keeps a
 * LongTermMemoriesHistoriesViewModel in mMemories for subclasses to bind from. The parent is told
 * to track four observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

/**
 * Abstract binding for a layout with three nested bindings (optionsBinding, rerollBinding,
 * emptyBinding) beside its own views. Subclasses implement setViewModel.
 */
public abstract class LongTermMemoriesBinding2 extends ViewDataBinding {
  public final MaterialButton addButton;

  public final Chip filterChip;

  public final Chip sortChip;

  public final CensorshipThemeBinding optionsBinding;

  public final TopupFragmentBinding rerollBinding;

  public final ConstraintLayout rootLayout;

  public final CommonRecyclerView memoryList;

  public final ToolbarBinding emptyBinding;

  /**
   * Public and never assigned by this class, so it stays null until a subclass or caller sets it.
   */
  public LongTermMemoriesHistoriesViewModel mMemories;

  public LongTermMemoriesBinding2(DataBindingComponent _bindingComponent, View _root,
      MaterialButton addButton, Chip filterChip, Chip sortChip,
      CensorshipThemeBinding optionsBinding, TopupFragmentBinding rerollBinding,
      ConstraintLayout rootLayout, CommonRecyclerView memoryList, ToolbarBinding emptyBinding) {
    super(_bindingComponent, _root, 4);
    this.addButton = addButton;
    this.filterChip = filterChip;
    this.sortChip = sortChip;
    // Nested layouts are kept as binding objects rather than views, so callers reach their views
    // through each binding's own fields.
    this.optionsBinding = optionsBinding;
    this.rerollBinding = rerollBinding;
    this.rootLayout = rootLayout;
    this.memoryList = memoryList;
    this.emptyBinding = emptyBinding;
  }

  public abstract void setViewModel(LongTermMemoriesHistoriesViewModel memories);
}
