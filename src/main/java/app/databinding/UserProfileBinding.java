/*
 * Abstract binding base for a user profile item. It holds six views found by the subclass and the
 * values persona, statistics, selected, count, userId and mode, which subclasses set through the
 * abstract setters. It observes no local fields, as the 0 passed to the superclass shows, so view
 * updates depend on those setters being called.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.AvatarItem;

import com.fenterio.core.model.common.Persona;
import com.fenterio.core.model.common.Statistics;
import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigInteger;

public abstract class UserProfileBinding extends ViewDataBinding {

    public final AppCompatImageView avatarImage;
    public final AppCompatTextView name;
    public final ShapeableImageView profilePlaceholder;
    public final AppCompatImageView statusBadge;
    public final AppCompatTextView statusText;
    public final AppCompatImageView statusView;
    /**
     * count is boxed and may be null. selected defaults to false until set.
     */
    public Persona persona; public Statistics statistics; public boolean selected; public Integer count;
    /**
     * userId and mode start null, like persona and statistics.
     */
    public BigInteger userId;
    public AvatarItem.Avatar mode;

    public UserProfileBinding(DataBindingComponent _bindingComponent, View root
        , AppCompatImageView avatarImage
    , AppCompatTextView name
    , ShapeableImageView profilePlaceholder
    , AppCompatImageView statusBadge
    , AppCompatTextView statusText
    , AppCompatImageView statusView
    ) {
        super(_bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.name = name;
        this.profilePlaceholder = profilePlaceholder;
        this.statusBadge = statusBadge;
        this.statusText = statusText;
        this.statusView = statusView;
    }

    public abstract void setMode(AvatarItem.Avatar Mode);

    /**
     * The primitive parameter means callers cannot pass null here, while setCount takes a nullable
     * Integer.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setCount(Integer count);

    public abstract void setUserId(BigInteger userId);

    public abstract void setPersona(Persona persona);

    public abstract void setStatistics(Statistics statistics);
}
