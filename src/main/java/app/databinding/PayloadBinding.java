/*
 * Abstract binding base holding a Cursor as its data. Subclasses implement setItem, and the
 * constructor passes the local field count through unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.content2.*;

public abstract class PayloadBinding extends ViewDataBinding {
    public static final int NONE;
    public Cursor mData;

    static {
        NONE = 0;
    }

    public abstract void setItem(Cursor cursorItem);

    public PayloadBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
