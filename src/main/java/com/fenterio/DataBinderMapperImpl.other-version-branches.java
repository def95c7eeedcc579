// Moved aside: the mapper cases of four layouts no file of this tree inflates or includes (no SnackBarType,
// screen, adapter or binding names custom_snack_bar_success, view_share_picker_item, layout_report_target or
// view_content_narrative_text_item; only the left-out second copy FragmentCreateChatbotAssetsDetailInformationBindingImpl
// names layout_report_target). Their binding classes (FrameBinding2, DrawableTextBinding, ProfileImageBinding,
// TextItemBinding2) exist nowhere. Not compiled (excluded-sources.txt).

// --- custom_snack_bar_success
            case 20: {
                if ("layout/custom_snack_bar_success_0".equals(tag)) {
                    return new FrameBinding2(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for custom_snack_bar_success is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }

// --- view_share_picker_item
                case (406) : {
                    if (!"layout/view_share_picker_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_share_picker_item is invalid. Received: "));
                    }
                    // This is a two-slot layout: the root at 0 and the single text at 1. The same
                    // shape appears for the filter and category items below.
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 2, null, null);
                    AppCompatTextView labelText = (AppCompatTextView) boundViews[1];
                    DrawableTextBinding textBinding = new DrawableTextBinding(appCtx, view, labelText);
                    textBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    textBinding.labelText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(textBinding, view);
                    textBinding.invalidateAll();
                    return textBinding;
                }

// --- layout_report_target
            case  LAYOUT_LAYOUTREPORTTARGET: {
                if ("layout/layout_report_target_0".equals(tag)) {
                    // Five slots: the root at 0, the image at 1, and three text views at 2 to 4.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 5, null, null);
                    AppCompatTextView nameView = (AppCompatTextView) bindings[3];
                    AppCompatTextView descriptionView = (AppCompatTextView) bindings[4];
                    ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                    AppCompatTextView titleView = (AppCompatTextView) bindings[2];
                    ProfileImageBinding binding = new ProfileImageBinding(view, nameView, descriptionView, titleView, app, imageView);
                    binding.mDirtyFlags = -1L;
                    binding.nameView.setTag(null);
                    ((AppCompatTextView) binding.descriptionView).setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ShapeableImageView) binding.imageView).setTag(null);
                    ((AppCompatTextView) binding.titleView).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_report_target is invalid. Received: "));
            }

// --- view_content_narrative_text_item
                case (372) : {
                    if ("layout/view_content_narrative_text_item_0".equals(tag)) {
                        return new TextItemBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_narrative_text_item is invalid. Received: "));
                }

// --- import
import app.databinding.FrameBinding2;

// --- import
import app.databinding.DrawableTextBinding;

// --- import
import app.databinding.ProfileImageBinding;

// --- import
import app.databinding.TextItemBinding2;

// Moved aside: the mapper cases of six layouts no file of this tree inflates or includes (no
// screen, adapter, dialog or binding names dialog_image, fragment_language_content, layout_gallery_generation_info,
// view_chat_bot_user_persona_item or view_my_title_liked_item, by R.layout name or by numeric id; only
// layout_gallery_generation_info.xml, itself unreached, includes layout_gallery_generation_info_avatar). Their
// binding classes (ImageUriBinding, ItemLanguageBinding, GenerationInfoBinding, ImageCaptionBinding, HeaderBinding2,
// ItemSelectionBinding over ImageItemBinding2) name item types, bases or helpers that exist nowhere; they are left out
// with them.

// --- dialog_image
            case 33: {
                if ("layout/dialog_image_0".equals(tag)) {
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 2, null, null);
                    // Two slots. The root at slot 0 is passed into the constructor and cleared
                    // through u rather than by a direct cast.
                    ImageUriBinding binding = new ImageUriBinding(applicationComponent, view, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1]);
                    binding.mDirtyFlags = -1;
                    binding.imageView.setTag(null);
                    binding.rootLayout.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_image is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }

// --- fragment_language_content
      case 100:
        if("layout/fragment_language_content_0".equals(tag)) {
          Object viewsWithIds = ItemLanguageBinding.sViewsWithIds;
          // 11 slots give indexes 0 to 10, with no includes. Only the root and the text view at 1
          // have their tags cleared here.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 11, null, ItemLanguageBinding.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          textView.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_language_content is invalid. Received: "));

// --- layout_gallery_generation_info
        case  LAYOUT_LAYOUTGALLERYGENERATIONINFO: {
          if ("layout/layout_gallery_generation_info_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new GenerationInfoBinding(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_gallery_generation_info is invalid. Received: "));
        }

// --- layout_gallery_generation_info_avatar
        case  LAYOUT_LAYOUTGALLERYGENERATIONINFOAVATAR: {
          if ("layout/layout_gallery_generation_info_avatar_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new ImageCaptionBinding(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_gallery_generation_info_avatar is invalid. Received: "));
        }

// --- view_chat_bot_user_persona_item
      case LAYOUT_VIEWCHATBOTUSERPERSONAITEM: {
        if ("layout/view_chat_bot_user_persona_item_0".equals(tag)) {
          Object viewsWithIds = HeaderBinding2.viewIds;
          // Nine slots, 0 to 8. The name and description hold the lowest view slots, 1 and 2.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, null, HeaderBinding2.viewIds);
          AppCompatImageView moreImage = (AppCompatImageView) bindings[8];
          AppCompatTextView tagText = (AppCompatTextView) bindings[3];
          AppCompatImageView checkImage = (AppCompatImageView) bindings[7];
          LinearLayoutCompat actionLayout = (LinearLayoutCompat) bindings[6];
          AppCompatTextView nameText = (AppCompatTextView) bindings[1];
          ConstraintLayout tagLayout = (ConstraintLayout) bindings[5];
          AppCompatTextView descriptionText = (AppCompatTextView) bindings[2];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
          // moreImage and checkImage share a type, as do the three text views, so only the
          // argument order keeps each bound to the right slot.
          HeaderBinding2 binding = new HeaderBinding2(component, view, moreImage, tagText, checkImage, nameText, descriptionText);
          binding.dirtyFlags = -1L;
          tagText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          nameText.setTag(null);
          descriptionText.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_user_persona_item is invalid. Received: "));
      }

// --- view_my_title_liked_item
                case (392) : {
                    if ("layout/view_my_title_liked_item_0".equals(tag)) {
                        return new ItemSelectionBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_my_title_liked_item is invalid. Received: "));
                }

// --- import
import app.databinding.ItemLanguageBinding;

// --- import
import app.databinding.HeaderBinding2;

// --- import
import app.databinding.ImageCaptionBinding;

// --- import
import app.databinding.GenerationInfoBinding;

// --- import
import app.databinding.ImageUriBinding;

// --- import
import app.databinding.ItemSelectionBinding;

// Moved aside: layout_ai_image_upload, which no file of this tree inflates or includes (by
// R.layout name or by numeric id; only the left-out older FragmentAiImageInputBindingImpl includes it). Its binding
// AiImageSliderBinding (over SliderPanelBinding, which nothing else extends) is left out with it.

// --- layout_ai_image_upload
            case 166: {
                if (!"layout/layout_ai_image_upload_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_image_upload is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object includes = AiImageSliderBinding.sIncludes;
                // Passing sIncludes makes mapBindings create the bindings of included layouts in
                // their slots. That is why slots 11 and 12 are cast to binding types rather than
                // views. A count of 14 covers indices 0 to 13.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 14, AiImageSliderBinding.sIncludes,
                        AiImageSliderBinding.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) views[3];
                ShapeableImageView view2 = (ShapeableImageView) views[5];
                TwoIconBinding twoIcon = (TwoIconBinding) views[11];
                IconStripBinding iconStrip = (IconStripBinding) views[12];
                AppCompatImageView view3 = (AppCompatImageView) views[2];
                ConstraintLayout layout = (ConstraintLayout) views[4];
                ConstraintLayout layout1 = (ConstraintLayout) views[1];
                AppCompatTextView view4 = (AppCompatTextView) views[6];
                AppCompatImageView view5 = (AppCompatImageView) views[7];
                AppCompatTextView view6 = (AppCompatTextView) views[9];
                AppCompatImageView view7 = (AppCompatImageView) views[10];
                Slider slider = (Slider) views[8];
                AppCompatTextView view8 = (AppCompatTextView) views[13];
                AiImageSliderBinding binding = new AiImageSliderBinding(component, view, view1, view2, twoIcon,
                        iconStrip, view3, layout, layout1, view4, view5, view6, view7, slider);
                binding.mDirtyFlags = -1L;
                // Every child view held by the binding has its binding tag cleared the same way as
                // the root.
                binding.image.setTag(null);
                binding.shapeableImage.setTag(null);
                ViewDataBinding twoIconBinding = twoIcon;
                // The include slot may be null, so the parent link is set only when it is present.
                // With the link in place, rebind requests from the include go through this
                // binding.
                if (twoIconBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, twoIconBinding);
                }
                ViewDataBinding iconStripBinding = iconStrip;
                if (iconStripBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, iconStripBinding);
                }
                binding.secondaryImage.setTag(null);
                binding.contentLayout.setTag(null);
                binding.headerLayout.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.labelText.setTag(null);
                binding.startImage.setTag(null);
                binding.valueText.setTag(null);
                binding.endImage.setTag(null);
                slider.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }

// --- import
import app.databinding.AiImageSliderBinding;

// Moved aside: view_language_content_item, the row of the language-content screen (moved aside
// with LanguageContentFragment); no file of this tree inflates or includes it (by R.layout name or by numeric id).
// Its binding LanguageItemBinding (over SwitchRowBinding, which nothing else extends) is left out with it.

// --- view_language_content_item
                case (386) : {
                    if (!"layout/view_language_content_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_language_content_item is invalid. Received: "));
                    }
                    // The inline cases build the binding here instead of using a one-argument
                    // constructor. mapBindings walks the view tree and returns an array of the
                    // given length, here 4. Each slot's index is fixed by the layout's binding
                    // tags or by the viewsWithIds table, and slot 0 is the layout's root element.
                    // The count and the indexes must stay in step with the layout file.
                    Object viewIds = LanguageItemBinding.viewIds;
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 4, null, LanguageItemBinding.viewIds);
                    // The casts must match the element types in the layout. If a widget's type
                    // changes, the cast throws ClassCastException at bind time rather than failing
                    // to compile.
                    View lineView = (View) boundViews[3];
                    ConstraintLayout contentLayout = (ConstraintLayout) boundViews[0];
                    AppCompatTextView languageText = (AppCompatTextView) boundViews[1];
                    SwitchCompat languageSwitch = (SwitchCompat) boundViews[2];
                    // Each binding class takes its views in its own parameter order. Several
                    // parameters share a type, so a swap compiles but binds the wrong view.
                    LanguageItemBinding languageBinding = new LanguageItemBinding(appCtx, view, contentLayout, languageText, languageSwitch);
                    // -1L has all 64 bits set, so every tracked expression and variable starts out
                    // dirty. The first executePendingBindings then evaluates all of them, not just
                    // ones changed later.
                    languageBinding.dirtyFlags = -1L;
                    // Tags are cleared only after mapBindings has read them. Running the clears
                    // first would leave mapBindings without the tags it looks for. Only the views
                    // listed here have their tags cleared, and the others keep theirs.
                    contentLayout.setTag(null);
                    languageText.setTag(null);
                    languageSwitch.setTag(null);
                    // setRootTag stores the binding on the root view so it can be found from that
                    // view later. It runs after the fields are filled, so whatever reads it gets a
                    // finished binding.
                    androidx.databinding.DataBinderMapperImpl.setRootTag(languageBinding, view);
                    // invalidateAll comes last, after the tags are cleared and the root is
                    // attached, so the rebind it requests sees a fully wired binding.
                    languageBinding.invalidateAll();
                    return languageBinding;
                }

// --- import
import app.databinding.LanguageItemBinding;

// Five more layouts no file inflates or includes (by R.layout name, decimal or hex id) and whose
// bindings no other file names: reader content rows of another version (ContentAdapter2 is not in the program) and
// the liked/read titles row.

// --- view_content_dialogue_right_avatar_item
                case (363) : {
                    if ("layout/view_content_dialogue_right_avatar_item_0".equals(tag)) {
                        return new CardBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_dialogue_right_avatar_item is invalid. Received: "));
                }

// --- view_content_character_image_right_avatar_item
                case (355) : {
                    if ("layout/view_content_character_image_right_avatar_item_0".equals(tag)) {
                        return new AvatarProfileBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_character_image_right_avatar_item is invalid. Received: "));
                }

// --- view_my_title_read_item
                case (394) : {
                    if ("layout/view_my_title_read_item_0".equals(tag)) {
                        return new BalanceCardBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_my_title_read_item is invalid. Received: "));
                }

// --- view_content_overlay_animated_image_item
                case (373) : {
                    if ("layout/view_content_overlay_animated_image_item_0".equals(tag)) {
                        return new LottieBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_overlay_animated_image_item is invalid. Received: "));
                }

// --- view_content_character_animated_image_left_item
      case LAYOUT_VIEWCONTENTCHARACTERANIMATEDIMAGELEFTITEM: {
        if ("layout/view_content_character_animated_image_left_item_0".equals(tag)) {
          Object viewsWithIds = LottieCardBinding2.sViewIdMap;
          // Six slots, 0 to 5. characterImage is slot 1 but is passed last.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null, LottieCardBinding2.sViewIdMap);
          LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[3];
          CardView imageCard = (CardView) bindings[2];
          AppCompatImageView playImage = (AppCompatImageView) bindings[4];
          AppCompatImageView replayImage = (AppCompatImageView) bindings[5];
          AppCompatImageView characterImage = (AppCompatImageView) bindings[1];
          LottieCardBinding2 binding = new LottieCardBinding2(component, view, loadingAnimation, imageCard, replayImage, characterImage);
          binding.mDirtyFlags = -1L;
          loadingAnimation.setTag(null);
          imageCard.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          characterImage.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_character_animated_image_left_item is invalid. Received: "));
      }

// --- import
import app.databinding.CardBinding2;

// --- import
import app.databinding.AvatarProfileBinding;

// --- import
import app.databinding.BalanceCardBinding;

// --- import
import app.databinding.LottieBinding;

// --- import
import app.databinding.LottieCardBinding2;


// Moved aside: fragment_create_chatbot_assets_conversation_env, the layout of
// ConversationEnvFragment, which left the closure (only other-version branches and its own handlers name it); no live
// file inflates or includes the layout (by R.layout name or by numeric id). Its binding ChatRoomEditBinding is left out with it.

// --- fragment_create_chatbot_assets_conversation_env
      case 72:
        if("layout/fragment_create_chatbot_assets_conversation_env_0".equals(tag)) {
          Object includedLayouts = ChatRoomEditBinding.includes;
          // 9 slots give indexes 0 to 8. The root at 0 is cleared by index, while the text, image,
          // content layout and edit text are cleared through their binding fields.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, ChatRoomEditBinding.includes, ChatRoomEditBinding.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
          textView.setTag(null);
          imageView.setTag(null);
          contentLayout.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding includedSecondProfileEdit = secondProfileEdit;
          if (includedSecondProfileEdit != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedSecondProfileEdit);
          }
          editText.setTag(null);
          ViewDataBinding includedFirstProfileEdit = firstProfileEdit;
          if (includedFirstProfileEdit != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedFirstProfileEdit);
          }
// Three more reader content rows no file inflates or includes (by R.layout name, decimal or hex id) and
// whose bindings no other file names: the narrative image and animated-image rows and the background-effect colour row.

// --- view_content_background_effect_color_item
      case LAYOUT_VIEWCONTENTBACKGROUNDEFFECTCOLORITEM: {
        if ("layout/view_content_background_effect_color_item_0".equals(tag)) {
          Object viewsWithIds = ContentBannerImageBinding.imageViewIds;
          // Five slots, 0 to 4.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, ContentBannerImageBinding.imageViewIds);
          LinearLayoutCompat labelLayout = (LinearLayoutCompat) bindings[4];
          ShapeableImageView colorImage = (ShapeableImageView) bindings[1];
          AppCompatImageView selectedImage = (AppCompatImageView) bindings[2];
          AppCompatImageView lockImage = (AppCompatImageView) bindings[3];
          ContentBannerImageBinding binding = new ContentBannerImageBinding(component, view, colorImage, selectedImage, lockImage);
          binding._dirtyFlags = -1L;
          colorImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          selectedImage.setTag(null);
          lockImage.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_chatbot_assets_conversation_env is invalid. Received: "));

// --- import
import app.databinding.ChatRoomEditBinding;

// Moved aside: fragment_open_popup_banner, which no file of this tree inflates or includes (by
// R.layout name or by numeric id; only other-version branches name the banner screen). Its binding PopupBannerBinding
// (over BelteMexBinding, which nothing else extends) and the banner VM beltemex/BelteMexViewModel are left out with it.

// --- fragment_open_popup_banner
            case 113:
                if (!"layout/fragment_open_popup_banner_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_open_popup_banner is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PopupBannerBinding(bindingComponent, view);

// --- import
import app.databinding.PopupBannerBinding;
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_background_effect_color_item is invalid. Received: "));
      }

// --- view_content_narrative_animated_image_item
                case (370) : {
                    if ("layout/view_content_narrative_animated_image_item_0".equals(tag)) {
                        return new LottieImageBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_narrative_animated_image_item is invalid. Received: "));
                }

// --- view_content_narrative_image_item
                case (371) : {
                    if ("layout/view_content_narrative_image_item_0".equals(tag)) {
                        return new ImageListItemBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_narrative_image_item is invalid. Received: "));
                }

// --- import
import app.databinding.ContentBannerImageBinding;

// --- import
import app.databinding.LottieImageBinding;

// --- import
import app.databinding.ImageListItemBinding;
// fragment_crop_avatar. Only CropAvatarFragment inflates it, and only CropActivity builds that
// fragment; no file starts CropActivity (the manifest only declares it), so neither is in the program. Its bindings
// (databinding/FragmentCropAvatarBinding, com/fenterio/databinding/FragmentCropAvatarBindingImpl) name a
// CropAvatarViewModel that exists nowhere; they are left out with the screen.
// --- fragment_crop_avatar
                case (438) : {
                    if ("layout/fragment_crop_avatar_0".equals(tag)) {
                        return new com.fenterio.databinding.FragmentCropAvatarBindingImpl(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_crop_avatar is invalid. Received: "));
                }
