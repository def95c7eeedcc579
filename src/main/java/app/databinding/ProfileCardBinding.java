/*
 * Abstract binding for a profile card with two text views and an image view, plus name,
 * introduction, animated cover image and verified values that a concrete subclass receives through
 * the four abstract setters and binds into those views. It reserves no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public final ShapeableImageView introductionView;
    public final AppCompatTextView userAvatarView;
    /**
     * Boxed Boolean, so null stays distinct from false until a subclass binds it.
     */
    public Boolean verified;
    public String animatedCoverImage;
    public String introduction;
    public String name;
    public final AppCompatTextView modNoticeView;

    /**
     * Arguments are stored by position: nameView into userAvatarView, introView into modNoticeView
     * and avatarView into introductionView, so callers must pass them in this order.
     */
    public ProfileCardBinding(View view, AppCompatTextView nameView, AppCompatTextView introView, DataBindingComponent bindingComponent, ShapeableImageView avatarView) {
        super(bindingComponent, view, 0);
        this.userAvatarView = nameView;
        this.modNoticeView = introView;
        this.introductionView = avatarView;
    }

    public abstract void setAnimatedCoverImage(String animatedCoverImage);

    public abstract void setIntroduction(String introduction);

    public abstract void setName(String name);

    public abstract void setVerified(Boolean verified);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ProfileCardBinding bind(View view) {
        // The generic return is cast to ProfileCardBinding, so a root whose tag maps to another
        // binding class fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
