/*
 * Declares a view holder that owns fourteen included PropertyTextBinding children, one per footer
 * field. It reserves as many local field slots as there are children. Concrete subclasses supply
 * the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MultiViewBinding extends ViewDataBinding {
    /**
     * The fields are declared out of numeric order; the constructor alone decides which argument
     * each one holds.
     */
    public final PropertyTextBinding fourteenthFooter;
    public final PropertyTextBinding twelfthFooter;
    public final PropertyTextBinding seventhFooter;
    public final PropertyTextBinding thirteenthFooter;
    public final PropertyTextBinding eighthFooter;
    public final PropertyTextBinding thirdFooter;
    public final PropertyTextBinding fifthFooter;
    public final PropertyTextBinding secondFooter;
    public final PropertyTextBinding firstFooter;
    public final PropertyTextBinding fourthFooter;
    public final PropertyTextBinding eleventhFooter;
    public final PropertyTextBinding sixthFooter;
    public final PropertyTextBinding tenthFooter;
    public final PropertyTextBinding ninthFooter;

    public MultiViewBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root,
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
        // The count of fourteen equals the number of child bindings stored below.
        super(bindingComponent, root, 14);
        // Assignment is by position, not by name: the first binding after root goes to
        // firstFooter, the second to secondFooter, and so on up to action, which goes to
        // fourteenthFooter, whatever each parameter is called.
        this.firstFooter = header;
        this.secondFooter = footer;
        this.thirdFooter = empty;
        this.fourthFooter = loading;
        this.fifthFooter = error;
        this.sixthFooter = retry;
        this.seventhFooter = bottomSheet;
        this.eighthFooter = dialog;
        this.ninthFooter = toolbar;
        this.tenthFooter = side;
        this.eleventhFooter = overlay;
        this.twelfthFooter = badge;
        this.thirteenthFooter = counter;
        this.fourteenthFooter = action;
    }
}
