/*
 * Declares a binding whose only view reference is a nested header binding, plus a CardViewModel
 * slot that a subclass fills through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import card.CardViewModel;

public abstract class ChatItemBinding3 extends ViewDataBinding {
	public final CensorshipEditTextBinding7 header;

	public CardViewModel model;

	public ChatItemBinding3(DataBindingComponent _bindingComponent, View _root,
			CensorshipEditTextBinding7 header) {
		// Reserves 3 observable local-field slots for the subclass.
		super(_bindingComponent, _root, 3);
		this.header = header;
	}

	public abstract void setModel(CardViewModel model);
}
