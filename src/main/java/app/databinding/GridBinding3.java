/*
 * Base binding for a layout holding seven included PropertyTextBinding children, kept in public
 * final fields named first to seventh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GridBinding3 extends ViewDataBinding {
    public final PropertyTextBinding firstItem;
    public final PropertyTextBinding fourthItem;
    public final PropertyTextBinding fifthItem;
    public final PropertyTextBinding secondItem;
    public final PropertyTextBinding seventhItem;
    public final PropertyTextBinding sixthItem;
    public final PropertyTextBinding thirdItem;

    public GridBinding3(DataBindingComponent bindingComponent, View rootView, PropertyTextBinding propertyTextBinding, PropertyTextBinding propertyTextBinding2, PropertyTextBinding propertyTextBinding3, PropertyTextBinding propertyTextBinding4, PropertyTextBinding propertyTextBinding5, PropertyTextBinding propertyTextBinding6, PropertyTextBinding propertyTextBinding7) {
        // The 7 is the number of observable local-field slots reserved in ViewDataBinding.
        super(bindingComponent, rootView, 7);
        // Constructor arguments map in order, the first to firstItem through the seventh to
        // seventhItem, even though the field declarations are listed in a different order.
        this.firstItem = propertyTextBinding;
        this.secondItem = propertyTextBinding2;
        this.thirdItem = propertyTextBinding3;
        this.fourthItem = propertyTextBinding4;
        this.fifthItem = propertyTextBinding5;
        this.sixthItem = propertyTextBinding6;
        this.seventhItem = propertyTextBinding7;
    }
}
