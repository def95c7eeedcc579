package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

import app.chatbot.introduction.ChatBotCharacterIntroductionViewModel;

/**
 * The base of the character introduction screen's binding (layout fragment_chat_bot_character_introduction,
 * built as ChatBotFragmentBinding3): the toolbar and the six included parts in the order the mapper hands them
 * on, and the view model the screen binds.
 */
public abstract class ChatBotFragmentBinding8 extends ViewDataBinding {
    public final View constraintLayout;
    public final View guideline;
    /** layout_chat_bot_character_description */
    public final PersonaBinding headerBinding;
    /** layout_chat_bot_first_message */
    public final AvatarTextBinding footerBinding;
    /** layout_chat_bot_character_introduction_detail */
    public final PersonaBinding2 statusBinding;
    /** layout_chat_bot_character_image */
    public final UserProfileBinding emptyBinding;
    public final CommonRecyclerView recyclerView;
    /** layout_chat_bot_scene */
    public final SceneItemBinding searchBinding;
    /** toolbar_chat_bot */
    public final ToolbarChatBotBinding toolbarBinding;
    /** layout_chat_bot_universe */
    public final UniverseItemBinding contentBinding;

    protected ChatBotCharacterIntroductionViewModel mViewModel;

    public ChatBotFragmentBinding8(DataBindingComponent bindingComponent, View root, View constraintLayout, View guideline,
            PersonaBinding headerBinding, AvatarTextBinding footerBinding, PersonaBinding2 statusBinding,
            UserProfileBinding emptyBinding, CommonRecyclerView recyclerView, SceneItemBinding searchBinding,
            ToolbarChatBotBinding toolbarBinding, UniverseItemBinding contentBinding) {
        // 25 observed local fields, 0 to 24, as the subclass's onFieldChange numbers them.
        super(bindingComponent, root, 25);
        this.constraintLayout = constraintLayout;
        this.guideline = guideline;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.statusBinding = statusBinding;
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.searchBinding = searchBinding;
        this.toolbarBinding = toolbarBinding;
        this.contentBinding = contentBinding;
    }

    public ChatBotCharacterIntroductionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ChatBotCharacterIntroductionViewModel viewModel);
}
