/*
 * Binds the inflated action picker sheet: bind finds the action list and close button under the
 * given root by their picker_bottom_sheet ids and keeps them in final fields, beside the root that
 * getRoot returns.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenterio.R;

/**
 * Binding of the action picker sheet (picker_bottom_sheet): the list of actions and the close
 * button.
 */
public final class PickerBottomSheetBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView recycler;
    public final AppCompatImageView btnClose;

    private PickerBottomSheetBinding(View rootView, RecyclerView recycler, AppCompatImageView btnClose) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.btnClose = btnClose;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null root fails at once with a NullPointerException naming rootView; a child id missing
     * from the root's tree still leaves its field null.
     */
    public static PickerBottomSheetBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new PickerBottomSheetBinding(view,
                view.findViewById(R.id.picker_bottom_sheet_list),
                view.findViewById(R.id.picker_bottom_sheet_close));
    }
}
