/*
 * Runnable that takes the fragment out of the Wrapper in target and asks that OfferwallFragment to
 * request ads, with no adapter check, unlike ClickDispatcher2; every kind runs this path.
 */
package app.dispatch2;


import app.offerwall.screen.OfferwallFragment;

import holder.Wrapper;

public final class RunnableDispatcher implements Runnable {

    public final int kind;

    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                OfferwallFragment fragment = (OfferwallFragment) ((Wrapper) target).fragment;
                fragment.requestAds();
        }
    }
}
