/*
 * Holds the sign-in screen's views and includes as typed fields. The constructor fills them once
 * from views that were already found. A subclass binds the sign-in view model through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.signin.SignInViewModel;
import eightbitlab.com.blurview.BlurView;

/**
 * Base of the binding for the sign-in screen: blurred panel, the Google and Kakao sign-in includes,
 * texts and the region row. The subclass ProfileFragmentBinding maps the views and binds the
 * variables.
 */
public abstract class BlurPanelBinding extends ViewDataBinding {
    public final BlurView blurView;
    public final TitleTextBinding2 googleSignIn;
    public final SimpleTextBinding4 kakaoSignIn;
    public final ConstraintLayout rootLayout;
    public final LinearLayout progressView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final LinearLayoutCompat regionLayout;
    public final AppCompatTextView regionText;
    /**
     * Left non-final so that the subclass's setViewModel can store the bound model here.
     */
    public SignInViewModel viewModel;

    public BlurPanelBinding(DataBindingComponent bindingComponent, View root, BlurView blurView, TitleTextBinding2 googleSignIn, SimpleTextBinding4 kakaoSignIn, ConstraintLayout rootLayout, LinearLayout progressView, AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayoutCompat regionLayout, AppCompatTextView regionText) {
        // The 4 is the number of observable local fields the subclass may register, ids 0 to 3,
        // and the base sizes its listener table from it.
        super(bindingComponent, root, 4);
        this.blurView = blurView;
        this.googleSignIn = googleSignIn;
        this.kakaoSignIn = kakaoSignIn;
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.regionLayout = regionLayout;
        this.regionText = regionText;
    }

    public abstract void setViewModel(SignInViewModel viewModel);
}
