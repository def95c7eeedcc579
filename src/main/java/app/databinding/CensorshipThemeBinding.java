/*
 * Abstract data-binding holder for a layout with two text views and four bindable variables: a
 * Boolean flag, a CensorshipEditTextTheme and two Integers. A concrete subclass implements the
 * setters that apply them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.CensorshipEditTextTheme;

public abstract class CensorshipThemeBinding extends ViewDataBinding {
	public final TextView counter;
	public final TextView label;
	public Boolean flag;
	public CensorshipEditTextTheme theme;
	public Integer secondValue;
	public Integer firstValue;
	/**
	 * The first text view becomes counter and the second becomes label. The 0 passed up reserves
	 * no local observable field ids.
	 */
	public CensorshipThemeBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
		super(bindingComponent, root, 0);
		this.counter = firstText;
		this.label = secondText;
	}

	public abstract void setFlag(Boolean flag);

	public abstract void setTheme(CensorshipEditTextTheme theme);

	public abstract void setSecondValue(Integer secondValue);

	public abstract void setFirstValue(Integer firstValue);
}
