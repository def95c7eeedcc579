/*
 * Abstract binding for a menu section holding two linear layouts and three icon images, with a
 * MyViewModel slot that a subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.main.my.MyViewModel;

public abstract class MyMenuBase extends ViewDataBinding {

    /**
     * Starts null, and writing it directly triggers no rebind.
     */
    public MyViewModel mViewModel;
    public final LinearLayoutCompat homeLayout;
    public final LinearLayoutCompat profileLayout;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;

    public MyMenuBase(DataBindingComponent bindingComponent, View root,
                      LinearLayoutCompat homeLayout,
                      LinearLayoutCompat profileLayout,
                      AppCompatImageView iconOne,
                      AppCompatImageView iconTwo,
                      AppCompatImageView iconThree) {
        // Five local field ids, numbered 0 to 4, are reserved for observable fields.
        super(bindingComponent, root, 5);
        this.homeLayout = homeLayout;
        this.profileLayout = profileLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
    }

    public abstract void setViewModel(MyViewModel ViewModel);
}
