package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.content2.CursorRight;

/**
 * Base for a selection row. Subclasses define how setSelection binds the CursorRight.
 */
public abstract class SelectionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public CursorRight selection;

    public abstract void setSelection(CursorRight cursorRightItem);

    public SelectionBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
