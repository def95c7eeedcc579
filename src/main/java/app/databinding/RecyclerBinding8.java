/*
 * Abstract binding base that holds a layout's views: a top and a bottom view, a CommonRecyclerView
 * and seven included layout bindings, plus a ChatBotCharacterIntroductionViewModel field. The
 * constructor only stores what it is given, and a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chatbot.introduction.ChatBotCharacterIntroductionViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerBinding8 extends ViewDataBinding {

    public final View bottomView;

    public final View topView;

    /**
     * Declared here but never assigned by this class; setViewModel in a subclass is where it gets
     * set.
     */
    public ChatBotCharacterIntroductionViewModel viewModel;

    public final AvatarTextBinding  footerBinding;

    public final PersonaBinding  headerBinding;

    public final PersonaBinding2  statusBinding;

    public final UserProfileBinding  emptyBinding;

    public final CommonRecyclerView        recyclerView;

    public final SceneItemBinding        searchBinding;

    public final ToolbarChatBotBinding      toolbarBinding;

    public final UniverseItemBinding       contentBinding;

    public RecyclerBinding8(androidx.databinding.DataBindingComponent component, View root, View topView, View bottomView,
            PersonaBinding headerBinding, AvatarTextBinding footerBinding, PersonaBinding2 statusBinding,
            UserProfileBinding emptyBinding, CommonRecyclerView recyclerView, SceneItemBinding searchBinding,
            ToolbarChatBotBinding toolbarBinding, UniverseItemBinding contentBinding) {
        // 25 is the number of local-field slots reserved for observable registrations; these are
        // the ids a subclass's onFieldChange receives.
        super(component, root, 25);
        this.topView = topView;
        this.bottomView = bottomView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.statusBinding = statusBinding;
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.searchBinding = searchBinding;
        this.toolbarBinding = toolbarBinding;
        this.contentBinding = contentBinding;
    }

    /**
     * The concrete binding decides which of the stored views the view model drives.
     */
    public abstract void setViewModel(ChatBotCharacterIntroductionViewModel viewModel);
}
