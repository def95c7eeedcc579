/*
 * Binds one recent chat row from a RecentMyChats.MyChats item: a cover image, two texts, and a
 * badge whose icon and visibility depend on the NSFW and original flags. setItem stores the item
 * and sets bit 1, and invalidateAll sets bit 2. executeBindings derives every value from the item
 * in one pass, adding internal bits to its local copy of the flags to choose branches.
 */
package app.databinding;

import com.fenterio.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import com.fenterio.common.model.RecentMyChats;
import com.fenterio.core.model.common.Persona;
import com.fenterio.core.model.common.PersonaChats;
import com.google.android.material.imageview.ShapeableImageView;

public final class RecentChatItemBinding extends RecentChatBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // content_layout takes index 5 of the six-entry view array; indexes 0 to 4 are the root
        // and the four views passed to the base.
        viewIds.put(R.id.content_layout, 5);
    }

    /**
     * Starts with every bit set until invalidateAll narrows it to 2, and setItem adds 1. Bits
     * above 2 are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    public RecentChatItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // The views are mapped once and handed to the base binding.
    private RecentChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(
            root,
            ((AppCompatImageView) objects[3]),
            ((AppCompatTextView) objects[4]),
            ((AppCompatTextView) objects[2]),
            bindingComponent,
            ((ShapeableImageView) objects[1]));

        avatarView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        badgeView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int iconResource;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RecentMyChats.MyChats chat = this.mItem;

        // Mask 3 means the item changed or everything was invalidated. Without it, all values fall
        // back to null, false and 0 and nothing is written to the views.
        long mask = dirtyFlags & 3L;

        Persona persona;
        PersonaChats personaChats;

        String coverImage;
        boolean isNsfw;
        boolean isOriginal;
        boolean hasTitle;

        String name;
        String callName;

        String lastMessage;
        String chatTitle;

        if (mask != 0) {
            lastMessage = null;
            chatTitle = null;

            persona = null;
            personaChats = null;

            coverImage = null;
            isNsfw = false;
            isOriginal = false;

            name = null;
            callName = null;

            // A null item leaves every value null or false, so the row is cleared: a null image,
            // empty texts, and the face badge, hidden.
            if (chat != null) {
                chatTitle = chat.getChatTitle();
                persona = chat.getPersona();
                personaChats = chat.getPersonaChats();
                isNsfw = chat.isNsfw();
                coverImage = chat.getStaticCoverImage();
                lastMessage = chat.getLastMessage();
            }

            if (mask != 0) {
                // NSFW adds bits 8 and 128, otherwise bits 4 and 64; bit 4 is what later causes
                // the persona's original flag to be read.
                dirtyFlags |= isNsfw ? 136L : 68L;
            }

            hasTitle = !TextUtils.isEmpty(chatTitle);
            iconResource = isNsfw ? R.drawable.ic_avatar_badge_nsfw : R.drawable.ic_avatar_badge_face;

            name = persona != null ? persona.getName() : null;
            callName = personaChats != null ? personaChats.getCallName() : null;

            if ((dirtyFlags & 3L) != 0) {
                // Adds bit 32 when a title exists and bit 16 when it does not.
                dirtyFlags |= hasTitle ? 32L : 16L;
            }
        } else {
            iconResource = 0;

            persona = null;
            personaChats = null;

            coverImage = null;
            isNsfw = false;
            isOriginal = false;

            name = null;
            callName = null;

            lastMessage = null;
            chatTitle = null;

            hasTitle = false;
        }

        // Only non-NSFW rows read isOriginal from the persona; a null persona leaves it false.
        if ((dirtyFlags & 4L) != 0) {
            if (persona != null) {
                isOriginal = persona.isOriginal();
            }
        }

        // Without a chat title the persona name is shown instead.
        if ((dirtyFlags & 3L) != 0) {
            if (!hasTitle) chatTitle = name;
        }

        if ((dirtyFlags & 3L) != 0) {
            // NSFW rows always show the badge, whatever the persona says.
            if (isNsfw) isOriginal = true;
        }

        if ((dirtyFlags & 3L) != 0) {
            // Example: a non-NSFW chat with an empty title and an original persona loads its
            // static cover image, puts the last message in nameText and the persona name in
            // timeText, and shows the face badge. The same chat marked NSFW shows the NSFW badge
            // instead.
            app.image.ImageBindings.loadImage(avatarView, coverImage, new com.bumptech.glide.request.RequestOptions(), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, lastMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, chatTitle);
            // getDrawable on the root's context resolves the chosen badge resource against that
            // context's theme.
            badgeView.setImageDrawable(getRoot().getContext().getDrawable(iconResource));
            app.extension.ViewExtKt.setVisible(badgeView, isOriginal);
        }
    }

    @Override
    public final void setItem(RecentMyChats.MyChats value) {
        this.mItem = value;

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // Uses id 59, the same id setVariable accepts.
        notifyPropertyChanged(59);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is rejected with false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (59 == variableId) {
            setItem((RecentMyChats.MyChats) variable);
            return true;
        }
        return false;
    }
}
