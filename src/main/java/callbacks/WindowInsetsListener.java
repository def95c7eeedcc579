/*
 * Applies window insets to a view according to a mode set at construction. Mode 0 pads the view
 * itself; any other mode hands the work to OfferwallDialogs.LoadingDialog.onApplyInsets.
 */
package callbacks;

import android.view.View;
import android.view.WindowInsets;

import com.igaworks.adpopcorn.OfferwallDialogs;

import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallWebViewActivity;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int insetsMode;

    public WindowInsetsListener(int i) {
        this.insetsMode = i;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (insetsMode) {
            case 0:
                int state = PointClickOfferwallWebViewActivity.state;
                int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
                int systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
                // With a top inset of 63 px and a bottom inset of 126 px, the view gets padding
                // (left, 63, right, 126). Returning the same insets unconsumed lets child views
                // still see them.
                view.setPadding(windowInsets.getSystemWindowInsetLeft(), systemWindowInsetTop, windowInsets.getSystemWindowInsetRight(), systemWindowInsetBottom);
                return windowInsets;
            default:
                return OfferwallDialogs.LoadingDialog.onApplyInsets(view, windowInsets);
        }
    }
}
