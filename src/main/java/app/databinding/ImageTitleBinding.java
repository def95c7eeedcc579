/*
 * Binding for a loading placeholder cell with a shaped image. setItem sets bit 1 and invalidateAll
 * sets bit 2. executeBindings clears the flags under the lock and, when either bit is set, loads
 * the image with a null source and the cover placeholder options.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.chat.message.ChatMessage;

public final class ImageTitleBinding extends ShapeableImageBinding3
{
    /**
     * Positions 2 and 3 are found by id; only position 1, the image, is handed to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static
    {
        viewIds.put(2131362035, 2);
        viewIds.put(2131363163, 3);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setItem(ChatMessage.Loading loadingMessage)
    {
        // The rebind does not depend on the argument: executeBindings loads the same placeholder
        // for any item, including null.
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long longValue;
        synchronized (this)
        {
            longValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((longValue & 0x3L) != 0L)
        {
            // Runs on the initial binding and after each setItem.
            app.image.ImageBindings.loadImage(image, null, app.bundle2.GlideOptions.placeholderCover(), null, false);
        }
    }

    public ImageTitleBinding(androidx.databinding.DataBindingComponent component, View view)
    {
        // Four positions: root, image and the two id-mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ImageTitleBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(component, view, ((ShapeableImageView) objects[1]));

        // invalidateAll below replaces this with bit 2.
        this.dirtyFlags = -1;
        image.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setItem((ChatMessage.Loading) variable);
            return true;
        }
        return false;
    }
}
