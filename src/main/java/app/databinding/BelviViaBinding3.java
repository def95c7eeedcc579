/*
 * Declares the view references and the view-model slot for a chat screen layout that combines a
 * drag container, a frame, a nested header binding, three image buttons and a recycler list. A
 * concrete subclass receives every view through the constructor and implements setViewModel to
 * push the model into them. The base ViewDataBinding constructor reserves 8 observable-field slots
 * for that subclass's change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.ChatBotViewModel;
import com.fenterio.chatbot.common.widget.BelviViaDragFrameLayout;
import com.fenterio.chatbot.common.widget.BelviViaRecyclerView;

public abstract class BelviViaBinding3 extends ViewDataBinding {
	public final BelviViaDragFrameLayout dragLayout;

	public final FrameLayout frameLayout;

	/**
	 * Holds a second binding object for an included layout, so its own views are reached through
	 * it rather than through a plain view reference.
	 */
	public final BooleanViewBinding headerView;

	public final AppCompatImageView backButton;

	public final AppCompatImageView sendButton;

	public final AppCompatImageView attachButton;

	public final BelviViaRecyclerView recyclerView;

	public final ConstraintLayout rootLayout;

	/**
	 * No code in this class assigns this field, so it stays null until a subclass sets it.
	 */
	public ChatBotViewModel viewModel;

	public BelviViaBinding3(DataBindingComponent _bindingComponent,
			View _root,
			BelviViaDragFrameLayout dragLayout,
			FrameLayout frameLayout,
			BooleanViewBinding headerView,
			AppCompatImageView backButton,
			AppCompatImageView sendButton,
			AppCompatImageView attachButton,
			BelviViaRecyclerView recyclerView,
			ConstraintLayout rootLayout) {
		// The 8 is the local field count, the number of observable slots ViewDataBinding keeps for
		// listeners the subclass registers.
		super(_bindingComponent, _root, 8);
		this.dragLayout = dragLayout;
		this.frameLayout = frameLayout;
		this.headerView = headerView;
		this.backButton = backButton;
		this.sendButton = sendButton;
		this.attachButton = attachButton;
		this.recyclerView = recyclerView;
		this.rootLayout = rootLayout;
	}

	public abstract void setViewModel(ChatBotViewModel viewModel);
}
