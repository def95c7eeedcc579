/*
 * Binds an explore settings sheet to an ExploreSettingViewModel through four state flows from the
 * model: sort order, enabled, character filter and tab. They drive the confirm button, eight radio
 * buttons and the visibility of the title, subtitle, header and option grid. Each flow is
 * registered under a local field id, and an emission reaches onFieldChange, which sets that id's
 * bit in dirtyFlags. executeBindings snapshots the bits, recomputes only the groups whose mask
 * overlaps them and finally rebinds the included header. Setting the view model or calling
 * invalidateAll sets bits that every mask contains, so every group refreshes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.chatbot.tags.AssetsType;
import app.explore.CharacterFilter;
import app.explore.ExploreOrder;
import app.extension.ViewExtKt;
import com.google.android.material.button.MaterialButton;
import explore.ExploreSettingViewModel;

public final class ExploreSettingBinding extends ReasonSelectBinding {
	/**
	 * Describes 19 view slots: slot 1 hosts the included gender layout at slot 14, and VIEW_IDS
	 * maps four view ids to slots 15 to 18.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;
	/**
	 * Bits: 1 sort-order flow, 2 enabled flow, 4 header binding, 8 filter flow, 16 tab flow, 32
	 * view model replaced, 64 full invalidation. Every access in this class goes through
	 * synchronized(this).
	 */
	public long dirtyFlags;
	static {
		INCLUDES = new ViewDataBinding.IncludedLayouts(19);
		INCLUDES.setIncludes(1, new String[]{"fragment_explore_setting_gender"},
				new int[] {14},
				new int[] {2131558671});
				VIEW_IDS = new SparseIntArray();
				VIEW_IDS.put(2131362090, 15);
				VIEW_IDS.put(2131362462, 16);
				VIEW_IDS.put(2131363099, 17);
				VIEW_IDS.put(2131363101, 18);
	}
	public ExploreSettingBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView closeIcon, MaterialButton confirmButton, AppCompatTextView titleText, ToolbarIconsBinding header, AppCompatTextView subtitleText, GridLayout optionGrid, AppCompatRadioButton option1, AppCompatRadioButton option2, AppCompatRadioButton option3, AppCompatRadioButton option4, AppCompatRadioButton option5, AppCompatRadioButton option6, AppCompatRadioButton option7, AppCompatRadioButton option8) {
		super(bindingComponent, root, closeIcon, confirmButton, titleText, header, subtitleText, optionGrid, option1, option2, option3, option4, option5, option6, option7, option8);
	}

	@Override
	public final boolean hasPendingBindings() {
		// Pending if any own bit is set; otherwise the result is whatever the included header
		// reports, so work left in the child counts too.
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return header.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 64 lies in every mask used by executeBindings, so the next pass recomputes all
			// groups. The header is invalidated separately because it keeps its own flags.
			this.dirtyFlags = 64L;
		}

		this.header.invalidateAll();
		this.requestRebind();
	}

	/**
	 * Maps a change on a registered object to its dirty bit. Ids 0, 1, 3 and 4 are the sort,
	 * enabled, filter and tab flows, and id 2 is the header binding. Only fieldId 0 marks a bit;
	 * any other fieldId returns false.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean result = false;
		boolean changed = true;
		switch(localFieldId) {
			case 0:
				kotlinx.coroutines.flow.StateFlow sortModeObservable = (kotlinx.coroutines.flow.StateFlow)object;
				result = this.markFieldOneDirty(fieldId);
				break;
			case 1:
				kotlinx.coroutines.flow.StateFlow sortEnableObservable = (kotlinx.coroutines.flow.StateFlow)object;
				result = this.markFieldThreeDirty(fieldId);
				break;
			case 2:
				ToolbarIconsBinding headerBinding = (ToolbarIconsBinding)object;
				// Bit 4 appears in no mask in executeBindings, so a header change only leads to
				// the closing executeBindingsOn(header).
				result = this.markFieldTwoDirty(fieldId);
				break;
			case 3:
				kotlinx.coroutines.flow.StateFlow filterModeObservable = (kotlinx.coroutines.flow.StateFlow)object;
				result = this.markFieldFourDirty(fieldId);
				break;
			case 4:
				kotlinx.coroutines.flow.StateFlow tabStateObservable = (kotlinx.coroutines.flow.StateFlow)object;
				if(fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 16L;
					}
				} else {
					changed = false;
				}

				result = changed;
		}

		return result;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		this.header.setLifecycleOwner(owner);
	}

	@Override
	public final void setViewModel(ExploreSettingViewModel viewModel) {
		// Bit 32 makes every flow group recompute against the new model. 105 is the variable id
		// that setVariable also routes here.
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x20L;
		}

		this.notifyPropertyChanged(105);
		this.requestRebind();
	}

	/**
	 * The markField helpers differ only in the bit they set: Two sets 4 for the header, One sets 1
	 * for sort order, Three sets 2 for enabled and Four sets 8 for the filter.
	 */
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

	public final boolean markFieldFourDirty(int fieldId) {
		if(fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 8L;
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
			// Snapshot and clear under the lock, so changes that arrive during this pass land in
			// fresh bits for the next pass instead of being wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		ExploreSettingViewModel viewModel = this.viewModel;
		boolean isSortModeReviews = false;
		boolean isSortModeLiked = false;
		boolean isSortModeNone = false;
		boolean isSortModePlayed = false;
		boolean isFilterAll = false;
		boolean isFilterAsc = false;
		boolean isFilterDesc = false;
		boolean isFilterNone = false;
		boolean isTabCharacter = false;
		boolean isSortButtonEnabled = false;
		// 123 is the union of the four flow masks 97, 98, 104 and 112. For example, if only the
		// filter flow emits, the snapshot is 8: just the 104 block reads its flow, and only
		// option1 to option4 are rechecked.
		if((123L & dirtyFlags) != 0L) {

			if((97L & dirtyFlags) != 0) {
				kotlinx.coroutines.flow.StateFlow sortModeLiveData;
				if(viewModel != null) {
					sortModeLiveData = viewModel.getSortModeFlow();
				} else {
					sortModeLiveData = null;
				}

				// Subscribes this binding to the flow under local field id 0, so its later
				// emissions come back through onFieldChange case 0.
				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sortModeLiveData);
				ExploreOrder sortMode = null;
				if(sortModeLiveData != null) {
					sortMode = (ExploreOrder) sortModeLiveData.getValue();
				}

				// A null model or flow leaves sortMode null, so all four flags stay false and no
				// sort option is checked.
				isSortModeReviews = (sortMode == ExploreOrder.REVIEWS);
				isSortModeNone = (sortMode == ExploreOrder.NONE);
				isSortModePlayed = (sortMode == ExploreOrder.PLAYED);
				isSortModeLiked = (sortMode == ExploreOrder.LIKED);
			}

			if((dirtyFlags & 98L) != 0L) {
				kotlinx.coroutines.flow.StateFlow sortEnableLiveData;
				if(viewModel != null) {
					sortEnableLiveData = viewModel.isEnabled();
				} else {
					sortEnableLiveData = null;
				}

				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sortEnableLiveData);
				Boolean sortEnabled = null;
				if(sortEnableLiveData != null) {
					sortEnabled = (Boolean) sortEnableLiveData.getValue();
				}

				// safeUnbox turns a null Boolean into false, so the confirm button stays disabled
				// until the flow holds true.
				isSortButtonEnabled = ViewDataBinding.safeUnbox(sortEnabled);
			}

			if((dirtyFlags & 104L) != 0L) {
				kotlinx.coroutines.flow.StateFlow filterModeLiveData;
				if(viewModel != null) {
					filterModeLiveData = viewModel.getFilterModeFlow();
				} else {
					filterModeLiveData = null;
				}

				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, filterModeLiveData);
				CharacterFilter filterMode = null;
				if(filterModeLiveData != null) {
					filterMode = (CharacterFilter) filterModeLiveData.getValue();
				}

				isFilterAll = (filterMode == CharacterFilter.ALL);
				isFilterAsc = (filterMode == CharacterFilter.ASC);
				isFilterDesc = (filterMode == CharacterFilter.DESC);
				isFilterNone = (filterMode == CharacterFilter.NONE);
			}

			if((dirtyFlags & 112L) != 0L) {
				kotlinx.coroutines.flow.StateFlow tabStateLiveData;
				if(viewModel != null) {
					tabStateLiveData = viewModel.getTabState();
				} else {
					tabStateLiveData = null;
				}

				androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, tabStateLiveData);
				AssetsType tabState = null;
				if(tabStateLiveData != null) {
					tabState = (AssetsType) tabStateLiveData.getValue();
				}

				// Any tab other than CHARACTER, or no value at all, hides the four views below.
				isTabCharacter = (tabState == AssetsType.CHARACTER);
			}
		}

		if((dirtyFlags & 98L) != 0L){
			this.confirmButton.setEnabled(isSortButtonEnabled);
		}

		if((dirtyFlags & 112L) != 0L) {
			ViewExtKt.setVisible(this.titleText, isTabCharacter);
			ViewExtKt.setVisible(this.header.getRoot(), isTabCharacter);
			ViewExtKt.setVisible(this.subtitleText, isTabCharacter);
			ViewExtKt.setVisible(this.optionGrid, isTabCharacter);
		}

		// 96 covers only the model and invalidation bits: the header gets the model when the model
		// is replaced, not when a flow emits.
		if((96L & dirtyFlags) != 0L) {
			this.header.setViewModel(viewModel);
		}

		if((104L & dirtyFlags) != 0L) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option1, isFilterAll);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option2, isFilterAsc);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option3, isFilterDesc);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option4, isFilterNone);
		}

		if((97L & dirtyFlags) != 0L) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option5, isSortModeReviews);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option6, isSortModeLiked);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option7, isSortModeNone);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option8, isSortModePlayed);
		}

		executeBindingsOn(this.header);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 is the same id that setViewModel notifies. Any other id returns false.
        if (105 == variableId) {
            setViewModel((ExploreSettingViewModel) variable);
            return true;
        }
        return false;
    }
}
