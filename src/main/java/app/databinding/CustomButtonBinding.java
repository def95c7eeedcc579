/*
 * Declares the references for a chat-room layout made of an action button, three chip layouts, a
 * toolbar and a footer, where every item except the button is itself a nested binding. The view
 * model is kept in a protected field with a public getter, and a concrete subclass writes it
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.custom.CustomChatRoomViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CustomButtonBinding extends ViewDataBinding {
	public final MaterialButton actionButton;

	public final AvatarTextBinding toolbar;

	public final ProfileEditBinding firstChip;

	public final ProfileEditBinding secondChip;

	public final ToolbarChatBotBinding footer;

	public final ProfileEditBinding thirdChip;

	/**
	 * Stays null until a subclass's setViewModel assigns it; getViewModel returns whatever is
	 * stored, including null.
	 */
	protected CustomChatRoomViewModel viewModel;
	public CustomChatRoomViewModel getViewModel() { return viewModel; }

	public CustomButtonBinding(DataBindingComponent _bindingComponent, View _root,
			MaterialButton actionButton,
			AvatarTextBinding toolbar,
			ProfileEditBinding firstChip,
			ProfileEditBinding secondChip,
			ToolbarChatBotBinding footer,
			ProfileEditBinding thirdChip) {
		// Reserves 13 observable local-field slots for the subclass's listeners.
		super(_bindingComponent, _root, 13);
		this.actionButton = actionButton;
		this.toolbar = toolbar;
		this.firstChip = firstChip;
		this.secondChip = secondChip;
		this.footer = footer;
		this.thirdChip = thirdChip;
	}

	public abstract void setViewModel(CustomChatRoomViewModel viewModel);
}
