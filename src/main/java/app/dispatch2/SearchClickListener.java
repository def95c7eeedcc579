package app.dispatch2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.mitetix.nstation.ui.activity.NStationActivity;
import com.tnkfactory.ad.basic.CategoryItem;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

import screens.ReviewPagingSource;

/**
 * Kinds 0 to 2 select specific handlers. Every other value finishes the NStationActivity held in
 * target.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                CategoryItem.a((CategoryItem) obj, view);
                return;
            case 1:
                TnkCpsSearchWithFilterDialog.a((TnkCpsSearchWithFilterDialog) obj, view);
                return;
            case 2:
                ReviewPagingSource reviewPagingSource = (ReviewPagingSource) obj;
                EditText editText = reviewPagingSource.searchInput;
                // When no search field is bound, the click does nothing, not even a refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable is skipped, but the source is still refreshed, so results
                    // reload with whatever text remains.
                    if (text != null) {
                        text.clear();
                    }
                    reviewPagingSource.refresh();
                    return;
                }
                return;
            default:
                // Static read kept for its class-initialization side effect.
                int value = NStationActivity.b;
                ((NStationActivity) obj).finish();
                return;
        }
    }
}
