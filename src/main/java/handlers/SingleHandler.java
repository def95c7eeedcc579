package handlers;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger2;

/**
 * Error step of the loader's single-request chain: logs the failure of an offerwall server call.
 */
public final class SingleHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable e) {
        Logger2.error("error=" + e.getMessage(), e);
    }
}
