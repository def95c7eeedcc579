package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds fourteen included PropertyTextBinding layouts. The count of 14 passed to the base class
 * gives one local field per include.
 */
public abstract class MultiViewBinding extends ViewDataBinding {
    public final PropertyTextBinding actionLayout;
    public final PropertyTextBinding badgeLayout;
    public final PropertyTextBinding bottomSheetLayout;
    public final PropertyTextBinding counterLayout;
    public final PropertyTextBinding dialogLayout;
    public final PropertyTextBinding emptyLayout;
    public final PropertyTextBinding errorLayout;
    public final PropertyTextBinding footerLayout;
    public final PropertyTextBinding headerLayout;
    public final PropertyTextBinding loadingLayout;
    public final PropertyTextBinding overlayLayout;
    public final PropertyTextBinding retryLayout;
    public final PropertyTextBinding sideLayout;
    public final PropertyTextBinding toolbarLayout;

    /**
     * Arguments arrive as header, footer, empty, loading, error, retry, bottomSheet, dialog,
     * toolbar, side, overlay, badge, counter, action. This differs from the field declaration
     * order, so a subclass must pass them in exactly this order.
     */
    public MultiViewBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View v,
                            PropertyTextBinding header,
                            PropertyTextBinding footer,
                            PropertyTextBinding empty,
                            PropertyTextBinding loading,
                            PropertyTextBinding error,
                            PropertyTextBinding retry,
                            PropertyTextBinding bottomSheet,
                            PropertyTextBinding dialog,
                            PropertyTextBinding toolbar,
                            PropertyTextBinding side,
                            PropertyTextBinding overlay,
                            PropertyTextBinding badge,
                            PropertyTextBinding counter,
                            PropertyTextBinding action) {
        super(bindingComponent, v, 14);
        this.headerLayout = header;
        this.footerLayout = footer;
        this.emptyLayout = empty;
        this.loadingLayout = loading;
        this.errorLayout = error;
        this.retryLayout = retry;
        this.bottomSheetLayout = bottomSheet;
        this.dialogLayout = dialog;
        this.toolbarLayout = toolbar;
        this.sideLayout = side;
        this.overlayLayout = overlay;
        this.badgeLayout = badge;
        this.counterLayout = counter;
        this.actionLayout = action;
    }
}
