/*
 * Abstract binding for a browse entry showing one universe. It holds the bound universe item and
 * final references to eleven views: name, avatar, time, count, like, four icons and two labels. It
 * leaves setViewModel to a subclass that writes the item into them. The static bind helper turns
 * an already inflated view into its binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.message.BrowseItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserItemBinding extends ViewDataBinding {
    public static final int NONE;
    public BrowseItem.UniverseItem mViewModel;
    public final AppCompatTextView mNameView;
    public final ShapeableImageView mAvatar;
    public final AppCompatTextView mTimeView;
    public final AppCompatTextView mCountView;
    public final AppCompatTextView mLikeView;
    public final AppCompatImageView mIconOne;
    public final AppCompatImageView mIconTwo;
    public final AppCompatImageView mIconThree;
    public final AppCompatTextView mLabelOne;
    public final AppCompatImageView mIconFour;
    public final AppCompatTextView mLabelTwo;

    static {
        NONE = 0;
    }

    public abstract void setViewModel(BrowseItem.UniverseItem universeItem);

    /**
     * Arguments are assigned by position to fields with the same names, and zero local fields are
     * passed up, so this base tracks no observables. Callers must keep the parameter order, in
     * which the label and icon views interleave.
     */
    public UserItemBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView mNameView, ShapeableImageView mAvatar, AppCompatTextView mTimeView, AppCompatTextView mCountView, AppCompatTextView mLikeView, AppCompatImageView mIconOne, AppCompatImageView mIconTwo, AppCompatImageView mIconThree, AppCompatTextView mLabelOne, AppCompatImageView mIconFour, AppCompatTextView mLabelTwo) {
        super(bindingComponent, root, 0);
        this.mNameView = mNameView;
        this.mAvatar = mAvatar;
        this.mTimeView = mTimeView;
        this.mCountView = mCountView;
        this.mLikeView = mLikeView;
        this.mIconOne = mIconOne;
        this.mIconTwo = mIconTwo;
        this.mIconThree = mIconThree;
        this.mLabelOne = mLabelOne;
        this.mIconFour = mIconFour;
        this.mLabelTwo = mLabelTwo;
    }

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static UserItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
