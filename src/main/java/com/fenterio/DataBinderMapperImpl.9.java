package com.fenterio;

import app.integration.SupportUtils;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.common.component.widget.RatioImageView;
import com.fenterio.common.component.widget.TopCropImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import app.databinding.AmountBinding;
import app.databinding.AmountChangeBinding;
import app.databinding.AttachmentItemBinding2;
import app.databinding.AvatarItemBinding;
import app.databinding.AvatarProfileBinding;
import app.databinding.BalanceBinding;
import app.databinding.BalanceCardBinding;
import app.databinding.BalanceInfoBinding;
import app.databinding.BodyTextBinding2;
import app.databinding.CardBinding2;
import app.databinding.ChapterStatisticsBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ChipBinding;
import app.databinding.ChipTextBindingImpl;
import app.databinding.ContentCardBinding;
import app.databinding.CreditsBinding;
import app.databinding.DateInfoBinding;
import app.databinding.DebitSummaryBinding;
import app.databinding.DeltaTextBinding;
import app.databinding.DetailBinding2;
import app.databinding.DetailBinding3;
import app.databinding.DrawableTextBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.EmptyViewBinding;
import app.databinding.EventDetailBinding;
import app.databinding.HashtagChipBinding;
import databinding.HeaderPartBinding;
import databinding.HeaderSectionBinding;
import app.databinding.HomeCardBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageCardBinding4;
import app.databinding.ImageCardBinding5;
import app.databinding.ImageCardBinding6;
import app.databinding.ImageListItemBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.ImageStatusBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ItemCountBinding;
import app.databinding.ItemSelectionBinding;
import app.databinding.ItemSelectionBinding2;
import app.databinding.ItemTagBinding;
import app.databinding.ItemTopUpBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.LinearItemBinding;
import app.databinding.ListItemBinding4;
import app.databinding.LoadingCardBinding;
import app.databinding.LottieAnimationBinding;
import app.databinding.LottieBinding;
import app.databinding.LottieImageBinding;
import app.databinding.LottieItemBinding2;
import app.databinding.LottieOverlayBinding;
import app.databinding.PersonaDetailBinding2;
import app.databinding.PersonaInfoBinding;
import app.databinding.PersonaItemBinding2;
import app.databinding.PriceSummaryBinding2;
import app.databinding.PriceTextBinding;
import app.databinding.ProfileCardBinding11;
import app.databinding.ProfileInfoBinding2;
import app.databinding.ProgressItemBinding2;
import app.databinding.ProgressItemBinding3;
import app.databinding.PropertyDetailBinding;
import app.databinding.RankItemBinding;
import app.databinding.RecentChatItemBinding;
import app.databinding.RecentChatNoticeBinding;
import app.databinding.RerollItemBinding;
import app.databinding.ScoreItemBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableLabelBinding;
import app.databinding.SettingsSwitchBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.SingleRowBinding;
import app.databinding.SingleTextBinding5;
import app.databinding.TextItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TextMessageBinding;
import app.databinding.TextTagBinding;
import app.databinding.TextViewBindingImpl;
import app.databinding.TitleBinding7;
import app.databinding.TitleBodyBinding;
import app.databinding.TitleDetailBinding;
import app.databinding.ToggleRowBinding;
import app.databinding.TopBannerBinding;
import app.databinding.TransactionBinding;
import app.databinding.TransactionDebitsBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.TransactionItemBinding2;
import app.databinding.CyreRelBindingImpl;
import app.databinding.TriggerImagesBinding;

/**
 * Maps a layout resource id and the root view's tag to the data-binding class for that layout.
 * Each known layout accepts only its own tag strings, or a listed resource-qualified variant of
 * them, and throws for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are 1-based positions used by the switches in
     * getDataBinder. A missing key reads as 0, which getDataBinder treats as "not a data-bound
     * layout". The capacity of 437 matches the highest position handled below. It only sets the
     * starting size, and SparseIntArray grows if more entries are put.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(437);

    /**
     * Returns null for layouts the lookup doesn't know. A known layout with a null tag throws
     * RuntimeException. A known layout whose tag doesn't match throws IllegalArgumentException.
     * Positions 1 to 350 are handed to the per-block helpers, and 351 to 437 are built in this
     * method.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent appCtx, View view, int layoutRes) {
        ViewDataBinding result = null;

        // SparseIntArray.get gives 0 for an absent key. Positions start at 1, so 0 can only mean
        // the layout isn't registered here.
        int layoutId = LAYOUT_ID_LOOKUP.get(layoutRes);
        // Unregistered layouts skip the tag check entirely and fall through to the null return.
        // They never throw, whatever the view's tag is.
        if (layoutId > 0) {
            // The null-tag check runs before any dispatch. A known layout without a tag fails with
            // this RuntimeException even when a helper method would handle it.
            // IllegalArgumentException is kept for tags that are present but wrong.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in groups of 50
            switch ((layoutId - 1) / 50) {
                // Positions are 1-based, so subtracting 1 keeps each block's top edge inside that
                // block. For example, 50 gives 49 / 50 = 0 and stays here, 51 gives 50 / 50 = 1,
                // and 350 gives 349 / 50 = 6.
                case 0:
                    return getDataBinderForLayouts1To50(appCtx, view, layoutId, tag);
                case 1:
                    return getDataBinderForLayouts51To100(appCtx, view, layoutId, tag);
                case 2:
                    return getDataBinderForLayouts101To150(appCtx, view, layoutId, tag);
                case 3:
                    return getDataBinderForLayouts151To200(appCtx, view, layoutId, tag);
                case 4:
                    return getDataBinderForLayouts201To250(appCtx, view, layoutId, tag);
                case 5:
                    return getDataBinderForLayouts251To300(appCtx, view, layoutId, tag);
                case 6:
                    return getDataBinderForLayouts301To350(appCtx, view, layoutId, tag);
                // Positions 351 and above give 7 or more, for example 351 gives 350 / 50 = 7 and
                // 437 gives 436 / 50 = 8. They land here, break out, and are matched by the
                // explicit cases below.
                default:
                    break;
            }
            // Positions 351 to 400 are matched here and 401 to 437 in the next switch. A position
            // matched by neither falls through to the null return at the end.
            switch(layoutId) {
                case (351) : {
                    // The literal is on the left, so a tag that isn't a String compares false and
                    // reaches the throw, with no ClassCastException. Each tag is "layout/"
                    // followed by the layout name and "_0". Renaming a layout means changing both
                    // this literal and the name in the message.
                    if ("layout/view_content_character_animated_image_right_avatar_item_0".equals(tag)) {
                        return new ImageCardBinding4(appCtx, view);
                    }
                    // The received tag and a fixed message go to SupportUtils.concatValue. Every
                    // case throws IllegalArgumentException for a mismatch, so callers can tell a
                    // wrong tag apart from the missing-tag RuntimeException.
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_character_animated_image_right_avatar_item is invalid. Received: "));
                }
                case (352) : {
                    if ("layout/view_content_character_animated_image_right_item_0".equals(tag)) {
                        return new LoadingCardBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_character_animated_image_right_item is invalid. Received: "));
                }
                case (353) : {
                    if ("layout/view_content_character_image_left_avatar_item_0".equals(tag)) {
                        return new ImageCardBinding5(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_character_image_left_avatar_item is invalid. Received: "));
                }
                case (354) : {
                    if ("layout/view_content_character_image_left_item_0".equals(tag)) {
                        return new ImageCardBinding6(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_character_image_left_item is invalid. Received: "));
                }
                case (355) : {
                    if ("layout/view_content_character_image_right_avatar_item_0".equals(tag)) {
                        return new AvatarProfileBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_character_image_right_avatar_item is invalid. Received: "));
                }
                case (356) : {
                    if ("layout/view_content_character_image_right_item_0".equals(tag)) {
                        return new ImageStatusBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_character_image_right_item is invalid. Received: "));
                }
                case (357) : {
                    if ("layout/view_content_clearroom_effect_item_0".equals(tag)) {
                        return new ToggleRowBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_clearroom_effect_item is invalid. Received: "));
                }
                case (358) : {
                    if ("layout/view_content_cursor_item_0".equals(tag)) {
                        return new LinearItemBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_cursor_item is invalid. Received: "));
                }
                case (359) : {
                    if ("layout/view_content_cursor_left_item_0".equals(tag)) {
                        return new LinearContainerBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_cursor_left_item is invalid. Received: "));
                }
                case (360) : {
                    if ("layout/view_content_cursor_right_item_0".equals(tag)) {
                        return new EmptyStateBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_cursor_right_item is invalid. Received: "));
                }
                case (361) : {
                    if ("layout/view_content_dialogue_left_avatar_item_0".equals(tag)) {
                        return new ChatMessageBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_dialogue_left_avatar_item is invalid. Received: "));
                }
                case (362) : {
                    if ("layout/view_content_dialogue_left_item_0".equals(tag)) {
                        return new PersonaItemBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_dialogue_left_item is invalid. Received: "));
                }
                case (363) : {
                    if ("layout/view_content_dialogue_right_avatar_item_0".equals(tag)) {
                        return new CardBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_dialogue_right_avatar_item is invalid. Received: "));
                }
                case (364) : {
                    if ("layout/view_content_dialogue_right_item_0".equals(tag)) {
                        return new RerollItemBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_dialogue_right_item is invalid. Received: "));
                }
                case (365) : {
                    if ("layout/view_content_footer_item_0".equals(tag)) {
                        return new EmptyViewBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_footer_item is invalid. Received: "));
                }
                case (366) : {
                    if ("layout/view_content_monologue_left_avatar_item_0".equals(tag)) {
                        return new PersonaDetailBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_monologue_left_avatar_item is invalid. Received: "));
                }
                case (367) : {
                    if ("layout/view_content_monologue_left_item_0".equals(tag)) {
                        return new ItemSelectionBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_monologue_left_item is invalid. Received: "));
                }
                case (368) : {
                    if ("layout/view_content_monologue_right_avatar_item_0".equals(tag)) {
                        return new ContentCardBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_monologue_right_avatar_item is invalid. Received: "));
                }
                case (369) : {
                    if ("layout/view_content_monologue_right_item_0".equals(tag)) {
                        return new TextItemBinding(appCtx, view);
                    }
                    // Position 369 has two accepted tags. The "layout-land/" variant gets a
                    // different binding class than the default "layout/" one. Any further
                    // qualified variant of this layout needs its own branch here, or its tag falls
                    // through to the throw.
                    if ("layout-land/view_content_monologue_right_item_0".equals(tag)) {
                        return new TextMessageBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_monologue_right_item is invalid. Received: "));
                }
                case (370) : {
                    if ("layout/view_content_narrative_animated_image_item_0".equals(tag)) {
                        return new LottieImageBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_narrative_animated_image_item is invalid. Received: "));
                }
                case (371) : {
                    if ("layout/view_content_narrative_image_item_0".equals(tag)) {
                        return new ImageListItemBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_narrative_image_item is invalid. Received: "));
                }
                case (372) : {
                    if ("layout/view_content_narrative_text_item_0".equals(tag)) {
                        return new TextItemBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_narrative_text_item is invalid. Received: "));
                }
                case (373) : {
                    if ("layout/view_content_overlay_animated_image_item_0".equals(tag)) {
                        return new LottieBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_overlay_animated_image_item is invalid. Received: "));
                }
                case (374) : {
                    if ("layout/view_create_chatbot_add_search_tag_0".equals(tag)) {
                        return new SingleLayoutBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_create_chatbot_add_search_tag is invalid. Received: "));
                }
                case (375) : {
                    if ("layout/view_create_chatbot_popular_tag_0".equals(tag)) {
                        return new ChipBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_create_chatbot_popular_tag is invalid. Received: "));
                }
                case (376) : {
                    if ("layout/view_create_chatbot_search_tag_0".equals(tag)) {
                        return new TextTagBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_create_chatbot_search_tag is invalid. Received: "));
                }
                case (377) : {
                    if ("layout/view_create_chatbot_tag_0".equals(tag)) {
                        return new HashtagChipBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_create_chatbot_tag is invalid. Received: "));
                }
                case (378) : {
                    if ("layout/view_create_chatbot_user_persona_0".equals(tag)) {
                        return new SingleRowBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_create_chatbot_user_persona is invalid. Received: "));
                }
                case (379) : {
                    if ("layout/view_creator_statistics_item_0".equals(tag)) {
                        return new ProgressItemBinding3(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_creator_statistics_item is invalid. Received: "));
                }
                case (380) : {
                    if ("layout/view_deep_link_title_grid_item_0".equals(tag)) {
                        return new ListItemBinding4(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_deep_link_title_grid_item is invalid. Received: "));
                }
                case (381) : {
                    if ("layout/view_deep_link_title_item_0".equals(tag)) {
                        return new PriceSummaryBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_deep_link_title_item is invalid. Received: "));
                }
                case (382) : {
                    if ("layout/view_first_message_narrative_0".equals(tag)) {
                        return new BodyTextBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_first_message_narrative is invalid. Received: "));
                }
                case (383) : {
                    if ("layout/view_first_message_persona_0".equals(tag)) {
                        return new TitleBodyBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_first_message_persona is invalid. Received: "));
                }
                case (384) : {
                    if ("layout/view_first_message_persona_tail_0".equals(tag)) {
                        return new DetailBinding3(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_first_message_persona_tail is invalid. Received: "));
                }
                case (385) : {
                    if ("layout/view_gallery_image_item_0".equals(tag)) {
                        return new CyreRelBindingImpl(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_gallery_image_item is invalid. Received: "));
                }
                case (386) : {
                    if (!"layout/view_language_content_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_language_content_item is invalid. Received: "));
                    }
                    // The inline cases build the binding here instead of using a one-argument
                    // constructor. mapBindings walks the view tree and returns an array of the
                    // given length, here 4. Each slot's index is fixed by the layout's binding
                    // tags or by the viewsWithIds table, and slot 0 is the layout's root element.
                    // The count and the indexes must stay in step with the layout file.
                    Object viewIds = LanguageItemBinding.viewsWithIds;
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 4, null, LanguageItemBinding.viewsWithIds);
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
                    languageBinding.contentLayout.setTag(null);
                    languageBinding.languageText.setTag(null);
                    languageBinding.languageSwitch.setTag(null);
                    // setRootTag stores the binding on the root view so it can be found from that
                    // view later. It runs after the fields are filled, so whatever reads it gets a
                    // finished binding.
                    languageBinding.setRootTag(view);
                    // invalidateAll comes last, after the tags are cleared and the root is
                    // attached, so the rebind it requests sees a fully wired binding.
                    languageBinding.invalidateAll();
                    return languageBinding;
                }
                case (387) : {
                    if ("layout/view_long_term_history_delete_item_0".equals(tag)) {
                        return new ItemTagBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_long_term_history_delete_item is invalid. Received: "));
                }
                case (388) : {
                    if ("layout/view_long_term_history_item_0".equals(tag)) {
                        return new ChipTextBindingImpl(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_long_term_history_item is invalid. Received: "));
                }
                case (389) : {
                    if ("layout/view_multi_image_item_0".equals(tag)) {
                        return new TriggerImagesBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_multi_image_item is invalid. Received: "));
                }
                case (390) : {
                    if ("layout/view_my_profile_topup_0".equals(tag)) {
                        return new ImageCardBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_my_profile_topup is invalid. Received: "));
                }
                case (391) : {
                    if (!"layout/view_my_title_contest_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_my_title_contest_item is invalid. Received: "));
                    }
                    // There are seven slots, 0 through 6, with the root ConstraintLayout at 0. The
                    // slot order doesn't follow the order of the local names: the inner layout is
                    // at 2, the first image at 3, the texts at 4 and 5, and the second image at 6.
                    Object viewIds = HomeCardBinding.viewsWithIds;
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 7, null, HomeCardBinding.viewsWithIds);
                    ConstraintLayout innerLayout = (ConstraintLayout) boundViews[2];
                    AppCompatImageView secondImage = (AppCompatImageView) boundViews[6];
                    AppCompatTextView firstText = (AppCompatTextView) boundViews[4];
                    AppCompatTextView secondText = (AppCompatTextView) boundViews[5];
                    AppCompatImageView firstImage = (AppCompatImageView) boundViews[3];
                    MaterialCardView cardView = (MaterialCardView) boundViews[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                    // Only the root layout goes to this constructor, and it is the only view whose
                    // tag is cleared in this case.
                    HomeCardBinding cardBinding = new HomeCardBinding(appCtx, view, rootLayout);
                    cardBinding.dirtyFlags = -1L;
                    cardBinding.rootLayout.setTag(null);
                    cardBinding.setRootTag(view);
                    cardBinding.invalidateAll();
                    return cardBinding;
                }
                case (392) : {
                    if ("layout/view_my_title_liked_item_0".equals(tag)) {
                        return new ItemSelectionBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_my_title_liked_item is invalid. Received: "));
                }
                case (393) : {
                    if ("layout/view_my_title_purchased_item_0".equals(tag)) {
                        return new EventDetailBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_my_title_purchased_item is invalid. Received: "));
                }
                case (394) : {
                    if ("layout/view_my_title_read_item_0".equals(tag)) {
                        return new BalanceCardBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_my_title_read_item is invalid. Received: "));
                }
                case (395) : {
                    if (!"layout/view_notification_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_notification_item is invalid. Received: "));
                    }
                    Object viewIds = PersonaInfoBinding.viewsWithIds;
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 7, null, PersonaInfoBinding.viewsWithIds);
                    // primaryText comes from slot 3 and secondaryText from slot 2. Both are
                    // AppCompatTextView, so mixing up the indexes would still compile.
                    ShapeableImageView profileImage = (ShapeableImageView) boundViews[4];
                    AppCompatTextView primaryText = (AppCompatTextView) boundViews[3];
                    AppCompatTextView secondaryText = (AppCompatTextView) boundViews[2];
                    AppCompatTextView extraText = (AppCompatTextView) boundViews[5];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[1];
                    ConstraintLayout itemLayout = (ConstraintLayout) boundViews[0];
                    View lineView = (View) boundViews[6];
                    // The arguments follow the constructor's order, not the slot order. Slot 4
                    // goes in first and slot 0 last.
                    PersonaInfoBinding infoBinding = new PersonaInfoBinding(appCtx, view, profileImage, primaryText, secondaryText, extraText, iconImage, itemLayout);
                    infoBinding.dirtyFlags = -1L;
                    // profileImage and extraText are passed in, but their tags are not cleared
                    // here.
                    infoBinding.primaryText.setTag(null);
                    infoBinding.secondaryText.setTag(null);
                    infoBinding.iconImage.setTag(null);
                    infoBinding.itemLayout.setTag(null);
                    infoBinding.setRootTag(view);
                    infoBinding.invalidateAll();
                    return infoBinding;
                }
                case (396) : {
                    if ("layout/view_notification_setting_item_0".equals(tag)) {
                        return new SettingsSwitchBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_notification_setting_item is invalid. Received: "));
                }
                case (397) : {
                    if ("layout/view_picker_item_0".equals(tag)) {
                        return new PriceTextBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_picker_item is invalid. Received: "));
                }
                case (398) : {
                    if ("layout/view_post_item_0".equals(tag)) {
                        return new AttachmentItemBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_post_item is invalid. Received: "));
                }
                case (399) : {
                    if ("layout/view_progress_0".equals(tag)) {
                        return new LottieAnimationBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_progress is invalid. Received: "));
                }
                case (400) : {
                    if ("layout/view_recent_my_chat_0".equals(tag)) {
                        return new RecentChatItemBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_recent_my_chat is invalid. Received: "));
                }
            }
            switch(layoutId) {
                case (401) : {
                    if (!"layout/view_recent_notice_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_recent_notice is invalid. Received: "));
                    }
                    Object viewIds = RecentChatNoticeBinding.viewsWithIds;
                    // There are six slots. Slot 0 is the root, which this binding has no field
                    // for, so its tag is cleared straight through the array further down.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 6, null, RecentChatNoticeBinding.viewsWithIds);
                    ShapeableImageView noticeImage = (ShapeableImageView) boundViews[1];
                    AppCompatTextView primaryText = (AppCompatTextView) boundViews[3];
                    AppCompatTextView secondaryText = (AppCompatTextView) boundViews[2];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[5];
                    ConstraintLayout innerLayout = (ConstraintLayout) boundViews[4];
                    // This constructor takes the root view first and appCtx fourth, unlike most
                    // bindings in this method. Match each class's signature by position, not by
                    // habit.
                    RecentChatNoticeBinding noticeBinding = new RecentChatNoticeBinding(view, primaryText, secondaryText, appCtx, noticeImage);
                    noticeBinding.dirtyFlags = -1L;
                    noticeBinding.noticeImage.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    noticeBinding.primaryText.setTag(null);
                    noticeBinding.secondaryText.setTag(null);
                    noticeBinding.setRootTag(view);
                    noticeBinding.invalidateAll();
                    return noticeBinding;
                }
                case (402) : {
                    if ("layout/view_reply_item_0".equals(tag)) {
                        return new DetailBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_reply_item is invalid. Received: "));
                }
                case (403) : {
                    if ("layout/view_reply_parent_item_0".equals(tag)) {
                        return new PropertyDetailBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_reply_parent_item is invalid. Received: "));
                }
                case (404) : {
                    if (!"layout/view_report_chapter_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_report_chapter_item is invalid. Received: "));
                    }
                    // viewsWithIds is null here, so every slot is filled from binding tags in the
                    // layout and there are no id-only views to map.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 7, null, null);
                    AppCompatTextView firstText = (AppCompatTextView) boundViews[1];
                    AppCompatTextView secondText = (AppCompatTextView) boundViews[6];
                    AppCompatTextView thirdText = (AppCompatTextView) boundViews[4];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[2];
                    AppCompatTextView fourthText = (AppCompatTextView) boundViews[5];
                    AppCompatTextView fifthText = (AppCompatTextView) boundViews[3];
                    // The six child views go in the constructor's order. They come from slots 1,
                    // 6, 4, 2, 5 and 3, and slot 0 is the root, whose tag is cleared separately.
                    DateInfoBinding dateBinding = new DateInfoBinding(appCtx, view, firstText, secondText, thirdText, iconImage, fourthText, fifthText);
                    dateBinding.dirtyFlags = -1L;
                    dateBinding.firstText.setTag(null);
                    dateBinding.secondText.setTag(null);
                    dateBinding.thirdText.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    dateBinding.iconImage.setTag(null);
                    dateBinding.fourthText.setTag(null);
                    dateBinding.fifthText.setTag(null);
                    dateBinding.setRootTag(view);
                    dateBinding.invalidateAll();
                    return dateBinding;
                }
                case (405) : {
                    if (!"layout/view_report_type_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_report_type_item is invalid. Received: "));
                    }
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 3, null, null);
                    AppCompatTextView labelText = (AppCompatTextView) boundViews[1];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[2];
                    // Icon comes before label in this signature, and appCtx is last. Both image
                    // and text come from slots that don't follow that order, label at 1 and icon
                    // at 2.
                    SelectableLabelBinding labelBinding = new SelectableLabelBinding(view, iconImage, labelText, appCtx);
                    labelBinding.dirtyFlags = -1L;
                    labelBinding.labelText.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    labelBinding.iconImage.setTag(null);
                    labelBinding.setRootTag(view);
                    labelBinding.invalidateAll();
                    return labelBinding;
                }
                case (406) : {
                    if (!"layout/view_share_picker_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_share_picker_item is invalid. Received: "));
                    }
                    // This is a two-slot layout: the root at 0 and the single text at 1. The same
                    // shape appears for the filter and category items below.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 2, null, null);
                    AppCompatTextView labelText = (AppCompatTextView) boundViews[1];
                    DrawableTextBinding textBinding = new DrawableTextBinding(appCtx, view, labelText);
                    textBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    textBinding.labelText.setTag(null);
                    textBinding.setRootTag(view);
                    textBinding.invalidateAll();
                    return textBinding;
                }
                case (407) : {
                    if ("layout/view_sound_effect_category_item_0".equals(tag)) {
                        return new ImageTextItemBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_sound_effect_category_item is invalid. Received: "));
                }
                case (408) : {
                    if (!"layout/view_sound_effect_favorite_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_sound_effect_favorite_item is invalid. Received: "));
                    }
                    Object viewIds = LottieOverlayBinding.viewsWithIds;
                    // There are six slots, and slot 4 is looked up through the viewsWithIds table.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 6, null, LottieOverlayBinding.viewsWithIds);
                    View lineView = (View) boundViews[4];
                    LottieAnimationView animationView = (LottieAnimationView) boundViews[2];
                    AppCompatTextView nameText = (AppCompatTextView) boundViews[3];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[1];
                    AppCompatImageView actionImage = (AppCompatImageView) boundViews[5];
                    ConstraintLayout itemLayout = (ConstraintLayout) boundViews[0];
                    // lineView and actionImage go to the constructor but keep their tags. Only the
                    // animation, name, icon and item layout tags are cleared.
                    LottieOverlayBinding overlayBinding = new LottieOverlayBinding(appCtx, view, lineView, animationView, nameText, iconImage, actionImage, itemLayout);
                    overlayBinding.dirtyFlags = -1L;
                    overlayBinding.animationView.setTag(null);
                    overlayBinding.nameText.setTag(null);
                    overlayBinding.iconImage.setTag(null);
                    overlayBinding.itemLayout.setTag(null);
                    overlayBinding.setRootTag(view);
                    overlayBinding.invalidateAll();
                    return overlayBinding;
                }
                case (409) : {
                    if (!"layout/view_sound_effect_filter_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_sound_effect_filter_item is invalid. Received: "));
                    }
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 2, null, null);
                    AppCompatTextView labelText = (AppCompatTextView) boundViews[1];
                    SingleTextBinding5 filterBinding = new SingleTextBinding5(appCtx, view, labelText);
                    filterBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    filterBinding.labelText.setTag(null);
                    filterBinding.setRootTag(view);
                    filterBinding.invalidateAll();
                    return filterBinding;
                }
                case (410) : {
                    if (!"layout/view_sound_effect_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_sound_effect_item is invalid. Received: "));
                    }
                    Object viewIds = LottieItemBinding2.viewsWithIds;
                    // This is the same six-slot shape as the favorite item, but with different
                    // indexes. Here the action image is at 1 and the line view at 5.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 6, null, LottieItemBinding2.viewsWithIds);
                    View lineView = (View) boundViews[5];
                    LottieAnimationView animationView = (LottieAnimationView) boundViews[2];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[4];
                    AppCompatTextView nameText = (AppCompatTextView) boundViews[3];
                    AppCompatImageView actionImage = (AppCompatImageView) boundViews[1];
                    // The animation, icon, name and action views have their tags cleared, and
                    // lineView keeps its tag.
                    LottieItemBinding2 soundBinding = new LottieItemBinding2(appCtx, view, lineView, animationView, iconImage, nameText, actionImage);
                    soundBinding.dirtyFlags = -1L;
                    soundBinding.animationView.setTag(null);
                    soundBinding.iconImage.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    soundBinding.nameText.setTag(null);
                    soundBinding.actionImage.setTag(null);
                    soundBinding.setRootTag(view);
                    soundBinding.invalidateAll();
                    return soundBinding;
                }
                case (411) : {
                    if ("layout/view_sound_effect_subdivision_item_0".equals(tag)) {
                        return new TextViewBindingImpl(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_sound_effect_subdivision_item is invalid. Received: "));
                }
                case (412) : {
                    if ("layout/view_subject_character_item_0".equals(tag)) {
                        return new AvatarItemBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_subject_character_item is invalid. Received: "));
                }
                case (413) : {
                    if (!"layout/view_subject_narrative_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_subject_narrative_item is invalid. Received: "));
                    }
                    Object viewIds = SelectableItemBinding.viewsWithIds;
                    // There are three slots: the root at 0, the icon at 1 and the label at 2. Only
                    // the root goes to the constructor.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 3, null, SelectableItemBinding.viewsWithIds);
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                    AppCompatTextView labelText = (AppCompatTextView) boundViews[2];
                    SelectableItemBinding itemBinding = new SelectableItemBinding(appCtx, view, rootLayout);
                    itemBinding.dirtyFlags = -1L;
                    // Unlike the other inline cases, this one has no setRootTag call. The keyed
                    // setTag below is the only place the binding is attached to the root view, so
                    // removing it leaves the view with no reference to its binding.
                    itemBinding.rootLayout.setTag(null);
                    // tags the root view with its binding
                    view.setTag(2131362432, itemBinding);
                    // invalidateAll still runs after the binding is attached, the same order as
                    // the other cases.
                    itemBinding.invalidateAll();
                    return itemBinding;
                }
                case (414) : {
                    if (!"layout/view_take_picture_square_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_take_picture_square_item is invalid. Received: "));
                    }
                    // This is a one-slot layout: the root itself, a RatioImageView, is the only
                    // bound view. The constructor receives no child views, only the value shown as
                    // its last argument.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 1, null, null);
                    ImageOnlyBinding imageBinding = new ImageOnlyBinding(appCtx, view, 0);
                    imageBinding.dirtyFlags = -1L;
                    ((RatioImageView) boundViews[0]).setTag(null);
                    imageBinding.setRootTag(view);
                    imageBinding.invalidateAll();
                    return imageBinding;
                }
                case (415) : {
                    if ("layout/view_title_chapter_item_0".equals(tag)) {
                        return new ChapterStatisticsBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_title_chapter_item is invalid. Received: "));
                }
                case (416) : {
                    if (!"layout/view_title_detail_chapter_header_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_title_detail_chapter_header_item is invalid. Received: "));
                    }
                    Object includes = TitleDetailBinding.includes;
                    // The includes table is passed instead of viewsWithIds, so slots 1 and 2 come
                    // back as binding objects for the included layouts, not views. That is why
                    // they are cast to binding classes. Slot 0 is the LinearLayoutCompat root.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 3, TitleDetailBinding.includes, null);
                    HeaderPartBinding headerPart = (HeaderPartBinding) boundViews[2];
                    HeaderSectionBinding headerSection = (HeaderSectionBinding) boundViews[1];
                    TitleDetailBinding detailBinding = new TitleDetailBinding(appCtx, view, headerPart, headerSection);
                    detailBinding.dirtyFlags = -1L;
                    // included bindings point back to this binding
                    ViewDataBinding partBinding = (HeaderPartBinding) detailBinding.headerPartBinding;
                    // The null checks let this binding be built even when an include slot is
                    // empty. The back-links are set before invalidateAll, so rebinds requested by
                    // an included binding reach this parent from the first pass on.
                    if (partBinding != null) {
                        partBinding.mContainingBinding = detailBinding;
                    }
                    ((LinearLayoutCompat) boundViews[0]).setTag(null);
                    // The section binding is linked the same way as the part binding. Both must
                    // point here for their changes to be forwarded.
                    ViewDataBinding sectionBinding = (HeaderSectionBinding) detailBinding.headerSectionBinding;
                    if (sectionBinding != null) {
                        sectionBinding.mContainingBinding = detailBinding;
                    }
                    detailBinding.setRootTag(view);
                    detailBinding.invalidateAll();
                    return detailBinding;
                }
                case (417) : {
                    if (!"layout/view_title_info_category_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_title_info_category is invalid. Received: "));
                    }
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 2, null, null);
                    AppCompatTextView labelText = (AppCompatTextView) boundViews[1];
                    TitleBinding7 categoryBinding = new TitleBinding7(appCtx, view, labelText);
                    categoryBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    categoryBinding.labelText.setTag(null);
                    categoryBinding.setRootTag(view);
                    categoryBinding.invalidateAll();
                    return categoryBinding;
                }
                case (418) : {
                    if ("layout/view_title_property_character_item_0".equals(tag)) {
                        return new ImageBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_title_property_character_item is invalid. Received: "));
                }
                case (419) : {
                    if (!"layout/view_top_banner_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_top_banner is invalid. Received: "));
                    }
                    Object viewIds = TopBannerBinding.viewsWithIds;
                    // There are six slots. The banner layout at 2 and the image at 1 go to the
                    // constructor, along with the two texts at 4 and 3. The inner layout at 5 is
                    // not passed.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 6, null, TopBannerBinding.viewsWithIds);
                    ConstraintLayout bannerLayout = (ConstraintLayout) boundViews[2];
                    TopCropImageView bannerImage = (TopCropImageView) boundViews[1];
                    AppCompatTextView titleText = (AppCompatTextView) boundViews[4];
                    AppCompatTextView subtitleText = (AppCompatTextView) boundViews[3];
                    ConstraintLayout innerLayout = (ConstraintLayout) boundViews[5];
                    TopBannerBinding bannerBinding = new TopBannerBinding(appCtx, view, bannerLayout, bannerImage, titleText, subtitleText);
                    bannerBinding.dirtyFlags = -1L;
                    // The four views given to the constructor have their tags cleared, and the
                    // root at slot 0 is cleared through the array.
                    bannerBinding.bannerLayout.setTag(null);
                    bannerBinding.bannerImage.setTag(null);
                    bannerBinding.titleText.setTag(null);
                    bannerBinding.subtitleText.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    bannerBinding.setRootTag(view);
                    bannerBinding.invalidateAll();
                    return bannerBinding;
                }
                case (420) : {
                    if ("layout/view_top_up_top_0".equals(tag)) {
                        return new BalanceBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_top_up_top is invalid. Received: "));
                }
                case (421) : {
                    if ("layout/view_topup_ad_reward_item_0".equals(tag)) {
                        return new ScoreItemBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_ad_reward_item is invalid. Received: "));
                }
                case (422) : {
                    if ("layout/view_topup_adjustment_item_0".equals(tag)) {
                        return new ItemTopUpBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_adjustment_item is invalid. Received: "));
                }
                case (423) : {
                    if ("layout/view_topup_bonus_item_0".equals(tag)) {
                        return new TransactionItemBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_bonus_item is invalid. Received: "));
                }
                case (424) : {
                    if ("layout/view_topup_bubble_reward_item_0".equals(tag)) {
                        return new AmountChangeBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_bubble_reward_item is invalid. Received: "));
                }
                case (425) : {
                    if (!"layout/view_topup_collection_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_collection_item is invalid. Received: "));
                    }
                    // viewsWithIds is null here, so all six slots come from binding tags. Slot 0
                    // is the root and 1 to 5 are texts.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 6, null, null);
                    AppCompatTextView firstText = (AppCompatTextView) boundViews[5];
                    AppCompatTextView secondText = (AppCompatTextView) boundViews[4];
                    AppCompatTextView thirdText = (AppCompatTextView) boundViews[3];
                    AppCompatTextView fourthText = (AppCompatTextView) boundViews[1];
                    AppCompatTextView fifthText = (AppCompatTextView) boundViews[2];
                    // The texts go in the constructor's order, taken from slots 5, 4, 3, 1 and 2.
                    // All five share a type, so only the indexes keep them apart.
                    TransactionBinding collectionBinding = new TransactionBinding(appCtx, view, firstText, secondText, thirdText, fourthText, fifthText);
                    collectionBinding.dirtyFlags = -1L;
                    collectionBinding.firstText.setTag(null);
                    collectionBinding.secondText.setTag(null);
                    collectionBinding.thirdText.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    collectionBinding.fourthText.setTag(null);
                    collectionBinding.fifthText.setTag(null);
                    collectionBinding.setRootTag(view);
                    collectionBinding.invalidateAll();
                    return collectionBinding;
                }
                case (426) : {
                    if ("layout/view_topup_credit_expiry_0".equals(tag)) {
                        return new DebitSummaryBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_credit_expiry is invalid. Received: "));
                }
                case (427) : {
                    if ("layout/view_topup_free_button_item_0".equals(tag)) {
                        return new ItemCountBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_free_button_item is invalid. Received: "));
                }
                case (428) : {
                    if ("layout/view_topup_message_purchase_item_0".equals(tag)) {
                        return new TransactionItemBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_message_purchase_item is invalid. Received: "));
                }
                case (429) : {
                    if (!"layout/view_topup_product_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_product_item is invalid. Received: "));
                    }
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 6, null, null);
                    AppCompatTextView firstText = (AppCompatTextView) boundViews[2];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[1];
                    AppCompatTextView secondText = (AppCompatTextView) boundViews[5];
                    AppCompatTextView thirdText = (AppCompatTextView) boundViews[4];
                    AppCompatTextView fourthText = (AppCompatTextView) boundViews[3];
                    // This signature takes the root view first and appCtx last, with the icon
                    // before the texts. The text slots passed are 2, 5, 4 and 3 in that order.
                    RankItemBinding productBinding = new RankItemBinding(view, iconImage, firstText, secondText, thirdText, fourthText, appCtx);
                    productBinding.dirtyFlags = -1L;
                    productBinding.iconImage.setTag(null);
                    productBinding.firstText.setTag(null);
                    productBinding.secondText.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    productBinding.thirdText.setTag(null);
                    productBinding.fourthText.setTag(null);
                    productBinding.setRootTag(view);
                    productBinding.invalidateAll();
                    return productBinding;
                }
                case (430) : {
                    if (!"layout/view_topup_refill_shampoo_product_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_refill_shampoo_product_item is invalid. Received: "));
                    }
                    Object viewIds = ProgressItemBinding2.viewsWithIds;
                    // There are seven slots. The constructor takes the texts at 4, 1 and 2 and the
                    // content layout at 3. The icon at 5 and the extra layout at 6 are not passed.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 7, null, ProgressItemBinding2.viewsWithIds);
                    AppCompatTextView firstText = (AppCompatTextView) boundViews[4];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[5];
                    LinearLayoutCompat contentLayout = (LinearLayoutCompat) boundViews[3];
                    LinearLayoutCompat extraLayout = (LinearLayoutCompat) boundViews[6];
                    AppCompatTextView secondText = (AppCompatTextView) boundViews[1];
                    AppCompatTextView thirdText = (AppCompatTextView) boundViews[2];
                    ProgressItemBinding2 refillBinding = new ProgressItemBinding2(appCtx, view, firstText, contentLayout, secondText, thirdText);
                    refillBinding.dirtyFlags = -1L;
                    refillBinding.firstText.setTag(null);
                    refillBinding.contentLayout.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    refillBinding.secondText.setTag(null);
                    refillBinding.thirdText.setTag(null);
                    refillBinding.setRootTag(view);
                    refillBinding.invalidateAll();
                    return refillBinding;
                }
                case (431) : {
                    if ("layout/view_topup_refund_item_0".equals(tag)) {
                        return new TransactionDebitsBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_refund_item is invalid. Received: "));
                }
                case (432) : {
                    if (!"layout/view_topup_shampoo_product_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_shampoo_product_item is invalid. Received: "));
                    }
                    Object viewIds = ProfileInfoBinding2.viewsWithIds;
                    // There are eight slots, 0 to 7, the most of any case here. The count must
                    // cover index 7 or the extra-layout read goes out of bounds.
                    Object[] boundViews = ViewDataBinding.mapBindings(appCtx, view, 8, null, ProfileInfoBinding2.viewsWithIds);
                    AppCompatTextView firstText = (AppCompatTextView) boundViews[6];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[1];
                    LinearLayoutCompat contentLayout = (LinearLayoutCompat) boundViews[5];
                    LinearLayoutCompat extraLayout = (LinearLayoutCompat) boundViews[7];
                    AppCompatTextView secondText = (AppCompatTextView) boundViews[2];
                    AppCompatTextView thirdText = (AppCompatTextView) boundViews[4];
                    AppCompatTextView fourthText = (AppCompatTextView) boundViews[3];
                    // The text slots passed are 6, 2, 4 and 3, and the icon is at 1. Only the
                    // views passed here have their tags cleared below.
                    ProfileInfoBinding2 productBinding = new ProfileInfoBinding2(appCtx, view, firstText, iconImage, contentLayout, secondText, thirdText, fourthText);
                    productBinding.dirtyFlags = -1L;
                    productBinding.firstText.setTag(null);
                    productBinding.iconImage.setTag(null);
                    productBinding.contentLayout.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    productBinding.secondText.setTag(null);
                    productBinding.thirdText.setTag(null);
                    productBinding.fourthText.setTag(null);
                    productBinding.setRootTag(view);
                    productBinding.invalidateAll();
                    return productBinding;
                }
                case (433) : {
                    if ("layout/view_topup_shampoo_purchase_item_0".equals(tag)) {
                        return new BalanceInfoBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_shampoo_purchase_item is invalid. Received: "));
                }
                case (434) : {
                    if ("layout/view_topup_shampoo_purchase_refund_item_0".equals(tag)) {
                        return new AmountBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_shampoo_purchase_refund_item is invalid. Received: "));
                }
                case (435) : {
                    if ("layout/view_topup_topup_item_0".equals(tag)) {
                        return new CreditsBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_topup_item is invalid. Received: "));
                }
                case (436) : {
                    if ("layout/view_topup_trigger_image_purchase_item_0".equals(tag)) {
                        return new DeltaTextBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_trigger_image_purchase_item is invalid. Received: "));
                }
                case (437) : {
                    if ("layout/view_topup_trigger_image_purchase_refund_item_0".equals(tag)) {
                        return new ProfileCardBinding11(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_trigger_image_purchase_refund_item is invalid. Received: "));
                }
            }
        }
        // result is never assigned, so this returns null. That happens for layouts missing from
        // the lookup, and for any position that reaches here without matching a case.
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent ctx, View[] views, int layoutId) {
        // An empty array returns null before the lookup or any tag check.
        if(views.length == 0 ) {
            return null;
        }
        // The same lookup is used as in the single-view overload. A missing key reads 0 and skips
        // the tag check.
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A null tag there throws for a registered
            // layout, and the other views are not examined.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

}
