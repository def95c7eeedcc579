/*
 * Routes a click to one of several handlers, picked by the integer kind fixed at construction. The
 * target is stored untyped and cast in onClick to the type that kind expects, so a mismatched pair
 * fails with ClassCastException only when clicked, not when the listener is built.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.View;

import com.tnkfactory.ad.basic.AdListPopupAdlist;
import com.tnkfactory.ad.basic.TnkAdListPopupItem;
import com.tnkfactory.ad.rwd.YouTubeVideoView;

import dialog.PromptDialog;
import app.offerwall.screen.OfferwallFragment;

public final class AdPopupClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AdPopupClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdListPopupAdlist.a((AdListPopupAdlist) this.target, view);
                return;
            case 1:
                TnkAdListPopupItem.a((TnkAdListPopupItem) this.target, view);
                return;
            case 2:
                YouTubeVideoView.a((YouTubeVideoView) this.target, view);
                return;
            // Any kind other than 0 to 2 lands here, so kind 3 and kind 9 alike treat the target
            // as a PromptDialog and close the activity behind it.
            default:
                PromptDialog promptDialog = (PromptDialog) this.target;
                Activity context = (Activity) ((OfferwallFragment) promptDialog.callback.first).getContext();
                // getContext is null when the fragment is detached, and the click then does
                // nothing.
                if (context != null) {
                    context.finish();
                }
                return;
        }
    }
}
