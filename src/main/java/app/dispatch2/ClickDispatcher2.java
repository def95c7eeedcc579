/*
 * Click listener that asks the OfferwallFragment in target to request ads, but only once the
 * fragment has an adapter; with a null adapter the click does nothing, whatever the kind.
 */
package app.dispatch2;

import android.view.View;


import app.offerwall.screen.OfferwallFragment;

public final class ClickDispatcher2 implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            default:
                OfferwallFragment fragment = (OfferwallFragment) this.target;
                if (fragment.getAdapter() != null) {
                    fragment.requestAds();
                }
        }
    }
}
