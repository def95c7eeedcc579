/*
 * Abstract data-binding base for a list screen holding a ConstraintLayout root, a
 * CommonRecyclerView and two text labels. It also holds a Boolean and an Integer variable, which
 * subclasses apply through setActive and setCount.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class ListStateBinding extends ViewDataBinding {
    public Boolean active;
    public Integer count;
    public final AppCompatTextView firstLabel;
    public final CommonRecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView secondLabel;

    public abstract void setActive(Boolean active);

    public abstract void setCount(Integer num);

    public ListStateBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout constraintLayout, CommonRecyclerView commonRecyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // No observed-field slots are reserved; both variables are plain fields with no listener
        // ids.
        super(component, view, 0);
        this.rootLayout = constraintLayout;
        this.recyclerView = commonRecyclerView;
        this.firstLabel = appCompatTextView;
        this.secondLabel = appCompatTextView2;
    }
}
