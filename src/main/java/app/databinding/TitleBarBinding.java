package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds one variable, title, to toolbarTitle. Bit 0x1 marks a title change and 0x2 a full
 * invalidation, and the text adapter runs when either bit is set.
 */
public final class TitleBarBinding extends AppBarBinding {

    public long mDirtyFlags;

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.titleBarHeader, 2);
        sViewIds.put(R.id.tabLayoutTitle, 3);
        sViewIds.put(R.id.toolbarTitle, 4);
    }

    public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           AppBarLayout appBarLayoutTitle,
                           ViewPager2 tabLayoutTitle,
                           Toolbar titleBarHeader,
                           AppCompatTextView toolbarTitle) {
        super(bindingComponent, root, appBarLayoutTitle, tabLayoutTitle, titleBarHeader, toolbarTitle);
    }

    @Override
    public final void executeBindings() {
        // Flags are read and cleared under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked here, so a change notification never marks a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 21) {
            setTitle((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }
}
