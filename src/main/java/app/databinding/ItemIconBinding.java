package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding with no data. getRoot returns the LinearLayoutCompat passed as root, held in
 * avatarSmall.
 */
public final class ItemIconBinding implements binding.ViewBindingContract {

    public final LinearLayoutCompat avatarSmall;

    public final AppCompatImageView avatarLarge;

    public ItemIconBinding(LinearLayoutCompat root,
                           AppCompatImageView itemImage) {
        this.avatarSmall = root;
        this.avatarLarge = itemImage;
    }

    @Override
    public final View getRoot() {
        return avatarSmall;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
