/*
 * Holds the settings account rows' twelve text views as final fields, set once by the constructor.
 * It also declares two variables, a visibility flag and the settings view model, each with an
 * abstract setter that subclasses implement. The base reserves a single local field slot. A
 * subclass can therefore keep at most one observable registered at index 0 and must map any change
 * back to its own dirty bits.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import setting.SettingViewModel;

/**
 * Base of the binding for the settings account rows: the bound texts and the labels found by id.
 * The subclass RatingBinding maps the views and binds the variables.
 */
public abstract class RatingBindingBase extends ViewDataBinding {
    public final AppCompatTextView ratingTitle;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView22;
    public final AppCompatTextView textView21;
    public final AppCompatTextView ratingCount;
    public final AppCompatTextView textView26;
    public final AppCompatTextView textView28;
    public final AppCompatTextView ratingDate;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView textView31;
    public final AppCompatTextView ratingBadge;
    /**
     * This is a boxed Boolean, so it can be null until a value is set.
     */
    public Boolean mVisible;
    public SettingViewModel mViewModel;

    public RatingBindingBase(DataBindingComponent bindingComponent, View root, AppCompatTextView ratingTitle, AppCompatTextView textView15, AppCompatTextView textView18, AppCompatTextView textView22, AppCompatTextView textView21, AppCompatTextView ratingCount, AppCompatTextView textView26, AppCompatTextView textView28, AppCompatTextView ratingDate, AppCompatTextView ratingText, AppCompatTextView textView31, AppCompatTextView ratingBadge) {
        // One slot is reserved; registering a second observable would need another index, which
        // this count does not provide.
        super(bindingComponent, root, 1);
        this.ratingTitle = ratingTitle;
        this.textView15 = textView15;
        this.textView18 = textView18;
        this.textView22 = textView22;
        this.textView21 = textView21;
        this.ratingCount = ratingCount;
        this.textView26 = textView26;
        this.textView28 = textView28;
        this.ratingDate = ratingDate;
        this.ratingText = ratingText;
        this.textView31 = textView31;
        this.ratingBadge = ratingBadge;
    }

    /**
     * Implementations receive the raw Boolean, which may be null.
     */
    public abstract void setVisible(Boolean visible);

    public abstract void setViewModel(SettingViewModel viewModel);
}
