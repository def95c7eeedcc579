package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;
import extension.ViewExtensionsKt;

/**
 * Bit 1 is enabled, bit 2 is title, and bit 4 is the full refresh from G.
 */
public final class LabelStatusBinding extends TitleToggleBinding {
    public long dirtyFlags;

    public LabelStatusBinding(androidx.databinding.d_2 component, View root) {
        Object[] os = ViewDataBinding.I(component, root, 3, null, null);
        // The slots are 0 for the root layout, 1 for the label and 2 for the icon. This base takes
        // root first and the component last, unlike the other bindings here.
        super(root, (AppCompatImageView) os[2], (AppCompatTextView) os[1], component);
        // This value is overwritten by G at the end of the constructor.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        P(root);
        G();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void G() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        L();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean J(int i, int i2, Object obj) {
        return false;
    }

    @Override // app.databinding.TitleToggleBinding
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        s(12);
        L();
    }

    @Override // app.databinding.TitleToggleBinding
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        s(34);
        L();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void z() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.enabled;
        String str = this.title;
        // Mask 5 covers enabled or a full refresh, and mask 6 covers title or a full refresh. So a
        // new title leaves the icon untouched.
        if ((flags & 5) != 0) {
            // enabled is a Boolean and may be null; it is passed on as is.
            ViewExtensionsKt.setSelectedIfPresent(this.iconView, bool);
        }
        if ((flags & 6) != 0) {
            TextBindingAdapter.setText(this.labelView, str);
        }
    }
}
