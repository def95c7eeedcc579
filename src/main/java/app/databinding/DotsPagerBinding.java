/*
 * Binds a layout holding a dots indicator, a container, an image and a pager, without any bound
 * variables. Its dirty mask only records a pending full invalidation, which executeBindings clears
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DotsPagerBinding extends OnboardingBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Maps each view resource id to the binding slot (1 to 4) that the view is stored in when
        // the layout is mapped.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362639, 1);
        VIEW_IDS.put(2131362951, 2);
        VIEW_IDS.put(2131362981, 3);
        VIEW_IDS.put(2131362712, 4);
    }

    public long dirtyFlags;

    public DotsPagerBinding(DataBindingComponent bindingComponent, View root, DotsIndicator indicator,
            ConstraintLayout layout, AppCompatImageView image, ViewPager2 pager) {
        super(bindingComponent, root, indicator, layout, image, pager);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit this binding uses; it just makes hasPendingBindings report true
            // until the next executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        // No observed fields exist, so every change notification returns false and schedules
        // nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
