/*
 * Abstract binding for a large edit text inside a card. Subclasses implement the three setters,
 * which store the censorship data, the censored flag and the hint in the public fields for their
 * bindings to read. The static inflate helper creates a binding from the layout through
 * DataBindingUtil.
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
import com.fenterio.R;
import com.google.android.material.card.MaterialCardView;

public abstract class CensoredEditBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * This is a boxed Boolean, so a caller can leave it null as well as set it true or false.
     */
    public Boolean mCensored;
    public final MaterialCardView mCardView;
    public CensorshipEditTextData mCensorshipData;
    public final AppCompatEditText mEditText;
    public String mHint;

    static {
        NONE = 0;
    }

    public abstract void setCensorshipData(CensorshipEditTextData censorshipEditTextData);

    public abstract void setCensored(Boolean censored);

    public abstract void setHint(String hint);

    public CensoredEditBinding(DataBindingComponent bindingComponent, View root, MaterialCardView mCardView, AppCompatEditText mEditText) {
        super(bindingComponent, root, 0);
        this.mCardView = mCardView;
        this.mEditText = mEditText;
    }

    /** Inflates component_censorship_large_edit_text (the view that hosts this binding passes itself as root). */
    public static CensoredEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is inflated against root's layout params but is not
        // added to root.
        return DataBindingUtil.inflate(inflater, R.layout.component_censorship_large_edit_text, root, attachToRoot);
    }
}
