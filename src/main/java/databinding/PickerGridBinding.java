/*
 * Binds the inflated grid picker sheet: bind finds the grid list and back button under the given
 * root by their picker_grid ids and keeps them in final fields, beside the root that getRoot
 * returns.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenterio.R;

/**
 * Binding of the grid picker sheet (picker_grid): the grid of items and the back button.
 */
public final class PickerGridBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView recycler;
    public final AppCompatImageView btnBack;

    private PickerGridBinding(View rootView, RecyclerView recycler, AppCompatImageView btnBack) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.btnBack = btnBack;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null root fails at once with a NullPointerException naming rootView; an unfound child id
     * leaves its field null.
     */
    public static PickerGridBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new PickerGridBinding(view,
                view.findViewById(R.id.picker_grid_list),
                view.findViewById(R.id.picker_grid_back));
    }
}
