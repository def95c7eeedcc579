package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Wraps only the root. getRoot returns the ConstraintLayout passed in.
 */
public final class ConstraintRootBinding implements binding.ViewBindingContract {

    public final ConstraintLayout rootView;

    public ConstraintRootBinding(ConstraintLayout root) {
        this.rootView = root;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
