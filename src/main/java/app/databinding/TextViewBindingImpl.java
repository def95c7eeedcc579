/*
 * Binds a one-view layout, a single text view, to a ListItem.Subdivision state. setState stores
 * the value and marks bit 0x1, and invalidateAll marks 0x2. Each pass of executeBindings takes the
 * bits under the lock and writes a null text whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.ListItem;

public final class TextViewBindingImpl
        extends ValueBinding {

    /**
     * Bits: 0x1 state, 0x2 full rebind. The initial -1 is replaced by the constructor's invalidateAll().
     */
    public long dirtyFlags = -1l;

    public final AppCompatTextView textView;

    public TextViewBindingImpl(
            final DataBindingComponent bindingComponent,
            final View          root
    ) {

        // mapBindings collects the single view into bindings[0].
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        1,
                        null,
                        null
                )
        );
    }

    private TextViewBindingImpl(
            final DataBindingComponent  bindingComponent,
            final View                  rootView,
            final Object[]              bindings
    ) {

        // Passes 0 observed fields, which matches onFieldChange always returning false.
        super(
                bindingComponent,
                rootView,
                0
        );
        textView = ((AppCompatTextView) bindings[0]);
        // Clears the tag that the layout put on this view for binding lookup.
        textView.setTag(null);

        setRootTag(rootView);
        // Replaces the initial -1 and requests the first pass, which clears the text.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags == 0l) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int targetId, final Object targetObj, final int propertyId) {

        return false;
    }

    @Override
    public final void setState(final ListItem.Subdivision state) {

        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        ListItem.Subdivision state;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0l;
        }
        state = this.state;

        // The text is always cleared; the state is not rendered
        if ((dirtyFlags & 0x3l) != 0l) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.textView,
                    null
            );
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 59 is the only one accepted; any other id returns false without storing
        // anything.
        if (59 == variableId) {
            setState((ListItem.Subdivision) variable);
            return true;
        }
        return false;
    }
}
