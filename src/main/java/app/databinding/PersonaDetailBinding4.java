/*
 * Binds a persona detail layout of five icons and five text views inside a container. Each view is
 * mapped once and its tag cleared. On any dirty pass executeBindings hides the container. bindData
 * and invalidateAll set separate dirty bits and request a rebind, and neither one passes data into
 * the views.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;


public final class PersonaDetailBinding4 extends IconStripBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These ids take indexes 12 to 15 of the 16-entry view array; indexes 0 to 11 hold the
        // root, the container, the icons and the text views passed on below.
        viewIds.put(R.id.label, 12);
        viewIds.put(R.id.list, 13);
        viewIds.put(R.id.stats, 14);
        viewIds.put(R.id.divider, 15);
    }

    /**
     * Starts with all bits set; invalidateAll narrows it to 2 and bindData adds 1, and mask 3
     * reacts to either.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;

    public PersonaDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    // The views are mapped once and handed to the base binding.
    private PersonaDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(
            bindingComponent,
            root,
            ((LinearLayoutCompat) objects[9]),
            ((AppCompatImageView) objects[10]),
            ((AppCompatImageView) objects[7]),
            ((AppCompatImageView) objects[1]),
            ((AppCompatImageView) objects[5]),
            ((AppCompatImageView) objects[3]));

        // Clearing the tags used for mapping frees each view's tag for other use.
        container.setTag(null);

        firstIcon.setTag(null);
        secondIcon.setTag(null);
        thirdIcon.setTag(null);
        fourthIcon.setTag(null);
        fifthIcon.setTag(null);

        ((LinearLayoutCompat) objects[0]).setTag(null);

        // Text views come from indexes 11, 2, 4, 6 and 8; the icons handed to the base came from
        // 10, 7, 1, 5 and 3, and the container from 9.
        this.textView1 = ((AppCompatTextView) objects[11]);
        this.textView1.setTag(null);

        this.textView2 = ((AppCompatTextView) objects[2]);
        this.textView2.setTag(null);

        this.textView3 = ((AppCompatTextView) objects[4]);
        this.textView3.setTag(null);

        this.textView4 = ((AppCompatTextView) objects[6]);
        this.textView4.setTag(null);

        this.textView5 = ((AppCompatTextView) objects[8]);
        this.textView5.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 3L) != 0) {
            // Either bit hides the container, so after the first pass it stays hidden unless other
            // code shows it.
            app.extension.ViewExtKt.setVisible(container, false);


        }
    }

    @Override
    public final void bindData() {
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // Notifies property id 98; setVariable in this class accepts no id and returns false.
        notifyPropertyChanged(98);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
