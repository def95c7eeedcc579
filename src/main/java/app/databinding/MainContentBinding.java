/*
 * Declares the base binding for a layout driven by a ChatBotCharacterDetailViewModel. It keeps the
 * root ConstraintLayout, the list, divider and background views, and eight nested bindings as
 * final fields. It also holds the model that a subclass receives through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

import app.chatbot.detail2.ChatBotCharacterDetailViewModel;

public abstract class MainContentBinding extends ViewDataBinding {
    public final View backgroundView;
    public final View dividerView;
    public final PersonaBinding personaView;
    public final AvatarTextBinding avatarText;

    public final PersonaBinding2 personaInfo;

    public final ConstraintLayout rootLayout;

    public final UserProfileBinding footer;
    public final CommonRecyclerView recyclerView;

    public final ListStateBinding listState;

    public final SceneItemBinding sceneItem;

    public final ToolbarChatBotBinding toolbar;

    public final UniverseItemBinding universe;

    public ChatBotCharacterDetailViewModel model;

    /**
     * Only assigns fields. The argument order follows this constructor, not the field
     * declarations, so subclass calls must match it.
     */
    public MainContentBinding(DataBindingComponent component,
                              View root,
                              View backgroundView,
                              View dividerView,
                              PersonaBinding personaView,
                              AvatarTextBinding avatarText,
                              PersonaBinding2 personaInfo,
                              ConstraintLayout rootLayout,
                              UserProfileBinding footer,
                              CommonRecyclerView recyclerView,
                              ListStateBinding listState,
                              SceneItemBinding sceneItem,
                              ToolbarChatBotBinding toolbar,
                              UniverseItemBinding universe) {
        // 30 is the number of observable slots reserved, so a subclass can register observed
        // fields numbered 0 to 29, each routed to onFieldChange by its slot number.
        super(component, root, 30);
        this.backgroundView = backgroundView;
        this.dividerView = dividerView;
        this.personaView = personaView;
        this.avatarText = avatarText;
        this.personaInfo = personaInfo;
        this.rootLayout = rootLayout;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.listState = listState;
        this.sceneItem = sceneItem;
        this.toolbar = toolbar;
        this.universe = universe;
    }

    public abstract void setModel(ChatBotCharacterDetailViewModel model);
}
