/*
 * Concrete binding for a settings screen that mapBindings scans into six slots: the
 * LinearLayoutCompat root and five views found by id. It binds no variables and observes nothing,
 * so after construction its update cycle only sets and clears dirty bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsScreenBinding extends LayoutBinding {
    /**
     * Static table mapping five layout view ids to slots 1 through 5.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362846, 1);
        viewIds.put(2131362692, 2);
        viewIds.put(2131362834, 3);
        viewIds.put(2131362807, 4);
        viewIds.put(2131363354, 5);
    }

    public SettingsScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Six entries cover the root in slot 0 and the five id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private SettingsScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Each slot is cast to its expected widget type, so a layout edit that changes a view's
        // class at one of these ids fails here.
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        FrameLayout frameLayout2 = (FrameLayout) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        AppCompatButton appCompatButton = (AppCompatButton) bindings[5];
        // Passing 0 tracks no observable fields.
        // invalidateAll replaces this at once and sets only bit 2.
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised, so every call returns false.
        return false;
    }
}
