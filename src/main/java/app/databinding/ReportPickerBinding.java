/*
 * Wraps the report picker sheet's root view and three children: the choice list, the confirm
 * button and the close button. A single static bind call finds all three by id and keeps them as
 * final fields. getRoot returns the view passed to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenterio.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the report picker sheet (report_picker): the list of choices, the confirm button and
 * the close button.
 */
public final class ReportPickerBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView recyclerView;
    public final MaterialButton confirmButton;
    public final AppCompatImageView closeButton;

    private ReportPickerBinding(View rootView, RecyclerView recyclerView, MaterialButton confirmButton, AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ReportPickerBinding bind(View view) {
        // A null root throws before any lookup.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // findViewById returns null for an id missing from the layout, and bind does not check, so
        // a child field can be null.
        return new ReportPickerBinding(view,
                view.findViewById(R.id.report_picker_list),
                view.findViewById(R.id.report_picker_confirm),
                view.findViewById(R.id.report_picker_close));
    }
}
