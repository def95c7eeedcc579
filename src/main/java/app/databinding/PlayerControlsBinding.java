/*
 * Exposes the seven views of a player control strip, such as the play, next and previous buttons
 * and the time text, along with a CustomPersonaViewModel variable. A concrete data binding
 * receives that variable through setPlayerState.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.persona.CustomPersonaViewModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final LinearLayoutCompat controlsLayout;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView playButton;
    public final AppCompatImageView previousButton;
    public final LinearLayoutCompat progressLayout;
    
    public final AppCompatTextView timeText;
    public final LinearLayoutCompat volumeLayout;
    
    public CustomPersonaViewModel playerState;
    
    public PlayerControlsBinding(final DataBindingComponent dataBindingComponent, final View view, final LinearLayoutCompat controlsLayout, final AppCompatTextView timeText, final LinearLayoutCompat progressLayout, final AppCompatImageView playButton, final AppCompatImageView nextButton, final AppCompatImageView previousButton, final LinearLayoutCompat volumeLayout) {
        // One observable slot is reserved, so the subclass can track a single observable value
        // from the model.
        super(dataBindingComponent, view, 1);
        this.controlsLayout = controlsLayout;
        this.timeText = timeText;
        this.progressLayout = progressLayout;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.volumeLayout = volumeLayout;
    }
    
    /**
     * Only declared here. The playerState field stays null until an implementation assigns it.
     */
    public abstract void setPlayerState(final CustomPersonaViewModel playerState);
}
