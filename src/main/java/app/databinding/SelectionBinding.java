package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import content.ContentItems.CursorRightItem;

/**
 * Base for a selection row. Subclasses define how setSelection binds the CursorRightItem.
 */
public abstract class SelectionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public CursorRightItem mSelection;

    public abstract void setSelection(CursorRightItem cursorRightItem);

    public SelectionBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
