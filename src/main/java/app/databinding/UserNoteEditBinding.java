/*
 * Binds a user-note editing screen to a ChatBotUserNoteViewModel through three state flows: save
 * allowed, active and note text. They drive a save button, a switch and an included censorship
 * edit-text binding. The public constructor maps the inflated views into eight slots, and the
 * private one picks its views from those slots, attaches the included binding and calls
 * invalidateAll to schedule the first bind. Each flow emission sets one dirtyFlags bit in
 * onFieldChange. executeBindings then recomputes the groups those bits touch, applies the fixed
 * editor attributes only on full invalidation and rebinds the included editor last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.chatbot.user_note.ChatBotUserNoteViewModel;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.google.android.material.button.MaterialButton;

public final class UserNoteEditBinding extends UserNoteBinding{
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;
	/**
	 * Bits: 1 included editor, 2 save flow, 4 active flow, 8 note flow, 16 view model replaced, 32
	 * full invalidation. The starting -1 is replaced by 32 when the constructor calls
	 * invalidateAll.
	 */
	public long dirtyFlags = -1L;
	static {
		// Eight slots: slot 1 hosts the included large edit container at slot 4, and VIEW_IDS maps
		// three view ids to slots 5 to 7.
		INCLUDES = new ViewDataBinding.IncludedLayouts(8);
		INCLUDES.setIncludes(1, new String[] { "layout_censorship_large_edit_container" },
				new int[] {4},
				new int[] {2131558756});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(2131362090, 5);
		VIEW_IDS.put(2131362462, 6);
		VIEW_IDS.put(2131363494, 7);
	}

	public UserNoteEditBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks root once and returns the views indexed by slot, which the private
		// constructor then casts.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
	}

	private UserNoteEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (AppCompatImageView)bindings[5],
				(MaterialButton) bindings[3],
				(SwitchCompat)bindings[2],
				(CensorshipEditTextBinding)bindings[4]);
		AppCompatTextView labelText = (AppCompatTextView)bindings[6];
		AppCompatTextView counterText = (AppCompatTextView)bindings[7];
		// Clears the tags that mapBindings used to find these views.
		this.saveButton.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		this.enableSwitch.setTag(null);
		ViewDataBinding includedBinding = this.noteInput;
		if(includedBinding != null) {
			setContainedBinding(includedBinding);
		}

		this.setRootTag(root);
		// Sets bit 32, so the first executeBindings applies every group, including the fixed
		// editor attributes.
		this.invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Work pending in the included editor counts as pending here too.
		return noteInput.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 32L;
		}

		this.noteInput.invalidateAll();
		this.requestRebind();
	}

	/**
	 * Ids 1, 2 and 3 are the save, active and note flows, and id 0 is the included editor; only
	 * fieldId 0 sets a bit. Bit 1 from the editor appears in no mask below, so an editor change
	 * only reaches the closing executeBindingsOn.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean result = false;
		boolean changed = true;
		kotlinx.coroutines.flow.StateFlow navigator;
		switch (localFieldId) {
			case 0:
				CensorshipEditTextBinding noteBinding = (CensorshipEditTextBinding)object;
				result = this.markFieldOneDirty(fieldId);
				break;
			case 1:
				navigator = (kotlinx.coroutines.flow.StateFlow)object;
				result = this.markFieldThreeDirty(fieldId);
				break;
			case 2:
				navigator = (kotlinx.coroutines.flow.StateFlow)object;
				result = this.markFieldTwoDirty(fieldId);
				break;
			case 3:
				navigator = (kotlinx.coroutines.flow.StateFlow)object;
				if(fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 8L;
					}
					result = changed;
				}
		}
		return result;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		this.noteInput.setLifecycleOwner(owner);
	}

	@Override
	public final void setViewModel(ChatBotUserNoteViewModel viewModel) {
		this.viewModel = viewModel;
		// Bit 16 is in every group mask, so each flow is looked up again on the new model and
		// re-registered.
		synchronized (this) {
			this.dirtyFlags |= 16L;
		}
		this.notifyPropertyChanged(105);
		this.requestRebind();
	}

	public final boolean markFieldOneDirty(int fieldId) {
		if(fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		} else {
			return false;
		}
	}

	public final boolean markFieldTwoDirty(int fieldId) {
		if(fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}

			return true;
		} else {
			return false;
		}
	}

	public final boolean markFieldThreeDirty(int fieldId) {
		if(fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		ChatBotUserNoteViewModel viewModel = this.viewModel;
		String note = null;
		int noteLength;
		boolean isActive;
		boolean isSaveEnabled;
		// 62 is the union of masks 50, 52 and 56. The false and 0 defaults only satisfy definite
		// assignment: each view write sits behind the same mask as its value, so a default is
		// never written.
		if((62L & dirtyFlags) != 0L) {
			if((dirtyFlags & 50L) != 0L) {
				kotlinx.coroutines.flow.StateFlow saveEnabledData;
				if(viewModel != null) {
					saveEnabledData = viewModel.isSaveEnabled();
				} else {
					saveEnabledData = null;
				}

				// Local field id 1 here is the one onFieldChange maps to bit 2.
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, saveEnabledData);
				isSaveEnabled = ViewDataBinding.safeUnbox(saveEnabledData != null ? (Boolean) saveEnabledData.getValue() : null);
			} else {
				isSaveEnabled = false;
			}

			if((52L & dirtyFlags) != 0L) {
				kotlinx.coroutines.flow.StateFlow activeData;
				if(viewModel != null) {
					activeData = viewModel.isActiveFlow();
				} else {
					activeData = null;
				}

				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, activeData);
				// A null model, flow or value unboxes to false, leaving the switch unchecked.
				isActive = ViewDataBinding.safeUnbox(activeData != null ? (Boolean) activeData.getValue() : null);
			} else {
				isActive = false;
			}

			if((dirtyFlags & 56L) != 0L) {
				kotlinx.coroutines.flow.StateFlow noteData;
				if(viewModel != null) {
					noteData = viewModel.getNoteFlow();
				} else {
					noteData = null;
				}

				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, noteData);
				if(noteData != null) {
					note = (String) noteData.getValue();
				}

				// A note "abc" gives noteLength 3, and a null note gives 0. If only the note flow
				// emits, the snapshot is 8, so just this group and the 56 block below run.
				if(note != null) {
					noteLength = note.length();
				} else {
					noteLength = 0;
				}
			} else {
				noteLength = 0;
			}
		} else {
			isActive = false;
			isSaveEnabled = false;
			noteLength = 0;
		}

		if((50L & dirtyFlags) != 0L) {
			this.saveButton.setEnabled(isSaveEnabled);
		}

		if((dirtyFlags & 52L) != 0L) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableSwitch, isActive);
		}

		// Fixed attributes of the included editor, applied on the first bind
		if((32L & dirtyFlags) != 0L) {
			// These values come only from resources and constants, so a view-model change (bit 16)
			// does not reapply them.
			this.noteInput.setMaxLength(130);
			this.noteInput.setText(getRoot().getContext().getString(2131952396));
			this.noteInput.setEnabled(Boolean.FALSE);
			this.noteInput.setHint(getRoot().getContext().getString(2131952397));
			this.noteInput.setTextSize(500);
			this.noteInput.setLineSpacing(getRoot().getResources().getDimension(2131166037));
			this.noteInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
		}

		if((dirtyFlags & 56L) != 0L) {
			this.noteInput.setPlaceholder(note);
			this.noteInput.setGravity(noteLength);
		}

		// Runs the included editor's pending bindings after its attributes were set above.
		executeBindingsOn(this.noteInput);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            // 105 matches the id that setViewModel notifies. Other ids return false.
            setViewModel((ChatBotUserNoteViewModel) variable);
            return true;
        }
        return false;
    }
}
