/*
 * Abstract binding base that only holds final references to five views of an item: title, icon,
 * subtitle, cover image and count. It has no bound variables and zero local fields. Its
 * constructor takes the root first and the binding component second to last, so subclasses must
 * pass arguments in that order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBindingBase2 extends ViewDataBinding {
    public final AppCompatTextView mTitleView;
    public final AppCompatImageView mIconView;
    public final AppCompatTextView mSubtitleView;
    public final ShapeableImageView mCoverImage;
    public final AppCompatTextView mCountView;

    public ItemBindingBase2(View root, AppCompatImageView mIconView, AppCompatTextView mTitleView, AppCompatTextView mSubtitleView, AppCompatTextView mCountView, DataBindingComponent bindingComponent, ShapeableImageView mCoverImage) {
        super(bindingComponent, root, 0);
        this.mTitleView = mTitleView;
        this.mIconView = mIconView;
        this.mSubtitleView = mSubtitleView;
        this.mCoverImage = mCoverImage;
        this.mCountView = mCountView;
    }
}
