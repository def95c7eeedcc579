/*
 * Abstract binding holding three linear layouts and three icons, with a BaseInfoViewModel variable
 * declared through mStatus and the abstract setViewModel. A concrete subclass supplies the views
 * in constructor order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.chatbot.BaseInfoViewModel;

public abstract class FourLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView iconOneView;
    public final AppCompatImageView iconThreeView;
    public final AppCompatImageView iconTwoView;
    public final LinearLayoutCompat layoutOne;
    public final LinearLayoutCompat layoutThree;
    public final LinearLayoutCompat layoutTwo;
    public BaseInfoViewModel mStatus;

    /**
     * The order is layoutOne, layoutTwo, the three icons, then layoutThree last, which differs
     * from the field order.
     */
    public FourLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, LinearLayoutCompat layoutOne2, LinearLayoutCompat layoutTwo2, AppCompatImageView iconOneView2, AppCompatImageView iconTwoView2, AppCompatImageView iconThreeView2, LinearLayoutCompat layoutThree2) {
        // One local field slot, enough for a subclass to observe a single observable value.
        super(bindingComponent, view, 1);
        this.layoutOne = layoutOne2;
        this.layoutTwo = layoutTwo2;
        this.iconOneView = iconOneView2;
        this.iconTwoView = iconTwoView2;
        this.iconThreeView = iconThreeView2;
        this.layoutThree = layoutThree2;
    }

    public abstract void setViewModel(BaseInfoViewModel baseInfoViewModel);
}
