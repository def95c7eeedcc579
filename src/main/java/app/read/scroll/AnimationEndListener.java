/*
 * Runs when a Lottie animation in the read screen finishes. If a read id was captured at
 * construction, it launches BgAfterOverlayCoroutine with that id in the read view model's scope.
 */
package app.read.scroll;

import animation.OnAnimationEndListener;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.read.BgAfterOverlayCoroutine;
import com.fenterio.read.ReadViewModel;
import com.fenterio.read.ui.ReadFragment;

import coroutines.CoroutineLauncher;

import descriptors.ViewModelScopes;

import reflect.KProperty;

public final class AnimationEndListener implements OnAnimationEndListener {
    public final LottieAnimationView animationView;
    public final String pendingReadId;
    public final ReadFragment fragment;

    public AnimationEndListener(LottieAnimationView lottieAnimationView, String str, ReadFragment readFragment) {
        this.animationView = lottieAnimationView;
        this.pendingReadId = str;
        this.fragment = readFragment;
    }

    @Override
    public final void onAnimationEnd() {
        KProperty<Object>[] properties = ReadFragment.propertyDelegates;
        this.animationView.h();
        String str = this.pendingReadId;
        // A null id means there is nothing to load after the animation, so only the call on the
        // view above runs.
        if (str != null) {
            ReadFragment readFragment = this.fragment;
            ReadViewModel viewModel = readFragment.getReadViewModel();
            viewModel.getClass();
            // The view model comes from the fragment when the animation ends, not when the
            // listener is built, so the fragment must still be able to supply it then.
            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new BgAfterOverlayCoroutine(viewModel, null, str), 3);
        }
    }
}
