/*
 * Declares a binding with a settable Footer card state. It passes its constructor arguments
 * unchanged to ViewDataBinding and leaves setCardState() to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.content2.*;

public abstract class CardBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public Footer cardState;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardBinding3(Object component, View view, int cardCallback7) {
        super(component, view, cardCallback7);
    }

    public abstract void setCardState(Footer footerItem);
}
