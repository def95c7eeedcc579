/*
 * Binds one animated-image chat item into an animation view, a card and an end icon. Two dirty
 * bits drive rebinding: setAnimationState sets 0x1 and invalidateAll sets 0x2. executeBindings
 * reads and clears the bits under the lock, then copies the image, editable, playing and
 * sound-effect values from the state into the views. Because both bits fall under the 0x3 mask,
 * either a new state or a full invalidation rewrites every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.chatbot.content.ChatItem;
import com.fenterio.core.model.common.Image;
import com.fenterio.ui.CommonBindingAdapters;

public final class LottieCardBinding2 extends AnimationBinding {

	/**
	 * Maps keys to binding slot indices, here slots 4 and 5.
	 */
	public static final SparseIntArray sViewIdMap;
	static {
		sViewIdMap = new SparseIntArray();
		sViewIdMap.put(2131362952, 4);
		sViewIdMap.put(2131363141, 5);
	}
	public long mDirtyFlags;

	public LottieCardBinding2(DataBindingComponent _bindingComponent, View _root,
			LottieAnimationView animationView, CardView cardView,
			AppCompatImageView startIcon, AppCompatImageView endIcon) {
		super(_bindingComponent, _root, animationView, cardView, startIcon, endIcon);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Replaces any pending bits with 0x2 rather than OR-ing, and that bit alone is
				// enough to pass the 0x3 mask in executeBindings.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	public final void setAnimationState(ChatItem.CharacterAnimatedImageLeftItem AnimationState) {
		// The field is written before the lock is taken, and the lock only guards the dirty bits.
		this.mAnimationState = AnimationState;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Uses the same id that setVariable dispatches on, so listeners on that property hear
		// about the new state.
		notifyPropertyChanged(59);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The bits are copied and zeroed inside the lock, so a state set while the pass runs
			// marks new bits and schedules another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ChatItem.CharacterAnimatedImageLeftItem animationState = mAnimationState;

		boolean animationStateGetHasSoundEffects = false;
		boolean animationStateEditable = false;
		boolean animationStatePlaying = false;
		Image animationStateImage = null;

		if ((dirtyFlags & 0x3L) != 0) {
			// A null state leaves the defaults: no image, not editable, not playing, and a hidden
			// sound icon.
			if (animationState != null) {
				animationStateGetHasSoundEffects = animationState.getHasSoundEffects();
				animationStateEditable = animationState.editable;
				animationStateImage = animationState.image;
				animationStatePlaying = animationState.playing;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// With state.playing true, the end icon is selected, and it is shown only when
			// getHasSoundEffects() is true.
			CommonBindingAdapters.setAnimationImage(this.animationView, animationStateImage);
			CommonBindingAdapters.setEditable(this.cardView, animationStateEditable);
			this.endIcon.setSelected(animationStatePlaying);
			app.extension.ViewExtKt.setVisible(this.endIcon, animationStateGetHasSoundEffects);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so the caller knows this binding does not accept it.
        if (variableId == 59) {
            setAnimationState((ChatItem.CharacterAnimatedImageLeftItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
