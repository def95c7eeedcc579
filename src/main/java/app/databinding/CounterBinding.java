/*
 * Binding for a row whose count text is set from a string resource id. setTextRes sets bit 1 and
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and, when either bit
 * is set, passes the id to a helper that sets the text or leaves it empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public final class CounterBinding extends ContainerBinding3
{
    /**
     * Position 2 of the mapped views is the container that the constructor hands to the
     * superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatTextView countText;
    public long dirtyFlags;

    static
    {
        viewIds.put(2131363377, 2);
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
    public final void setTextRes(Integer textRes)
    {
        this.textRes = textRes;
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        // 83 matches the id that setVariable checks.
        notifyPropertyChanged(83);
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
        Integer textRes = this.textRes;
        // Mask 0x3 covers both a new resource id and the initial full binding; a null textRes is
        // passed to the helper unchanged.
        if ((longValue & 0x3L) != 0L)
        {
            app.extension.TextViewExtensionsKt.setStringResourceOrEmpty(countText, textRes);
        }
    }

    public CounterBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Three positions: the root at 0, countText at 1 and the id-mapped container at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private CounterBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (LinearLayoutCompat) objects[2]);
        // invalidateAll below replaces this with bit 2.
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) objects[0]).setTag(null);
        countText = (AppCompatTextView) objects[1];
        countText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 83) {
            setTextRes((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
