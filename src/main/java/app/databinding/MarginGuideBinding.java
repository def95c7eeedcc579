package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the plain margin guide view: it holds the view alone.
 */
public final class MarginGuideBinding implements ViewBinding {
    public final View rootView;

    private MarginGuideBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MarginGuideBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new MarginGuideBinding(view);
    }
}
