/*
 * Wraps an inflated blocking-notice view: bind looks up the four child views by id once and keeps
 * them in final fields, so callers reach them without further lookups, and getRoot hands back the
 * same view given to bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenterio.R;

/**
 * View binding of layout/blocking_notice: the blocking notice's message, reason and period texts
 * and its confirm button.
 */
public final class BlockingNoticeBinding implements ViewBinding {
    public final View rootView;
    public final TextView messageText;
    public final TextView reasonText;
    public final TextView periodText;
    public final View confirmButton;

    private BlockingNoticeBinding(View rootView, TextView messageText, TextView reasonText,
            TextView periodText, View confirmButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.reasonText = reasonText;
        this.periodText = periodText;
        this.confirmButton = confirmButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes the already inflated root; there is no null check, so a null view fails on the first
     * findViewById, and an id not found under the root leaves its field null.
     */
    public static BlockingNoticeBinding bind(View view) {
        return new BlockingNoticeBinding(view,
                view.findViewById(R.id.messageText),
                view.findViewById(R.id.reasonText),
                view.findViewById(R.id.periodText),
                view.findViewById(R.id.confirmButton));
    }
}
