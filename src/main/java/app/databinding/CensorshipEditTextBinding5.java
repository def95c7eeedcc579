/*
 * Declares the views and bound values of an edit text with an icon inside a card. Subclasses
 * implement the four setters that store the data, censored flag, text and theme and update the
 * views. This class only keeps the fields, exposes getters and inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.CensorshipEditTextData;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.fenterio.R;
import com.google.android.material.card.MaterialCardView;

public abstract class CensorshipEditTextBinding5 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final AppCompatImageView icon;
    public final MaterialCardView card;
    public final AppCompatEditText editText;

    protected CensorshipEditTextData data;

    public CensorshipEditTextData getData() { return data; }

    /**
     * Boxed, so it stays null until a value is bound, and callers of getCensored must handle that.
     */
    protected Boolean censored;
    public Boolean getCensored() { return censored; }

    protected String text;

    public String getText() { return text; }

    protected CensorshipEditTextTheme theme;

    public CensorshipEditTextTheme getTheme() { return theme; }

    public CensorshipEditTextBinding5(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, MaterialCardView card, AppCompatEditText editText) {
        // The 0 tells ViewDataBinding there are no observable fields to track, so changes reach
        // the views only through the setters.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.card = card;
        this.editText = editText;
    }

    public abstract void setData(CensorshipEditTextData data);

    public abstract void setCensored(Boolean censored);

    public abstract void setText(String text);

    public abstract void setTheme(CensorshipEditTextTheme theme);

    /** Inflates component_censorship_edit_text_with_drawable (the view that hosts this binding passes itself as root). */
    public static CensorshipEditTextBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.component_censorship_edit_text_with_drawable, root, attachToRoot);
    }
}
