package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import app.read.ChapterListViewModel;

/**
 * Base binding for an icon and a seek bar; it observes one local field, and subclasses keep the
 * state in progressState. DEFAULT_VALUE is always 0.
 */
public abstract class SeekBarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView iconView;

  public final AppCompatSeekBar seekBar;

  public ChapterListViewModel progressState;

  static {
    DEFAULT_VALUE = 0;
  }

  public SeekBarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, 1);
    this.iconView = iconView;
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(ChapterListViewModel progressState);

    public static SeekBarBinding bind(android.view.View view) {
        return (SeekBarBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.bottom_sheet_control_text_size);
    }
}
