package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.bundle2.ImageOptions;
import app.chat.message.ChatMessage;
import images.ImageBindings;

/**
 * Loading-message row. The image always shows the placeholder cover.
 */
public final class ImageTitleBinding extends ShapeableImageBinding3
{
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static
    {
        viewIds.put(2131362035, 2);
        viewIds.put(2131363163, 3);
    }

    @Override
    public final boolean E()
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
    public final void G()
    {
        synchronized (this)
        {
            // Bit 2 is the full rebind and bit 1 is setItem. Either one reloads the image.
            dirtyFlags = 2L;
        }
        L();
    }

    @Override
    public final boolean J(int n, int n2, Object object)
    {
        return false;
    }

    @Override
    public final void setItem(ChatMessage.LoadingMessage loadingMessage)
    {
        // Any setItem call marks bit 1 and reloads the image.
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        s(59);
        L();
    }

    @Override
    public final void z()
    {
        long longValue;
        synchronized (this)
        {
            longValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((longValue & 0x3L) != 0L)
        {
            // No source is given, only placeholder options, so every rebind shows the same
            // placeholder.
            ImageBindings.loadImage(image, null, ImageOptions.placeholderCover(), null, false);
        }
    }

    public ImageTitleBinding(androidx.databinding.d_2 component, View view)
    {
        // There are 4 slots: 2 and 3 come through viewIds, and only slot 1 is handed to the base
        // class.
        Object[] objects = ViewDataBinding.I(component, view, 4, null, viewIds);
        ShapeableImageView shapeableImageView = (ShapeableImageView) objects[1];
        AppCompatTextView titleView = (AppCompatTextView) objects[2];
        LottieAnimationView animationView = (LottieAnimationView) objects[3];
        super(component, view, shapeableImageView);
        // G below replaces this with bit 2.
        this.dirtyFlags = -1;
        image.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        P(view);
        G();
    }
}
