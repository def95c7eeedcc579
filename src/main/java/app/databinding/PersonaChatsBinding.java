/*
 * Abstract base for a persona chats layout. It holds the avatar, the header and footer layouts,
 * two buttons, name and bio texts, a recycler view and two included bindings (an empty state and a
 * toolbar). It also holds the persona view model that subclasses store through setPersona. The 5
 * passed to ViewDataBinding is the number of observed local fields reserved for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class PersonaChatsBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final ConstraintLayout headerLayout;
    public final MaterialButton followButton;
    public final MaterialButton messageButton;
    /**
     * Included layouts are kept as their own binding objects rather than as bare views.
     */
    public final TopupFragmentBinding emptyState;
    public final CommonRecyclerView recyclerView;
    public final TextView nameText;
    public final TextView bioText;
    public final ConstraintLayout footerLayout;
    public final ToolbarChatBotBinding statsView;
    public ChatBotMyChatsViewModel persona;

    public abstract void setPersona(ChatBotMyChatsViewModel chatBotMyChatsViewModel);

    /**
     * Fields are assigned in parameter order with no checks, so null arguments are stored as
     * given.
     */
    public PersonaChatsBinding(DataBindingComponent obj, View view, AppCompatImageView avatarImage, ConstraintLayout headerLayout, MaterialButton followButton, MaterialButton messageButton, TopupFragmentBinding emptyState, CommonRecyclerView recyclerView, TextView nameText, TextView bioText, ConstraintLayout footerLayout, ToolbarChatBotBinding statsView) {
        super(obj, view, 5);
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.followButton = followButton;
        this.messageButton = messageButton;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.bioText = bioText;
        this.footerLayout = footerLayout;
        this.statsView = statsView;
    }
}
