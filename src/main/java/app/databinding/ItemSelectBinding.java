/*
 * Declares an abstract binding for one selectable tag chip, holding the chip model behind a getter
 * and leaving setViewModel and the observable slot count to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chatbot.tags.ChatItem;

public abstract class ItemSelectBinding extends ViewDataBinding {
	public static final int DEFAULT_LAYOUT_ID;

	protected ChatItem.TagChip viewModel;

	public ChatItem.TagChip getViewModel() { return viewModel; }

	static {
		// Set to zero in the static block.
		DEFAULT_LAYOUT_ID = 0x0;
	}

	public abstract void setViewModel(ChatItem.TagChip vm);

	public ItemSelectBinding(Object _bindingComponent, View _root,
		int _localFieldCount) {
			// The subclass chooses how many observable slots to reserve.
			super(_bindingComponent, _root, _localFieldCount);
			}
	}
