/*
 * Abstract binding shared by three layout shapes, each with a label, an avatar, an image and an
 * inner root view. The constructor that is chosen decides what avatar, image and root hold, which
 * is why two of those fields are typed as Object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding7 extends ViewDataBinding {

    /**
     * Holds a text view, an image view or an included ShapeImageBinding, depending on the
     * constructor.
     */
    public final Object avatar;
    /**
     * Holds a ShapeableImageView in the first two constructors and a TextValueBinding in the
     * third.
     */
    public final Object image;
    public final AppCompatTextView label;
    /**
     * Separate from the binding root passed to super: it is a text view in the first two
     * constructors and a LinearLayoutCompat in the third.
     */
    public final View root;

    public ProfileCardBinding7(final View root, final AppCompatTextView label, final AppCompatTextView root2, final AppCompatTextView root3, final DataBindingComponent getRoot, final ShapeableImageView shapeableImageView) {
        super(getRoot, root, 0);
        this.label = label;
        this.avatar = root2;
        this.image = shapeableImageView;
        this.root = root3;
    }

    public ProfileCardBinding7(final View root, final AppCompatImageView avatar, final AppCompatTextView image, final AppCompatTextView root2, final DataBindingComponent getRoot, final ShapeableImageView shapeableImageView) {
        super(getRoot, root, 0);
        this.avatar = avatar;
        this.image = shapeableImageView;
        this.label = image;
        this.root = root2;
    }

    public ProfileCardBinding7(final DataBindingComponent getRoot, final View root, final ShapeImageBinding avatar, final TextValueBinding image, final LinearLayoutCompat root2, final AppCompatTextView label) {
        // Only this shape, which receives included bindings, reserves two observable slots; the
        // other two reserve none.
        super(getRoot, root, 2);
        this.avatar = avatar;
        this.image = image;
        this.root = root2;
        this.label = label;
    }
}
