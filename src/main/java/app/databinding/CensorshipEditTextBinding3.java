package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.CensorshipEditTextData;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for a binding whose four variables are set only through abstract setters. LOCAL_FIELD_COUNT
 * 0 matches the 0 passed to super, so none of them is observed.
 */
public abstract class CensorshipEditTextBinding3 extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final MaterialCardView card;

    public final AppCompatEditText editText;

    public final AppCompatImageView icon;

    protected CensorshipEditTextData data;

    public CensorshipEditTextData getData() { return data; }

    protected Boolean censored;

    public Boolean getCensored() { return censored; }

    protected CensorshipEditTextTheme theme;

    public CensorshipEditTextTheme getTheme() { return theme; }

    protected String text;

    public String getText() { return text; }

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order is icon, card, editText, which differs from the field order.
     */
    public CensorshipEditTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root
        , AppCompatImageView icon
        , MaterialCardView card
        , AppCompatEditText editText) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.card = card;
        this.editText = editText;
    }

    public abstract void setData(CensorshipEditTextData Data);

    public abstract void setCensored(Boolean Censored);

    public abstract void setTheme(CensorshipEditTextTheme Theme);

    public abstract void setText(String Text);
}
