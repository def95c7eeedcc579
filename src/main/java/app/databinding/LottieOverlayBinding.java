/*
 * Binding for a favorites row that shows a name and switches between an animation and a static
 * icon according to the item's now-playing flag. setItem stores the item and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and, when either bit
 * is set, applies the name and both visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.listing.ListItem;

public final class LottieOverlayBinding extends LottieAnimationBinding2
{
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static
    {
        viewIds.put(2131361932, 4);
        viewIds.put(2131363234, 5);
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
    public final void setItem(ListItem.Favorite favorite)
    {
        item = favorite;
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        // 59 matches the id that setVariable accepts.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long longValue;
        boolean nowPlaying;
        String name;
        boolean notPlaying;
        synchronized (this)
        {
            longValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        ListItem.Favorite favorite = item;
        // Mask 0x3 covers both a new item and the initial full binding.
        long itemDirty = longValue & 0x3L;
        name = null;
        nowPlaying = false;
        if (itemDirty != 0L)
        {
            // With a null item the title is null and the animation is hidden, so notPlaying (the negation)
            // shows the icon.
            if (favorite != null)
            {
                name = favorite.getName();
                nowPlaying = favorite.getNowPlaying();
            }
            notPlaying = !nowPlaying;
        }
        else
        {
            // Reached only when nothing is dirty, and in that case no view is touched, so this
            // value is not applied.
            notPlaying = false;
        }
        if (itemDirty != 0L)
        {
            // The animation and the static icon are shown alternately.
            app.extension.ViewExtKt.setVisible(animationView, nowPlaying);
            // For example, nowPlaying true gives a visible animation and a hidden icon, and false
            // gives the reverse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, name);
            app.extension.ViewExtKt.setVisible(iconView, notPlaying);
        }
    }

    /**
     * Receives views that are already resolved and forwards them to the superclass; dirtyFlags
     * stays 0 and invalidateAll is not called, so nothing binds until setItem or invalidateAll
     * runs.
     */
    public LottieOverlayBinding(androidx.databinding.DataBindingComponent component, View view, View view2, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout)
    {
        super(component, view, view2, lottieAnimationView, appCompatTextView, appCompatImageView, appCompatImageView2, constraintLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setItem((ListItem.Favorite) variable);
        } else {
            return false;
        }
        return true;
    }
}
