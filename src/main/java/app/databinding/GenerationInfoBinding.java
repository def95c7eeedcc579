/*
 * Binds a gallery generation info panel built from four included layouts: an avatar, two
 * text-value boxes and a type row. On a full invalidate it fills the two boxes with horizontal and
 * vertical strings from resources, clears the avatar URL and the label text, and refreshes each
 * include. Every executeBindings pass then flushes all four child bindings. Invalidation, pending
 * checks and the lifecycle owner are forwarded to each child, so the panel reports pending work
 * while any include has some.
 */
package app.databinding;

import com.fenterio.R;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import labels.LabelBindingAdapter;

public final class GenerationInfoBinding extends ProfileCardBinding7 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    static {
        // Root index 0 includes the avatar at index 3 and one box at index 6; the container at
        // index 2 includes the other box at 4 and the type row at 5. Index 1 is the text view
        // passed to the base.
        sIncludes.setIncludes(0, new String[]{"layout_gallery_generation_info_avatar", "layout_gallery_generation_info_box"}, new int[]{3, 6}, new int[]{R.layout.layout_gallery_generation_info_avatar, R.layout.layout_gallery_generation_info_box});
        sIncludes.setIncludes(2, new String[]{"layout_gallery_generation_info_box", "layout_gallery_generation_info_type"}, new int[]{4, 5}, new int[]{R.layout.layout_gallery_generation_info_box, R.layout.layout_gallery_generation_info_type});
    }

    /**
     * Starts with all bits set until invalidateAll narrows it to 8. Bit 1 marks an avatar binding
     * change, bit 2 a change in the box at index 6, and bit 8 a full invalidate.
     */
    public long dirtyFlags = -1L;

    public final TextValueBinding boxInfo;
    public final ActionBinding typeInfo;

    public GenerationInfoBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, null));
    }

    // The views are mapped once and handed to the base binding.
    private GenerationInfoBinding(DataBindingComponent bindings, View root, Object[] objects) {
        super(
            bindings,
            root,
            ((ShapeImageBinding) objects[3]),
            ((TextValueBinding) objects[6]),
            ((LinearLayoutCompat) objects[2]),
            ((AppCompatTextView) objects[1]));

        // Contained bindings route their changes to onFieldChange and are flushed along with this
        // one.
        setContainedBinding(avatar);
        setContainedBinding(image);

        ((LinearLayoutCompat) infoContainer).setTag(null);
        ((LinearLayoutCompat) objects[0]).setTag(null);

        // The includes at indexes 4 and 5 are not passed to the base constructor, so they are kept
        // in fields here and registered as contained.
        this.boxInfo = (TextValueBinding) objects[4];
        setContainedBinding(boxInfo);

        this.typeInfo = (ActionBinding) objects[5];
        setContainedBinding(typeInfo);

        label.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        ((ShapeImageBinding) avatar).invalidateAll();
        boxInfo.invalidateAll();
        typeInfo.invalidateAll();
        ((TextValueBinding) image).invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (((ShapeImageBinding) avatar).hasPendingBindings()) {
            return true;
        }

        if (boxInfo.hasPendingBindings()) {
            return true;
        }

        if (typeInfo.hasPendingBindings()) {
            return true;
        }

        if (((TextValueBinding) image).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int field) {
        switch (id) {
            case 0: {
                ShapeImageBinding avatarBinding = (ShapeImageBinding) object;

                // Slot 0 holds the avatar binding; only field 0 sets bit 1, and the return value
                // tells the framework whether a rebind is needed.
                return handleFieldChange(field);
            }

            case 1: {
                TextValueBinding header = (TextValueBinding) object;

                if (field == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        ((ShapeImageBinding) avatar).setLifecycleOwner(owner);
        boxInfo.setLifecycleOwner(owner);
        typeInfo.setLifecycleOwner(owner);
        ((TextValueBinding) image).setLifecycleOwner(owner);
    }

    public final boolean handleFieldChange(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String horizontal = null;
        String vertical = null;

        // The strings are read only on a full invalidate; other passes leave them null and skip
        // the setValue calls below.
        long mask = dirtyFlags & 8L;
        if (mask != 0) {
            Resources resources = getRoot().getContext().getResources();

            if (resources != null) {
                horizontal = resources.getString(R.string.generation_info_horizontal);
                vertical = resources.getString(R.string.generation_info_vertical);
            }
        }

        // Mask 12 is bits 4 and 8, so an avatar or box change alone (bit 1 or 2) does not reset
        // these views.
        if ((dirtyFlags & 12L) != 0) {
            ((ShapeImageBinding) avatar).refresh();
            ((ShapeImageBinding) avatar).setImageUrl(null);
            ((TextValueBinding) image).refresh();
            boxInfo.refresh();
            typeInfo.refresh();
            LabelBindingAdapter.setLabelText(label, null);
        }

        // Example: after invalidateAll, the box at index 6 shows generation_info_horizontal and
        // the box at index 4 shows generation_info_vertical.
        if ((dirtyFlags & 8L) != 0) {
            ((TextValueBinding) image).setValue(horizontal);
            boxInfo.setValue(vertical);
        }

        // Each child is flushed on every pass, which applies whatever that child has pending.
        executeBindingsOn(((ShapeImageBinding) avatar));
        executeBindingsOn(boxInfo);
        executeBindingsOn(typeInfo);
        executeBindingsOn(((TextValueBinding) image));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
