/*
 * Implements ThreadFactory by passing each runnable to AnimationLoaderExecutor.a and returning the
 * Thread that call gives back, unchanged.
 */
package app.animation;

import com.facebook.fresco.animation.bitmap.preparation.loadframe.AnimationLoaderExecutor;

import java.util.concurrent.ThreadFactory;

public final class AnimationThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return AnimationLoaderExecutor.a(runnable);
    }
}
