/*
 * Declares the references for a message profile header: a container, title, subtitle, label, value
 * and footer texts, an icon and a shaped avatar image. The model is a public MessageItem field
 * that a concrete subclass binds through setViewModel. The constructor reserves no observable
 * slots, so changes inside the model reach the views only when a new model is set or bindings are
 * invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import chat.messages.MessageItem;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
	public static final int DEFAULT_LAYOUT_ID;

	public final AppCompatTextView titleText;

	public final AppCompatTextView subtitleText;

	public final ConstraintLayout container;

	public final AppCompatTextView labelText;

	public final AppCompatImageView iconView;

	public final AppCompatTextView valueText;

	public final ShapeableImageView avatarImage;

	public final AppCompatTextView footerText;

	/**
	 * No code in this class assigns it, so it stays null until a subclass's setViewModel does.
	 */
	public MessageItem viewModel;

	static {
		// Set to zero in the static block.
		DEFAULT_LAYOUT_ID = 0;
	}

	public ProfileHeaderBinding3(DataBindingComponent _bindingComponent, View _root,
			AppCompatTextView titleText,
			AppCompatTextView subtitleText,
			ConstraintLayout container,
			AppCompatTextView labelText,
			AppCompatImageView iconView,
			AppCompatTextView valueText,
			ShapeableImageView avatarImage,
			AppCompatTextView footerText) {
		// Zero local fields means no observable object in the model can be watched through this
		// binding.
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.container = container;
		this.labelText = labelText;
		this.iconView = iconView;
		this.valueText = valueText;
		this.avatarImage = avatarImage;
		this.footerText = footerText;
	}

	public abstract void setViewModel(MessageItem viewModel);
}
