package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import beltemex.BelteMexViewModel;

/**
 * Holds the views of an item layout bound to an BelteMexViewModel. The 6 passed to super is
 * the number of observed field slots the concrete binding can use.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ProfileCardBinding headerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public BelteMexViewModel dataItem;
    
    public BaseItemBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final ProfileCardBinding headerView, final ConstraintLayout container) {
        super(dataBindingComponent, view, 6);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerView = headerView;
        this.container = container;
    }
    
    public abstract void setDataItem(final BelteMexViewModel p0);
}
