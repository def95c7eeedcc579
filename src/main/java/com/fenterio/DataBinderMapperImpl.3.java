package com.fenterio;

import app.integration.SupportUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.fenterio.common.component.widget.FenteRioWebView;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText;
import com.fenterio.common.cropiwa.CropIwaView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import eightbitlab.com.blurview.BlurView;
import app.databinding.RecyclerBinding;
import app.databinding.TabPagerBinding;
import app.databinding.LayoutBinding;
import app.databinding.PersonaDetailBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ShapeImageBinding;
import app.databinding.UserNoteEditBinding;
import app.databinding.ExploreSettingBinding;
import app.databinding.EditImageBinding;
import app.databinding.ToolbarIconsBinding;
import app.databinding.ToolbarChatBinding;
import app.databinding.IconRowBinding;
import app.databinding.PersonaEditBinding2;
import app.databinding.FeedbackContainerBinding;
import app.databinding.ItemThumbBinding;
import app.databinding.FourLayoutBinding;
import app.databinding.AlviLorEditBinding2;
import app.databinding.ProfileTabsBinding;
import app.databinding.BlurHeaderBinding;
import app.databinding.TextInputBinding;
import app.databinding.PersonaEditBinding3;
import app.databinding.EditProfileBinding;
import app.databinding.ToolbarChatBotBinding;
import app.databinding.CreateChatbotDetailBinding;
import app.databinding.ChatbotImageBinding;
import app.databinding.AlviLorEditBinding4;
import app.databinding.ChatGalleryBinding;
import app.databinding.ChatRoomEditBinding;
import app.databinding.PersonaEditBinding4;
import app.databinding.JalvoMexBinding2;
import databinding.ToolbarBinding;
import app.databinding.CreateChatbotBinding;
import app.databinding.TextWithToolbarBinding;
import app.databinding.AlviLorEditBinding5;
import app.databinding.ItemLanguageBinding;
import app.databinding.ChatBotTabsBinding2;
import app.databinding.PersonaEditBase;
import app.databinding.ChatBotTabsBinding3;
import app.databinding.AvatarTextBinding;
import app.databinding.SearchBarBinding;
import app.databinding.TabPagerBinding6;
import app.databinding.CensorshipEditLayoutBinding;
import app.databinding.ToolbarTabsBinding;
import app.databinding.TitleToggleBinding;
import app.databinding.CreatePersonaBinding;
import app.databinding.ProfileCardBinding6;
import app.databinding.MyPersonaChatsBinding;
import app.databinding.ActivityAlviLorBinding;
import app.databinding.ChatBotListBinding;
import app.databinding.NoticeListBinding;
import app.databinding.ChatBotStatsBinding;
import app.databinding.ReviewPanelBinding;
import app.databinding.RecyclerPanelBinding2;
import app.databinding.ChatSearchBindingBase;
import app.databinding.ChatBotSceneBinding;
import app.databinding.CropBinding2;
import app.databinding.ChatBotSceneDescriptionBinding;
import app.databinding.CustomChatBotBinding;
import app.databinding.ShampooProductBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.InputFieldBinding3;
import app.databinding.ChatBotUniverseBinding;
import app.databinding.PostToolbarBinding;
import app.databinding.EditTextBinding3;
import app.databinding.ChatBotUniverseBinding2;
import app.databinding.EditProfileBinding2;
import app.databinding.PlayerControlsBinding;
import app.databinding.TopupFragmentBinding;
import app.databinding.PersonaChatInputBinding2;
import app.databinding.AlviLorEditBinding9;
import app.databinding.AvatarBinding7;
import app.databinding.ContainerBinding3;
import app.databinding.ChatReviewBinding;
import app.databinding.EditFieldBinding;
import app.databinding.InputFieldBinding5;
import app.databinding.ModifyReviewBinding;
import app.databinding.WriterNameEditBinding;
import app.databinding.InputFieldBinding6;
import app.databinding.ToolbarPagerBinding;
import app.databinding.FormInputBinding;
import app.databinding.SearchFieldBinding;
import app.databinding.InputFormBinding2;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a layout id, together with the tag read from its inflated root, into the matching
   * binding. Only ids 51 to 100 have cases here. Any other id falls through the switch and returns
   * null, so a caller has to read null as "not mapped by this method". A known id whose tag
   * differs from the one its case expects never yields a binding; it throws
   * IllegalArgumentException instead. A null tag takes the same throwing path, because each check
   * calls equals on the string literal and never on the tag itself.
   */
  public static ViewDataBinding getDataBinderByLayoutId(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The order of the cases carries no meaning. 51 to 68 come after 100, and a switch dispatches
    // on the value alone. Each id may appear only once, and each case pairs its id with exactly
    // one tag string. Moving a tag under a different id would make every inflation of that layout
    // throw.
    switch (layoutId) {
      case 69:
        if("layout/fragment_congratulate_super_shampoo_0".equals(tag)) {
          Object viewsWithIds = ItemThumbBinding.viewsWithIds;
          // The count passed to mapBindings is the length of the array it returns, with one slot
          // per indexed view and the root at index 0. Here 8 slots give indexes 0 to 7, and 7 is
          // the highest index read below. If an index is raised past the count, or the count is
          // lowered below the highest index used, the read throws ArrayIndexOutOfBoundsException.
          // A null includes argument means this layout has no included bindings.
          Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, ItemThumbBinding.viewsWithIds);
          // Each cast has to match the view type the layout places at that index. If the layout
          // changes a widget type, the mismatch shows up here as a ClassCastException at
          // inflation, not at compile time.
          AppCompatTextView textView = (AppCompatTextView) views[1];
          AppCompatImageView firstImage = (AppCompatImageView) views[4];
          AppCompatImageView secondImage = (AppCompatImageView) views[5];
          ConstraintLayout contentLayout = (ConstraintLayout) views[2];
          AppCompatTextView secondText = (AppCompatTextView) views[6];
          AppCompatTextView thirdText = (AppCompatTextView) views[7];
          AppCompatTextView fourthText = (AppCompatTextView) views[3];
          // Constructors of different bindings do not take their arguments in the same order. Here
          // the root view comes before the component. A call has to follow the signature of the
          // class it builds, not the pattern of the neighbouring cases.
          ItemThumbBinding binding = new ItemThumbBinding(view, firstImage, textView, component);
          // -1L sets every bit of the 64-bit dirty mask, so no binding expression starts out
          // marked clean.
          binding.dirtyFlags = -1L;
          // Tags are cleared only after mapBindings has run, because mapBindings uses them to find
          // the views. Clearing them earlier would leave slots null. Once the views are mapped,
          // the tags have no further use here, and clearing them keeps them out of what app code
          // later reads through getTag().
          binding.textView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          // setRootTag ties this binding to its root view so the binding can be looked up from
          // that view later. It comes after the root's own tag has been cleared, so the clearing
          // cannot undo the association.
          binding.setRootTag(view);
          // invalidateAll comes last, so the first rebind it requests finds the binding complete,
          // with every view and included binding already in place.
          binding.invalidateAll();
          return binding;
        }
        // Throwing here, rather than returning null, makes a layout and mapper that are out of
        // step fail at inflation instead of handing back a binding built over the wrong views.
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_congratulate_super_shampoo is invalid. Received: "));
      case 70:
        if("layout/fragment_cover_image_detail_0".equals(tag)) {
          Object viewsWithIds = BlurHeaderBinding.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, BlurHeaderBinding.viewsWithIds);
          BlurView blurView = (BlurView) views[3];
          AppCompatImageView secondImage = (AppCompatImageView) views[4];
          FrameLayout frameLayout = (FrameLayout) views[2];
          AppCompatImageView imageView = (AppCompatImageView) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          BlurHeaderBinding binding = new BlurHeaderBinding(component, view, blurView, secondImage, imageView, rootLayout);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_cover_image_detail is invalid. Received: "));
      case 71:
        if("layout/fragment_create_chatbot_assets_base_information_0".equals(tag)) {
          Object includedLayouts = CreateChatbotDetailBinding.includedLayouts;
          // Passing includedLayouts lets mapBindings put the binding of each included layout into
          // its slot. Those slots are therefore cast to binding types below, not to view types. 13
          // slots give indexes 0 to 12.
          Object[] views = ViewDataBinding.mapBindings(component, view, 13, CreateChatbotDetailBinding.includedLayouts, CreateChatbotDetailBinding.viewsWithIds);
          View childView = (View) views[12];
          LinearLayoutCompat contentLayout = (LinearLayoutCompat) views[1];
          EditImageBinding editImage = (EditImageBinding) views[7];
          FourLayoutBinding fourLayout = (FourLayoutBinding) views[6];
          TextInputBinding textInput = (TextInputBinding) views[4];
          ChatbotImageBinding chatbotImage = (ChatbotImageBinding) views[8];
          TextWithToolbarBinding textWithToolbar = (TextWithToolbarBinding) views[5];
          ProfileCardBinding6 profileCard = (ProfileCardBinding6) views[10];
          ChatSearchBindingBase chatSearch = (ChatSearchBindingBase) views[9];
          ScrollView scrollView = (ScrollView) views[11];
          CreateChatbotDetailBinding binding = new CreateChatbotDetailBinding(component, view, childView, contentLayout, editImage, fourLayout, textInput, chatbotImage, textWithToolbar, profileCard, chatSearch);
          binding.dirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          // Each included binding is given this binding as its container. A rebind the child
          // requests is then routed through this parent instead of running on its own. The null
          // check covers an include whose slot mapBindings left empty.
          ViewDataBinding includedEditImage = binding.editImageBinding;
          if (includedEditImage != null) {
            includedEditImage.mContainingBinding = binding;
          }
          ViewDataBinding includedFourLayout = binding.fourLayoutBinding;
          if (includedFourLayout != null) {
            includedFourLayout.mContainingBinding = binding;
          }
          ViewDataBinding includedTextInput = binding.textInputBinding;
          if (includedTextInput != null) {
            includedTextInput.mContainingBinding = binding;
          }
          ViewDataBinding includedChatbotImage = binding.chatbotImageBinding;
          if (includedChatbotImage != null) {
            includedChatbotImage.mContainingBinding = binding;
          }
          ViewDataBinding includedTextWithToolbar = binding.textWithToolbarBinding;
          if (includedTextWithToolbar != null) {
            includedTextWithToolbar.mContainingBinding = binding;
          }
          ViewDataBinding includedProfileCard = binding.profileCardBinding6;
          if (includedProfileCard != null) {
            includedProfileCard.mContainingBinding = binding;
          }
          ViewDataBinding includedChatSearch = binding.chatSearchBinding;
          if (includedChatSearch != null) {
            includedChatSearch.mContainingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((LinearLayoutCompat) views[2]).setTag(null);
          ((LinearLayoutCompat) views[3]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_chatbot_assets_base_information is invalid. Received: "));
      case 72:
        if("layout/fragment_create_chatbot_assets_conversation_env_0".equals(tag)) {
          Object includedLayouts = ChatRoomEditBinding.includedLayouts;
          // 9 slots give indexes 0 to 8. The root at 0 is cleared by index, while the text, image,
          // content layout and edit text are cleared through their binding fields.
          Object[] views = ViewDataBinding.mapBindings(component, view, 9, ChatRoomEditBinding.includedLayouts, ChatRoomEditBinding.viewsWithIds);
          AppCompatTextView textView = (AppCompatTextView) views[2];
          AppCompatTextView secondText = (AppCompatTextView) views[8];
          AppCompatTextView thirdText = (AppCompatTextView) views[7];
          ShapeableImageView imageView = (ShapeableImageView) views[3];
          ConstraintLayout contentLayout = (ConstraintLayout) views[1];
          // Slots 6 and 5 are two separate includes of the same type, ProfileEditBinding. Swapping
          // the two indexes would swap which constructor parameter each include reaches, and so
          // which field it lands in.
          ProfileEditBinding secondProfileEdit = (ProfileEditBinding) views[6];
          CensorshipLargeEditText editText = (CensorshipLargeEditText) views[4];
          ProfileEditBinding firstProfileEdit = (ProfileEditBinding) views[5];
          ChatRoomEditBinding binding = new ChatRoomEditBinding(component, view, textView, imageView, contentLayout, secondProfileEdit, editText, firstProfileEdit);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.imageView.setTag(null);
          binding.contentLayout.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding includedSecondProfileEdit = binding.secondProfileEditBinding;
          if (includedSecondProfileEdit != null) {
            includedSecondProfileEdit.mContainingBinding = binding;
          }
          binding.editText.setTag(null);
          ViewDataBinding includedFirstProfileEdit = binding.firstProfileEditBinding;
          if (includedFirstProfileEdit != null) {
            includedFirstProfileEdit.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_chatbot_assets_conversation_env is invalid. Received: "));
      case 73:
        if("layout/fragment_create_chatbot_assets_detail_information_0".equals(tag)) {
          // For this layout no view lookup happens in this method. The constructor alone receives
          // the root view.
          return new CreateChatbotBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_chatbot_assets_detail_information is invalid. Received: "));
      case 74:
        if("layout/fragment_create_persona_0".equals(tag)) {
          Object includedLayouts = ChatBotTabsBinding2.includedLayouts;
          // The tab screens under 74, 75 and 76 share one shape: the root at 0, the toolbar
          // include at 1, the tabs at 2 and the pager at 3, 4 slots in all. Only the toolbar is an
          // include, so it is the only binding linked to its container.
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, ChatBotTabsBinding2.includedLayouts, ChatBotTabsBinding2.viewsWithIds);
          TabLayout tabLayout = (TabLayout) views[2];
          ToolbarChatBotBinding toolbar = (ToolbarChatBotBinding) views[1];
          ViewPager2 pager = (ViewPager2) views[3];
          ChatBotTabsBinding2 binding = new ChatBotTabsBinding2(component, view, tabLayout, toolbar, pager);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding includedToolbar = binding.toolbarBinding;
          if (includedToolbar != null) {
            includedToolbar.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_persona is invalid. Received: "));
      case 75:
        if("layout/fragment_create_scene_0".equals(tag)) {
          Object includedLayouts = ChatBotTabsBinding3.includedLayouts;
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, ChatBotTabsBinding3.includedLayouts, ChatBotTabsBinding3.viewsWithIds);
          TabLayout tabLayout = (TabLayout) views[2];
          ToolbarChatBotBinding toolbar = (ToolbarChatBotBinding) views[1];
          ViewPager2 pager = (ViewPager2) views[3];
          ChatBotTabsBinding3 binding = new ChatBotTabsBinding3(component, view, tabLayout, toolbar, pager);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding includedToolbar = binding.toolbarBinding;
          if (includedToolbar != null) {
            includedToolbar.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_scene is invalid. Received: "));
      case 76:
        if("layout/fragment_create_universe_0".equals(tag)) {
          Object includedLayouts = TabPagerBinding6.includedLayouts;
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, TabPagerBinding6.includedLayouts, TabPagerBinding6.viewsWithIds);
          TabLayout tabLayout = (TabLayout) views[2];
          ToolbarChatBotBinding toolbar = (ToolbarChatBotBinding) views[1];
          ViewPager2 pager = (ViewPager2) views[3];
          TabPagerBinding6 binding = new TabPagerBinding6(component, view, tabLayout, toolbar, pager);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding includedToolbar = binding.toolbarBinding;
          if (includedToolbar != null) {
            includedToolbar.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_universe is invalid. Received: "));
      case 77:
        if("layout/fragment_create_user_persona_0".equals(tag)) {
          Object includedLayouts = ToolbarTabsBinding.includedLayouts;
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, ToolbarTabsBinding.includedLayouts, ToolbarTabsBinding.viewsWithIds);
          TabLayout tabLayout = (TabLayout) views[2];
          // The toolbar include at slot 1 is cast to ToolbarBinding, not to the
          // ToolbarChatBotBinding used by the neighbouring tab screens. The cast has to name the
          // class that this layout's include actually produces.
          ToolbarBinding toolbar = (ToolbarBinding) views[1];
          ViewPager2 pager = (ViewPager2) views[3];
          ToolbarTabsBinding binding = new ToolbarTabsBinding(component, view, tabLayout, toolbar, pager);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding includedToolbar = binding.toolbarBinding;
          if (includedToolbar != null) {
            includedToolbar.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_user_persona is invalid. Received: "));
      case 78:
        if("layout/fragment_create_user_persona_custom_0".equals(tag)) {
          Object includedLayouts = CreatePersonaBinding.includedLayouts;
          // 13 slots give indexes 0 to 12. Seven includes sit between 4 and 10, and each one is
          // linked to this binding below. The root and the LinearLayoutCompat views at 2 and 3
          // have no binding field and are cleared by index.
          Object[] views = ViewDataBinding.mapBindings(component, view, 13, CreatePersonaBinding.includedLayouts, CreatePersonaBinding.viewsWithIds);
          View childView = (View) views[12];
          LinearLayoutCompat contentLayout = (LinearLayoutCompat) views[1];
          InputFieldBinding3 inputField3 = (InputFieldBinding3) views[7];
          EditTextBinding3 editText3 = (EditTextBinding3) views[10];
          PlayerControlsBinding playerControls = (PlayerControlsBinding) views[6];
          AvatarBinding7 avatar7 = (AvatarBinding7) views[4];
          InputFieldBinding5 inputField5 = (InputFieldBinding5) views[8];
          InputFieldBinding6 inputField6 = (InputFieldBinding6) views[5];
          SearchFieldBinding searchField = (SearchFieldBinding) views[9];
          ScrollView scrollView = (ScrollView) views[11];
          CreatePersonaBinding binding = new CreatePersonaBinding(component, view, childView, contentLayout, inputField3, editText3, playerControls, avatar7, inputField5, inputField6, searchField);
          binding.dirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          ViewDataBinding includedInputField3 = binding.inputFieldBinding3;
          if (includedInputField3 != null) {
            includedInputField3.mContainingBinding = binding;
          }
          ViewDataBinding includedEditText3 = binding.editTextBinding3;
          if (includedEditText3 != null) {
            includedEditText3.mContainingBinding = binding;
          }
          ViewDataBinding includedPlayerControls = binding.playerControlsBinding;
          if (includedPlayerControls != null) {
            includedPlayerControls.mContainingBinding = binding;
          }
          ViewDataBinding includedAvatar7 = binding.avatarBinding7;
          if (includedAvatar7 != null) {
            includedAvatar7.mContainingBinding = binding;
          }
          ViewDataBinding includedInputField5 = binding.inputFieldBinding5;
          if (includedInputField5 != null) {
            includedInputField5.mContainingBinding = binding;
          }
          ViewDataBinding includedInputField6 = binding.inputFieldBinding6;
          if (includedInputField6 != null) {
            includedInputField6.mContainingBinding = binding;
          }
          ViewDataBinding includedSearchField = binding.searchFieldBinding;
          if (includedSearchField != null) {
            includedSearchField.mContainingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((LinearLayoutCompat) views[2]).setTag(null);
          ((LinearLayoutCompat) views[3]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_user_persona_custom is invalid. Received: "));
      case 79:
        if("layout/fragment_create_user_persona_from_character_0".equals(tag)) {
          Object includedLayouts = ActivityAlviLorBinding.includedLayouts;
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, ActivityAlviLorBinding.includedLayouts, ActivityAlviLorBinding.viewsWithIds);
          ContainerBinding3 container = (ContainerBinding3) views[3];
          SearchBarBinding searchBar = (SearchBarBinding) views[2];
          Object topupView = views[1];
          // The topup slot holds a plain view, not a binding, so it is wrapped with the static
          // TopupFragmentBinding.bind. The wrap happens only when the view is present. An absent
          // view leaves topup null, and the constructor receives null.
          TopupFragmentBinding topup = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
          CommonRecyclerView recyclerView = (CommonRecyclerView) views[4];
          ActivityAlviLorBinding binding = new ActivityAlviLorBinding(component, view, container, searchBar, topup, recyclerView);
          binding.dirtyFlags = -1L;
          ViewDataBinding includedContainer = binding.containerBinding;
          if (includedContainer != null) {
            includedContainer.mContainingBinding = binding;
          }
          ViewDataBinding includedSearchBar = binding.searchBarBinding;
          if (includedSearchBar != null) {
            includedSearchBar.mContainingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_user_persona_from_character is invalid. Received: "));
      case 80:
        if("layout/fragment_creator_statistics_0".equals(tag)) {
          return new ChatBotStatsBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_creator_statistics is invalid. Received: "));
      case 81:
        if("layout/fragment_creator_statistics_page_0".equals(tag)) {
          Object viewsWithIds = RecyclerPanelBinding2.viewsWithIds;
          // 3 slots give indexes 0 to 2. The recycler view at 2 is the only view handed to the
          // binding, and the root is cleared by index.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, RecyclerPanelBinding2.viewsWithIds);
          Object topupView = views[1];
          if (topupView != null) {
            TopupFragmentBinding.bind((View) topupView);
          }
          CommonRecyclerView recyclerView = (CommonRecyclerView) views[2];
          RecyclerPanelBinding2 binding = new RecyclerPanelBinding2(component, view, recyclerView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_creator_statistics_page is invalid. Received: "));
      case 82:
        if("layout/fragment_crop_image_0".equals(tag)) {
          Object viewsWithIds = CropBinding2.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, CropBinding2.viewsWithIds);
          // 4 slots: the root at 0, the toolbar at 1, the image at 2 and the crop view at 3. The
          // root is the only view whose tag is cleared here.
          CropIwaView cropView = (CropIwaView) views[3];
          ToolbarLayout toolbarLayout = (ToolbarLayout) views[1];
          AppCompatImageView imageView = (AppCompatImageView) views[2];
          CropBinding2 binding = new CropBinding2(component, view, cropView, toolbarLayout, imageView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_crop_image is invalid. Received: "));
      case 83:
        if("layout/fragment_custom_chat_room_0".equals(tag)) {
          Object includedLayouts = CustomChatBotBinding.includedLayouts;
          // 10 slots give indexes 0 to 9. Three ProfileEditBinding includes sit at 4, 5 and 6 and
          // are told apart only by index. Each one, along with the avatar text include and the
          // toolbar include, is linked to this binding below.
          Object[] views = ViewDataBinding.mapBindings(component, view, 10, CustomChatBotBinding.includedLayouts, CustomChatBotBinding.viewsWithIds);
          ConstraintLayout bottomLayout = (ConstraintLayout) views[8];
          View childView = (View) views[9];
          MaterialButton button = (MaterialButton) views[2];
          AvatarTextBinding avatarText = (AvatarTextBinding) views[7];
          ProfileEditBinding firstProfileEdit = (ProfileEditBinding) views[4];
          ProfileEditBinding thirdProfileEdit = (ProfileEditBinding) views[6];
          ToolbarChatBotBinding toolbar = (ToolbarChatBotBinding) views[3];
          ProfileEditBinding secondProfileEdit = (ProfileEditBinding) views[5];
          CustomChatBotBinding binding = new CustomChatBotBinding(component, view, button, avatarText, firstProfileEdit, thirdProfileEdit, toolbar, secondProfileEdit);
          binding.dirtyFlags = -1L;
          binding.materialButton.setTag(null);
          ViewDataBinding includedAvatarText = binding.avatarTextBinding;
          if (includedAvatarText != null) {
            includedAvatarText.mContainingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          ViewDataBinding includedFirstProfileEdit = binding.firstProfileEditBinding;
          if (includedFirstProfileEdit != null) {
            includedFirstProfileEdit.mContainingBinding = binding;
          }
          ViewDataBinding includedThirdProfileEdit = binding.thirdProfileEditBinding;
          if (includedThirdProfileEdit != null) {
            includedThirdProfileEdit.mContainingBinding = binding;
          }
          ViewDataBinding includedToolbar = binding.toolbarBinding;
          if (includedToolbar != null) {
            includedToolbar.mContainingBinding = binding;
          }
          ViewDataBinding includedSecondProfileEdit = binding.secondProfileEditBinding;
          if (includedSecondProfileEdit != null) {
            includedSecondProfileEdit.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_custom_chat_room is invalid. Received: "));
      case 84:
        if("layout/fragment_delete_account_0".equals(tag)) {
          Object includedLayouts = DeleteAccountBinding.includedLayouts;
          // 4 slots give indexes 0 to 3. The input form at 2 is the only include. The root and the
          // scroll view at 1 have no field and are cleared by index.
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, DeleteAccountBinding.includedLayouts, DeleteAccountBinding.viewsWithIds);
          InputFormBinding2 inputForm = (InputFormBinding2) views[2];
          ToolbarLayout toolbarLayout = (ToolbarLayout) views[3];
          DeleteAccountBinding binding = new DeleteAccountBinding(component, view, inputForm);
          binding.dirtyFlags = -1L;
          ViewDataBinding includedInputForm = binding.inputFormBinding;
          if (includedInputForm != null) {
            includedInputForm.mContainingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((ScrollView) views[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_delete_account is invalid. Received: "));
      case 85:
        if("layout/fragment_edit_post_0".equals(tag)) {
          Object includedLayouts = PostToolbarBinding.includedLayouts;
          // 9 slots give indexes 0 to 8. The shape image include at 4 is the only included
          // binding. The root and the scroll view at 3 are cleared by index, and the toolbar
          // layout and text view through their fields.
          Object[] views = ViewDataBinding.mapBindings(component, view, 9, PostToolbarBinding.includedLayouts, PostToolbarBinding.viewsWithIds);
          ConstraintLayout imageLayout = (ConstraintLayout) views[5];
          ShapeImageBinding shapeImage = (ShapeImageBinding) views[4];
          AppCompatImageView firstImage = (AppCompatImageView) views[7];
          AppCompatImageView secondImage = (AppCompatImageView) views[8];
          AppCompatImageView thirdImage = (AppCompatImageView) views[6];
          ToolbarLayout toolbarLayout = (ToolbarLayout) views[1];
          AppCompatTextView textView = (AppCompatTextView) views[2];
          PostToolbarBinding binding = new PostToolbarBinding(component, view, shapeImage, firstImage, secondImage, toolbarLayout, textView);
          binding.dirtyFlags = -1L;
          ViewDataBinding includedShapeImage = binding.shapeImageBinding;
          if (includedShapeImage != null) {
            includedShapeImage.mContainingBinding = binding;
          }
          binding.toolbarLayout.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          ((ScrollView) views[3]).setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_edit_post is invalid. Received: "));
      case 86:
        if("layout/fragment_edit_profile_0".equals(tag)) {
          return new EditProfileBinding2(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_edit_profile is invalid. Received: "));
      case 87:
        if("layout/fragment_edit_user_persona_0".equals(tag)) {
          Object includedLayouts = AlviLorEditBinding9.includedLayouts;
          // 14 slots give indexes 0 to 13. Eight includes sit at 4 to 11 and each is linked to
          // this binding below. The root and the LinearLayoutCompat views at 2 and 3 are cleared
          // by index.
          Object[] views = ViewDataBinding.mapBindings(component, view, 14, AlviLorEditBinding9.includedLayouts, AlviLorEditBinding9.viewsWithIds);
          View childView = (View) views[13];
          LinearLayoutCompat contentLayout = (LinearLayoutCompat) views[1];
          PersonaEditBinding2 personaEdit2 = (PersonaEditBinding2) views[8];
          AlviLorEditBinding2 alviLorEdit2 = (AlviLorEditBinding2) views[11];
          PersonaEditBinding3 personaEdit3 = (PersonaEditBinding3) views[7];
          AlviLorEditBinding4 alviLorEdit4 = (AlviLorEditBinding4) views[5];
          PersonaEditBinding4 personaEdit4 = (PersonaEditBinding4) views[9];
          AlviLorEditBinding5 alviLorEdit5 = (AlviLorEditBinding5) views[6];
          PersonaEditBase personaEditBase = (PersonaEditBase) views[10];
          ScrollView scrollView = (ScrollView) views[12];
          ToolbarBinding toolbar = (ToolbarBinding) views[4];
          AlviLorEditBinding9 binding = new AlviLorEditBinding9(component, view, childView, contentLayout, personaEdit2, alviLorEdit2, personaEdit3, alviLorEdit4, personaEdit4, alviLorEdit5, personaEditBase, toolbar);
          binding.dirtyFlags = -1L;
          binding.contentLayout.setTag(null);
          ViewDataBinding includedPersonaEdit2 = binding.personaEditBinding2;
          if (includedPersonaEdit2 != null) {
            includedPersonaEdit2.mContainingBinding = binding;
          }
          ViewDataBinding includedAlviLorEdit2 = binding.alviLorEditBinding2;
          if (includedAlviLorEdit2 != null) {
            includedAlviLorEdit2.mContainingBinding = binding;
          }
          ViewDataBinding includedPersonaEdit3 = binding.personaEditBinding3;
          if (includedPersonaEdit3 != null) {
            includedPersonaEdit3.mContainingBinding = binding;
          }
          ViewDataBinding includedAlviLorEdit4 = binding.alviLorEditBinding4;
          if (includedAlviLorEdit4 != null) {
            includedAlviLorEdit4.mContainingBinding = binding;
          }
          ViewDataBinding includedPersonaEdit4 = binding.personaEditBinding4;
          if (includedPersonaEdit4 != null) {
            includedPersonaEdit4.mContainingBinding = binding;
          }
          ViewDataBinding includedAlviLorEdit5 = binding.alviLorEditBinding5;
          if (includedAlviLorEdit5 != null) {
            includedAlviLorEdit5.mContainingBinding = binding;
          }
          ViewDataBinding includedPersonaEditBase = binding.personaEditBaseBinding;
          if (includedPersonaEditBase != null) {
            includedPersonaEditBase.mContainingBinding = binding;
          }
          ViewDataBinding includedToolbar = binding.toolbarBinding;
          if (includedToolbar != null) {
            includedToolbar.mContainingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((LinearLayoutCompat) views[2]).setTag(null);
          ((LinearLayoutCompat) views[3]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_edit_user_persona is invalid. Received: "));
      case 88:
        if("layout/fragment_edit_username_0".equals(tag)) {
          return new EditFieldBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_edit_username is invalid. Received: "));
      case 89:
        if("layout/fragment_edit_writername_0".equals(tag)) {
          return new WriterNameEditBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_edit_writername is invalid. Received: "));
      case 90:
        if("layout/fragment_email_verification_0".equals(tag)) {
          Object viewsWithIds = FormInputBinding.viewsWithIds;
          // 8 slots with no includes. Every view that takes a field on the binding has its tag
          // cleared through that field, and the root is cleared by index.
          Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, FormInputBinding.viewsWithIds);
          TextInputLayout inputLayout = (TextInputLayout) views[2];
          AppCompatTextView textView = (AppCompatTextView) views[1];
          AppCompatEditText editText = (AppCompatEditText) views[3];
          ToolbarLayout toolbarLayout = (ToolbarLayout) views[6];
          NestedScrollView scrollView = (NestedScrollView) views[7];
          MaterialButton button = (MaterialButton) views[5];
          AppCompatImageView imageView = (AppCompatImageView) views[4];
          FormInputBinding binding = new FormInputBinding(component, view, inputLayout, textView, editText, scrollView, button, imageView);
          binding.dirtyFlags = -1L;
          binding.inputLayout.setTag(null);
          binding.textView.setTag(null);
          binding.editText.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.materialButton.setTag(null);
          binding.imageView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_email_verification is invalid. Received: "));
      case 91:
        if("layout/fragment_explore_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_explore is invalid. Received: "));
      case 92:
        if("layout/fragment_explore_page_0".equals(tag)) {
          Object viewsWithIds = RecyclerListBinding.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, RecyclerListBinding.viewsWithIds);
          Object topupView = views[1];
          TopupFragmentBinding topup = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
          CommonRecyclerView recyclerView = (CommonRecyclerView) views[2];
          // As with 69, this constructor takes the root view before the component, and here the
          // topup binding comes last.
          RecyclerListBinding binding = new RecyclerListBinding(view, component, recyclerView, topup);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_explore_page is invalid. Received: "));
      case 93:
        if("layout/fragment_explore_setting_0".equals(tag)) {
          Object includedLayouts = ExploreSettingBinding.includedLayouts;
          // 19 slots give indexes 0 to 18. The root here is a FrameLayout, not a ConstraintLayout,
          // so the cast of slot 0 below differs from the other cases. Radio buttons sit at 2 to 5
          // and at 8 to 11. Their names follow the order of their indexes: slots 2 to 5 are the
          // first to fourth, and slots 8 to 11 are the fifth to eighth.
          Object[] views = ViewDataBinding.mapBindings(component, view, 19, ExploreSettingBinding.includedLayouts, ExploreSettingBinding.viewsWithIds);
          AppCompatImageView imageView = (AppCompatImageView) views[15];
          MaterialButton button = (MaterialButton) views[13];
          AppCompatTextView lowerText = (AppCompatTextView) views[16];
          AppCompatTextView secondLabel = (AppCompatTextView) views[12];
          ToolbarIconsBinding toolbarIcons = (ToolbarIconsBinding) views[14];
          AppCompatTextView firstLabel = (AppCompatTextView) views[6];
          GridLayout gridLayout = (GridLayout) views[7];
          AppCompatTextView groupLabel = (AppCompatTextView) views[17];
          RadioGroup radioGroup = (RadioGroup) views[18];
          AppCompatRadioButton fifthRadio = (AppCompatRadioButton) views[8];
          AppCompatRadioButton seventhRadio = (AppCompatRadioButton) views[10];
          AppCompatRadioButton sixthRadio = (AppCompatRadioButton) views[9];
          AppCompatRadioButton eighthRadio = (AppCompatRadioButton) views[11];
          AppCompatRadioButton fourthRadio = (AppCompatRadioButton) views[5];
          AppCompatRadioButton thirdRadio = (AppCompatRadioButton) views[4];
          AppCompatRadioButton firstRadio = (AppCompatRadioButton) views[2];
          AppCompatRadioButton secondRadio = (AppCompatRadioButton) views[3];
          ExploreSettingBinding binding = new ExploreSettingBinding(component, view, imageView, button, secondLabel, toolbarIcons, firstLabel, gridLayout, fifthRadio, seventhRadio, sixthRadio,
              eighthRadio, fourthRadio, thirdRadio, firstRadio, secondRadio);
          binding.dirtyFlags = -1L;
          binding.materialButton.setTag(null);
          binding.secondLabelText.setTag(null);
          ViewDataBinding includedToolbarIcons = binding.toolbarIconsBinding;
          if (includedToolbarIcons != null) {
            includedToolbarIcons.mContainingBinding = binding;
          }
          ((FrameLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          binding.firstLabelText.setTag(null);
          binding.gridLayout.setTag(null);
          binding.fifthRadioButton.setTag(null);
          binding.seventhRadioButton.setTag(null);
          binding.sixthRadioButton.setTag(null);
          binding.eighthRadioButton.setTag(null);
          binding.fourthRadioButton.setTag(null);
          binding.thirdRadioButton.setTag(null);
          binding.firstRadioButton.setTag(null);
          binding.secondRadioButton.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_explore_setting is invalid. Received: "));
      case 94:
        if("layout/fragment_explore_setting_gender_0".equals(tag)) {
          // Both trailing arguments are null, meaning no includes and no views found by id alone.
          // Every slot is therefore located through its binding tag. 4 slots, with the root at 0
          // also kept as rootLayout on the binding.
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, null);
          AppCompatImageView firstIcon = (AppCompatImageView) views[1];
          AppCompatImageView secondIcon = (AppCompatImageView) views[2];
          AppCompatImageView thirdIcon = (AppCompatImageView) views[3];
          LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
          IconRowBinding binding = new IconRowBinding(component, view, firstIcon, secondIcon, thirdIcon, rootLayout);
          binding.dirtyFlags = -1L;
          binding.firstIcon.setTag(null);
          binding.secondIcon.setTag(null);
          binding.thirdIcon.setTag(null);
          // The root is cleared through its binding field, so no index-based clearing of slot 0 is
          // needed in this case.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_explore_setting_gender is invalid. Received: "));
      case 95:
        if("layout/fragment_feedback_0".equals(tag)) {
          Object includedLayouts = FeedbackContainerBinding.includedLayouts;
          // 4 slots give indexes 0 to 3. The content include at 2 is the only included binding.
          // The root and the scroll view at 1 are cleared by index.
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, FeedbackContainerBinding.includedLayouts, FeedbackContainerBinding.viewsWithIds);
          LayoutBinding content = (LayoutBinding) views[2];
          ToolbarLayout toolbarLayout = (ToolbarLayout) views[3];
          FeedbackContainerBinding binding = new FeedbackContainerBinding(component, view, content);
          binding.dirtyFlags = -1L;
          ViewDataBinding includedContent = binding.layoutBinding;
          if (includedContent != null) {
            includedContent.mContainingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((ScrollView) views[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_feedback is invalid. Received: "));
      case 96:
        if("layout/fragment_follow_0".equals(tag)) {
          return new ProfileTabsBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_follow is invalid. Received: "));
      case 97:
        if("layout/fragment_forgot_password_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_forgot_password is invalid. Received: "));
      case 98:
        if("layout/fragment_gallery_image_0".equals(tag)) {
          Object includedLayouts = ChatGalleryBinding.includedLayouts;
          // 10 slots give indexes 0 to 9. The root is handed to the binding as rootLayout and
          // cleared through that field, so no index-based clearing of slot 0 follows.
          Object[] views = ViewDataBinding.mapBindings(component, view, 10, ChatGalleryBinding.includedLayouts, ChatGalleryBinding.viewsWithIds);
          AppCompatImageView imageView = (AppCompatImageView) views[2];
          PhotoView photoView = (PhotoView) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          ConstraintLayout bottomLayout = (ConstraintLayout) views[7];
          LinearLayoutCompat linearLayout = (LinearLayoutCompat) views[3];
          Object topupView = views[5];
          // Same topup handling as in 79. A missing view gives null here, and the binding is built
          // with null.
          TopupFragmentBinding topup = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
          AppCompatTextView secondText = (AppCompatTextView) views[8];
          CommonRecyclerView recyclerView = (CommonRecyclerView) views[9];
          ToolbarChatBotBinding toolbar = (ToolbarChatBotBinding) views[6];
          AppCompatTextView textView = (AppCompatTextView) views[4];
          ChatGalleryBinding binding = new ChatGalleryBinding(component, view, imageView, photoView, rootLayout, bottomLayout, linearLayout, topup, secondText, recyclerView, toolbar, textView);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          binding.photoView.setTag(null);
          binding.rootLayout.setTag(null);
          binding.linearLayout.setTag(null);
          ViewDataBinding includedToolbar = binding.toolbarBinding;
          if (includedToolbar != null) {
            includedToolbar.mContainingBinding = binding;
          }
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_gallery_image is invalid. Received: "));
      case 99:
        if("layout/fragment_identify_verification_0".equals(tag)) {
          Object includedLayouts = JalvoMexBinding2.includedLayouts;
          // 18 slots give indexes 0 to 17. Four TitleToggleBinding includes sit at 11 to 14. Since
          // they share a type, only their indexes decide which of the four fields each one fills.
          Object[] views = ViewDataBinding.mapBindings(component, view, 18, JalvoMexBinding2.includedLayouts, JalvoMexBinding2.viewsWithIds);
          TitleToggleBinding firstToggle = (TitleToggleBinding) views[11];
          TitleToggleBinding secondToggle = (TitleToggleBinding) views[12];
          TitleToggleBinding thirdToggle = (TitleToggleBinding) views[13];
          TitleToggleBinding fourthToggle = (TitleToggleBinding) views[14];
          AppCompatTextView thirdText = (AppCompatTextView) views[7];
          AppCompatTextView fourthText = (AppCompatTextView) views[8];
          AppCompatTextView fifthText = (AppCompatTextView) views[9];
          AppCompatTextView sixthText = (AppCompatTextView) views[10];
          MaterialButton secondButton = (MaterialButton) views[4];
          ToolbarLayout toolbarLayout = (ToolbarLayout) views[1];
          AppCompatTextView firstText = (AppCompatTextView) views[5];
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) views[17];
          View childView = (View) views[15];
          AppCompatTextView secondText = (AppCompatTextView) views[6];
          MaterialButton firstButton = (MaterialButton) views[3];
          FenteRioWebView webView = (FenteRioWebView) views[16];
          JalvoMexBinding2 binding = new JalvoMexBinding2(component, view, firstToggle, secondToggle, thirdToggle, fourthToggle, thirdText, fourthText, fifthText, sixthText, secondButton, toolbarLayout,
              firstText, secondText, firstButton, webView);
          binding.dirtyFlags = -1L;
          ViewDataBinding includedFirstToggle = binding.firstTitleToggleBinding;
          if (includedFirstToggle != null) {
            includedFirstToggle.mContainingBinding = binding;
          }
          ViewDataBinding includedSecondToggle = binding.secondTitleToggleBinding;
          if (includedSecondToggle != null) {
            includedSecondToggle.mContainingBinding = binding;
          }
          ViewDataBinding includedThirdToggle = binding.thirdTitleToggleBinding;
          if (includedThirdToggle != null) {
            includedThirdToggle.mContainingBinding = binding;
          }
          ViewDataBinding includedFourthToggle = binding.fourthTitleToggleBinding;
          if (includedFourthToggle != null) {
            includedFourthToggle.mContainingBinding = binding;
          }
          binding.thirdText.setTag(null);
          binding.fourthText.setTag(null);
          binding.fifthText.setTag(null);
          binding.sixthText.setTag(null);
          binding.secondButton.setTag(null);
          binding.toolbarLayout.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[2]).setTag(null);
          binding.firstText.setTag(null);
          binding.secondText.setTag(null);
          binding.firstButton.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_identify_verification is invalid. Received: "));
      case 100:
        if("layout/fragment_language_content_0".equals(tag)) {
          Object viewsWithIds = ItemLanguageBinding.viewsWithIds;
          // 11 slots give indexes 0 to 10, with no includes. Only the root and the text view at 1
          // have their tags cleared here.
          Object[] views = ViewDataBinding.mapBindings(component, view, 11, null, ItemLanguageBinding.viewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) views[2];
          MaterialCardView cardView = (MaterialCardView) views[9];
          LinearLayout linearLayout = (LinearLayout) views[5];
          AppCompatImageView imageView = (AppCompatImageView) views[10];
          ToolbarLayout toolbarLayout = (ToolbarLayout) views[3];
          CommonRecyclerView recyclerView = (CommonRecyclerView) views[7];
          AppCompatTextView secondText = (AppCompatTextView) views[8];
          AppCompatTextView thirdText = (AppCompatTextView) views[6];
          AppCompatTextView textView = (AppCompatTextView) views[1];
          View childView = (View) views[4];
          ItemLanguageBinding binding = new ItemLanguageBinding(component, view, cardView, linearLayout, recyclerView, textView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_language_content is invalid. Received: "));
      case 51:
        if("layout/fragment_chat_bot_edit_messages_0".equals(tag)) {
          // Cases 51 to 68 all pass the root straight to the binding's constructor. None of them
          // maps any views in this method.
          return new CensorshipEditLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_edit_messages is invalid. Received: "));
      case 52:
        if("layout/fragment_chat_bot_list_0".equals(tag)) {
          return new ChatBotListBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_list is invalid. Received: "));
      case 53:
        if("layout/fragment_chat_bot_my_chats_0".equals(tag)) {
          return new MyPersonaChatsBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_my_chats is invalid. Received: "));
      case 54:
        if("layout/fragment_chat_bot_notice_0".equals(tag)) {
          return new NoticeListBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_notice is invalid. Received: "));
      case 55:
        if("layout/fragment_chat_bot_review_0".equals(tag)) {
          return new ReviewPanelBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_review is invalid. Received: "));
      case 56:
        if("layout/fragment_chat_bot_scene_detail_0".equals(tag)) {
          return new ChatBotSceneBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_scene_detail is invalid. Received: "));
      case 57:
        if("layout/fragment_chat_bot_scene_introduction_0".equals(tag)) {
          return new ChatBotSceneDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_scene_introduction is invalid. Received: "));
      case 58:
        if("layout/fragment_chat_bot_shampoo_product_0".equals(tag)) {
          return new ShampooProductBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_shampoo_product is invalid. Received: "));
      case 59:
        if("layout/fragment_chat_bot_universe_detail_0".equals(tag)) {
          return new ChatBotUniverseBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_universe_detail is invalid. Received: "));
      case 60:
        if("layout/fragment_chat_bot_universe_introduction_0".equals(tag)) {
          return new ChatBotUniverseBinding2(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_universe_introduction is invalid. Received: "));
      case 61:
        if("layout/fragment_chatbot_edit_title_0".equals(tag)) {
          return new PersonaChatInputBinding2(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chatbot_edit_title is invalid. Received: "));
      case 62:
        if("layout/fragment_chatbot_reply_0".equals(tag)) {
          return new ChatReviewBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chatbot_reply is invalid. Received: "));
      case 63:
        if("layout/fragment_chatbot_review_modify_0".equals(tag)) {
          return new ModifyReviewBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chatbot_review_modify is invalid. Received: "));
      case 64:
        if("layout/fragment_chatbot_search_0".equals(tag)) {
          return new ToolbarPagerBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chatbot_search is invalid. Received: "));
      case 65:
        if("layout/fragment_chatbot_search_page_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chatbot_search_page is invalid. Received: "));
      case 66:
        if("layout/fragment_chatbot_tutorial_0".equals(tag)) {
          return new PersonaDetailBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chatbot_tutorial is invalid. Received: "));
      case 67:
        if("layout/fragment_chatbot_user_note_0".equals(tag)) {
          return new UserNoteEditBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chatbot_user_note is invalid. Received: "));
      case 68:
        if("layout/fragment_community_page_0".equals(tag)) {
          return new ToolbarChatBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_community_page is invalid. Received: "));
    }
    // Reached only for an id that has no case here. A known id with a mismatched tag throws before
    // it gets this far.
    return null;
  }
}
