/*
 * Abstract data-binding holder for a persona screen with fourteen view references, three of which
 * (buttonPair, toggle, titleLayout) are held as binding objects rather than plain views. It also
 * declares eleven bindable variables: a Persona, its name and subtitle, loading, selection,
 * premium, mute and expansion flags, and a ConsumptionType. Every variable has an abstract setter,
 * and the abstract reset and clearFlags sit beside them. All of their behaviour lives in a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import status.ConsumptionType;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.core.model.common.Persona;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public abstract class PersonaBinding extends ViewDataBinding {
	public final  MaterialButton primaryButton;
	public final Chip chip;
	public final MaterialButton secondaryButton;
	public final MaterialButton tertiaryButton;
	public final AppCompatTextView headerText;
	public final ButtonPairBinding buttonPair;
	public final DualToggleBinding toggle;
	public final MaterialButton actionButton;
	public final AppCompatTextView subtitleText;
	public final AppCompatImageView iconView;
	public final CommonRecyclerView firstList;
	public final CommonRecyclerView secondList;
	public final AppCompatImageView arrowIcon;
	public final TitleBinding titleLayout;
	public boolean loading;
	public boolean selectedOne;
	/**
	 * premium is the only boxed flag, so it can be null, while the primitive booleans start as
	 * false.
	 */
	public Boolean premium;
	public String name;
	public Persona persona;
	public boolean enabledState;
	public String subtitle;
	public boolean visibleFlag;
	public boolean muted;
	public boolean expanded;
	public ConsumptionType sort;

	/**
	 * Stores each view exactly as passed; the constructor does no checks or view setup of its own.
	 */
	public PersonaBinding(DataBindingComponent bindingComponent, View root,  MaterialButton primaryButton,  Chip chip, MaterialButton secondaryButton, MaterialButton tertiaryButton, AppCompatTextView headerText, ButtonPairBinding buttonPair, DualToggleBinding toggle, MaterialButton actionButton, AppCompatTextView subtitleText, AppCompatImageView iconView, CommonRecyclerView firstList, CommonRecyclerView secondList, AppCompatImageView arrowIcon, TitleBinding titleLayout) {
		// Reserves three local observable field ids for the subclass's change tracking.
		super(bindingComponent, root, 3);

		this.primaryButton = primaryButton;
		this.chip = chip;
		this.secondaryButton = secondaryButton;
		this.tertiaryButton = tertiaryButton;
		this.headerText = headerText;
		this.buttonPair = buttonPair;
		this.toggle = toggle;
		this.actionButton = actionButton;
		this.subtitleText = subtitleText;
		this.iconView = iconView;
		this.firstList = firstList;
		this.secondList = secondList;
		this.arrowIcon = arrowIcon;
		this.titleLayout = titleLayout;
	}

	public abstract void setName(String name);

	public abstract void setSort(ConsumptionType sort);

	public abstract void setLoading(boolean loading);

	public abstract void reset();

	public abstract void setSelectedOne(boolean selectedOne);

	public abstract void setExpanded(boolean expanded);

	public abstract void clearFlags();

	public abstract void setEnabledState(boolean enabledState);

	public abstract void setVisibleFlag(boolean visibleFlag);

	public abstract void setPremium(Boolean premium);

	public abstract void setMuted(boolean muted);

	public abstract void setPersona(Persona persona);

	public abstract void setSubtitle(String subtitle);
}
