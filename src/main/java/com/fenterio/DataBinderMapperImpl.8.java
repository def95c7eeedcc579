package com.fenterio;

import app.integration.SupportUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.chatbot.common.widget.BelviViaAnimatedView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;
import app.databinding.AlbumDetailBinding;
import app.databinding.ArtistItemBinding;
import app.databinding.AttachmentItemBinding;
import app.databinding.AudioItemBinding;
import app.databinding.AvatarBinding3;
import app.databinding.AvatarCardBinding4;
import app.databinding.BodyTextBinding;
import app.databinding.BelviViaBinding2;
import app.databinding.ChatBotBinding;
import app.databinding.ChatBotBinding2;
import app.databinding.ChatBotBinding5;
import app.databinding.ChatBotMessageBinding;
import app.databinding.ChatBotMessageBinding2;
import app.databinding.ChatBotOptionsBinding;
import app.databinding.ChatBotOptionsBinding2;
import app.databinding.ChatBotOptionsBinding3;
import app.databinding.ChatBotOptionsBinding5;
import app.databinding.ChatBotRerollBinding;
import app.databinding.ChatItemBinding2;
import app.databinding.ChatOptionsBinding;
import app.databinding.ChatRoomItemBinding;
import app.databinding.ChipBinding3;
import app.databinding.ChipBinding4;
import app.databinding.ContentBannerImageBinding;
import app.databinding.CoverImageBinding3;
import app.databinding.CoverImagesBinding;
import app.databinding.CoverItemBinding2;
import app.databinding.DetailBinding;
import app.databinding.EditTextBinding;
import app.databinding.HeaderBinding2;
import app.databinding.ImageCardBinding3;
import app.databinding.ImageContentBinding;
import app.databinding.ImageDetailBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageSelectionBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.ItemTransactionBinding;
import app.databinding.LottieCardBinding2;
import app.databinding.MediaCardBinding;
import app.databinding.PercentStatusBinding;
import app.databinding.PersonaCardBinding2;
import app.databinding.PersonaCoverBinding;
import app.databinding.PersonaItemBinding;
import app.databinding.PersonaItemBinding6;
import app.databinding.PlaylistItemBinding;
import databinding.PrimaryIncludeBinding;
import app.databinding.ProfileCardBinding4;
import app.databinding.ResultItemBinding;
import databinding.SecondaryIncludeBinding;
import app.databinding.TextInputBinding2;
import app.databinding.UserAvatarBinding;
import app.databinding.WorkCoverItemBinding;

/**
 * Resolves a layout id and the root view's tag to the matching ViewDataBinding subclass. It also
 * names one further mapper for layouts it does not cover.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layout ids run contiguously from 301 to 350 and are the case labels in bindViewByTag. Two
   * constants with the same value would make the switch fail to compile.
   */
  private static final int LAYOUT_VIEWCHATBOTCHARACTERTAG = 301;

  private static final int LAYOUT_VIEWCHATBOTCHARACTERWITHCREATORITEM = 302;

  private static final int LAYOUT_VIEWCHATBOTLOADING = 303;

  private static final int LAYOUT_VIEWCHATBOTMINIINFOTAG = 304;

  private static final int LAYOUT_VIEWCHATBOTMYCHATS = 305;

  private static final int LAYOUT_VIEWCHATBOTMYCHATSNOTICE = 306;

  private static final int LAYOUT_VIEWCHATBOTMYUSERPERSONAITEM = 307;

  private static final int LAYOUT_VIEWCHATBOTNARRATIVE = 308;

  private static final int LAYOUT_VIEWCHATBOTNARRATIVENOVEL = 309;

  private static final int LAYOUT_VIEWCHATBOTNARRATIVENOVELMARKDOWN = 310;

  private static final int LAYOUT_VIEWCHATBOTNOTICE = 311;

  private static final int LAYOUT_VIEWCHATBOTNOTICETAIL = 312;

  private static final int LAYOUT_VIEWCHATBOTPERSONA = 313;

  private static final int LAYOUT_VIEWCHATBOTPERSONANOVEL = 314;

  private static final int LAYOUT_VIEWCHATBOTPERSONANOVELMARKDOWN = 315;

  private static final int LAYOUT_VIEWCHATBOTPERSONATAIL = 316;

  private static final int LAYOUT_VIEWCHATBOTPINNEDREVIEW = 317;

  private static final int LAYOUT_VIEWCHATBOTREFILLSHAMPOOLPRODUCTITEM = 318;

  private static final int LAYOUT_VIEWCHATBOTREPLY = 319;

  private static final int LAYOUT_VIEWCHATBOTREVIEW = 320;

  private static final int LAYOUT_VIEWCHATBOTROOMAVATAR = 321;

  private static final int LAYOUT_VIEWCHATBOTROOMBACKGROUNDAVATAR = 322;

  private static final int LAYOUT_VIEWCHATBOTSCENEITEM = 323;

  private static final int LAYOUT_VIEWCHATBOTSCENEWITHCREATORITEM = 324;

  private static final int LAYOUT_VIEWCHATBOTSEARCHCHARACTERITEM = 325;

  private static final int LAYOUT_VIEWCHATBOTSEARCHSCENEITEM = 326;

  private static final int LAYOUT_VIEWCHATBOTSEARCHUNIVERSEITEM = 327;

  private static final int LAYOUT_VIEWCHATBOTSHAMPOOLPRODUCTITEM = 328;

  private static final int LAYOUT_VIEWCHATBOTSIDEICONITEM = 329;

  private static final int LAYOUT_VIEWCHATBOTSIDEITEM = 330;

  private static final int LAYOUT_VIEWCHATBOTUNIVERSEITEM = 331;

  private static final int LAYOUT_VIEWCHATBOTUNIVERSEWITHCREATORITEM = 332;

  private static final int LAYOUT_VIEWCHATBOTUSER = 333;

  private static final int LAYOUT_VIEWCHATBOTUSERNOVEL = 334;

  private static final int LAYOUT_VIEWCHATBOTUSERNOVELMARKDOWN = 335;

  private static final int LAYOUT_VIEWCHATBOTUSERPERSONAITEM = 336;

  private static final int LAYOUT_VIEWCHATBOTUSERTAIL = 337;

  private static final int LAYOUT_VIEWCHATEDITTEXT = 338;

  private static final int LAYOUT_VIEWCHATSITUATION = 339;

  private static final int LAYOUT_VIEWCHATBOTTUTORIALITEM = 340;

  private static final int LAYOUT_VIEWCOMMENTITEM = 341;

  private static final int LAYOUT_VIEWCOMMENTMOSTITEM = 342;

  private static final int LAYOUT_VIEWCOMMENTPARENTITEM = 343;

  private static final int LAYOUT_VIEWCONTENTBACKGROUNDEFFECTCOLORITEM = 344;

  private static final int LAYOUT_VIEWCONTENTBACKGROUNDEFFECTIMAGEITEM = 345;

  private static final int LAYOUT_VIEWCONTENTBACKGROUNDEFFECTMUSICITEM = 346;

  private static final int LAYOUT_VIEWCONTENTBACKGROUNDEFFECTMUSICOFFITEM = 347;

  private static final int LAYOUT_VIEWCONTENTBACKGROUNDORIGINIMAGEITEM = 348;

  private static final int LAYOUT_VIEWCONTENTCHARACTERANIMATEDIMAGELEFTAVATARITEM = 349;

  private static final int LAYOUT_VIEWCONTENTCHARACTERANIMATEDIMAGELEFTITEM = 350;

  /**
   * 437 is only an initial capacity. SparseIntArray grows as keys are added, so the number is a
   * sizing hint and not a limit.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(437);

  /**
   * Builds a new binding on every call, with no caching. layoutId selects the case, and tag must
   * be the tag found on the inflated root. The call throws IllegalArgumentException when the id is
   * known but the tag differs, including when the tag is null.
   */
  public static ViewDataBinding bindViewByTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // A known id either returns a binding or throws. Any other id falls through to null, which
    // means this mapper does not handle the layout. That differs from the throw, which means the
    // id is known but the root's tag names something else.
    switch(layoutId) {
      case LAYOUT_VIEWCHATBOTCHARACTERTAG: {
        // The literal is on the left of equals, so a null tag compares false and reaches the throw
        // instead of raising NullPointerException. Only this exact string passes; a root whose tag
        // carries any other suffix is rejected the same way.
        if ("layout/view_chat_bot_character_tag_0".equals(tag)) {
          // This binding is built from the root view alone, so no slot indices or tag clearing are
          // handled in this method for it.
          return new ChipBinding3(component, view);
        }
        // concatValue takes the received tag first and the fixed message prefix second. Keep this
        // order when adding cases.
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_character_tag is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTCHARACTERWITHCREATORITEM: {
        if ("layout/view_chat_bot_character_with_creator_item_0".equals(tag)) {
          return new AlbumDetailBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_character_with_creator_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTLOADING: {
        if ("layout/view_chat_bot_loading_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_loading is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTMINIINFOTAG: {
        if ("layout/view_chat_bot_mini_info_tag_0".equals(tag)) {
          return new ChipBinding4(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_mini_info_tag is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTMYCHATS: {
        if ("layout/view_chat_bot_my_chats_0".equals(tag)) {
          return new PersonaItemBinding6(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_my_chats is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTMYCHATSNOTICE: {
        if ("layout/view_chat_bot_my_chats_notice_0".equals(tag)) {
          return new PersonaItemBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_my_chats_notice is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTMYUSERPERSONAITEM: {
        if ("layout/view_chat_bot_my_user_persona_item_0".equals(tag)) {
          return new UserAvatarBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_my_user_persona_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTNARRATIVE: {
        if ("layout/view_chat_bot_narrative_0".equals(tag)) {
          return new ChatBotOptionsBinding2(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_narrative is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTNARRATIVENOVEL: {
        if ("layout/view_chat_bot_narrative_novel_0".equals(tag)) {
          return new ChatBotBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_narrative_novel is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTNARRATIVENOVELMARKDOWN: {
        if ("layout/view_chat_bot_narrative_novel_markdown_0".equals(tag)) {
          return new ChatBotBinding2(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_narrative_novel_markdown is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTNOTICE: {
        if ("layout/view_chat_bot_notice_0".equals(tag)) {
          return new BodyTextBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_notice is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTNOTICETAIL: {
        if ("layout/view_chat_bot_notice_tail_0".equals(tag)) {
          // mapBindings returns one slot per bound view, with slot 0 the root. The count must
          // exceed the highest index read below. Here 4 allows indices 0 to 3, and reading index 4
          // would throw ArrayIndexOutOfBoundsException.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
          ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
          AppCompatTextView titleText = (AppCompatTextView) bindings[2];
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          // Unlike most constructors here, the view comes first and the component fourth.
          // titleText and messageText share a type, so swapping them still compiles but binds the
          // wrong view.
          ImageContentBinding binding = new ImageContentBinding(view, titleText, messageText, component, avatarImage);
          // -1L has all 64 bits set, so every dirty flag is raised and the first executeBindings
          // evaluates every expression, not only those flagged later.
          binding.mDirtyFlags = -1L;
          // The marker tags were needed only to locate views during mapBindings. Clearing them
          // leaves each view's plain tag free for other code.
          binding.avatarImage.setTag(null);
          binding.titleText.setTag(null);
          binding.messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Stores the binding on the root under a keyed tag, separate from the plain tag just
          // cleared. Later lookups for this view then return this instance instead of building
          // another.
          binding.setRootTag(view);
          // Runs after every field, tag and include link is set, so the rebind it requests sees a
          // fully wired binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_notice_tail is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTPERSONA: {
        if ("layout/view_chat_bot_persona_0".equals(tag)) {
          return new ChatBotBinding5(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_persona is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTPERSONANOVEL: {
        if ("layout/view_chat_bot_persona_novel_0".equals(tag)) {
          Object includes = ChatBotOptionsBinding5.sIncludes;
          // Four slots: 0 is the root, 1 is the message text, and 2 and 3 are the two includes.
          // The include table passed here decides which slots hold include bindings instead of
          // plain views.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ChatBotOptionsBinding5.sIncludes, null);
          AppCompatTextView messageText = (AppCompatTextView) bindings[1];
          PrimaryIncludeBinding primaryInclude = (PrimaryIncludeBinding) bindings[2];
          SecondaryIncludeBinding secondaryInclude = (SecondaryIncludeBinding) bindings[3];
          ChatBotOptionsBinding5 binding = new ChatBotOptionsBinding5(component, view, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          binding.messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = binding.primaryInclude;
          // mapBindings leaves a slot null when no matching view is found, so the include is
          // linked only if it was actually mapped.
          if (primary != null) {
            // Linking the include to this binding routes the include's rebind requests through the
            // parent, so both refresh in one pass.
            primary.mContainingBinding = binding;
          }
          ViewDataBinding secondary = binding.secondaryInclude;
          // The second include is checked on its own, since either slot can be null without the
          // other.
          if (secondary != null) {
            secondary.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_persona_novel is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTPERSONANOVELMARKDOWN: {
        if ("layout/view_chat_bot_persona_novel_markdown_0".equals(tag)) {
          Object includes = ChatBotRerollBinding.sIncludes;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ChatBotRerollBinding.sIncludes, ChatBotRerollBinding.sViewsWithIds);
          // Slot numbers follow each layout's own order. Here the includes take 1 and 2 and the
          // message text 3, the reverse of view_chat_bot_persona_novel, so indices cannot be
          // copied between cases.
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          PrimaryIncludeBinding primaryInclude = (PrimaryIncludeBinding) bindings[1];
          SecondaryIncludeBinding secondaryInclude = (SecondaryIncludeBinding) bindings[2];
          ChatBotRerollBinding binding = new ChatBotRerollBinding(component, view, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = binding.primaryInclude;
          if (primary != null) {
            primary.mContainingBinding = binding;
          }
          ViewDataBinding secondary = binding.secondaryInclude;
          if (secondary != null) {
            secondary.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_persona_novel_markdown is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTPERSONATAIL: {
        if ("layout/view_chat_bot_persona_tail_0".equals(tag)) {
          Object includes = ChatBotMessageBinding2.sIncludes;
          // Seven slots, 0 to 6. The message text sits at 3 here, between the name text and the
          // includes, so the order differs from the shorter persona layouts.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, ChatBotMessageBinding2.sIncludes, ChatBotMessageBinding2.sViewsWithIds);
          ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
          AppCompatTextView nameText = (AppCompatTextView) bindings[2];
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          AppCompatEditText editText = (AppCompatEditText) bindings[6];
          PrimaryIncludeBinding primaryInclude = (PrimaryIncludeBinding) bindings[4];
          SecondaryIncludeBinding secondaryInclude = (SecondaryIncludeBinding) bindings[5];
          // avatarImage, nameText and messageText come before the two includes. nameText and
          // messageText share a type, so swapping them compiles but binds the wrong view.
          ChatBotMessageBinding2 binding = new ChatBotMessageBinding2(component, view, avatarImage, nameText, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          binding.avatarImage.setTag(null);
          binding.nameText.setTag(null);
          binding.messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = binding.primaryInclude;
          if (primary != null) {
            primary.mContainingBinding = binding;
          }
          ViewDataBinding secondary = binding.secondaryInclude;
          if (secondary != null) {
            secondary.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_persona_tail is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTPINNEDREVIEW: {
        if ("layout/view_chat_bot_pinned_review_0".equals(tag)) {
          Object viewsWithIds = DetailBinding.sViewsWithIds;
          // Fourteen slots, 0 to 13. Slots filled through sViewsWithIds are matched by view id
          // rather than by a marker tag.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, DetailBinding.sViewsWithIds);
          AppCompatTextView dateText = (AppCompatTextView) bindings[4];
          ConstraintLayout reactionLayout = (ConstraintLayout) bindings[12];
          AppCompatTextView likeCountText = (AppCompatTextView) bindings[8];
          AppCompatImageView likeImage = (AppCompatImageView) bindings[7];
          AppCompatTextView contentText = (AppCompatTextView) bindings[5];
          AppCompatImageView menuImage = (AppCompatImageView) bindings[11];
          AppCompatImageView badgeImage = (AppCompatImageView) bindings[3];
          ConstraintLayout footerLayout = (ConstraintLayout) bindings[13];
          AppCompatTextView replyCountText = (AppCompatTextView) bindings[10];
          AppCompatImageView replyImage = (AppCompatImageView) bindings[9];
          AppCompatTextView moreText = (AppCompatTextView) bindings[6];
          ShapeableImageView profileImage = (ShapeableImageView) bindings[1];
          AppCompatTextView nicknameText = (AppCompatTextView) bindings[2];
          // Most arguments are AppCompatTextView or AppCompatImageView, so a misordered pair still
          // compiles. Each argument must stay paired with the slot read above it.
          DetailBinding binding = new DetailBinding(component, view, dateText, reactionLayout, likeCountText, likeImage, contentText, menuImage, badgeImage, replyCountText, replyImage, moreText,
              profileImage, nicknameText);
          binding.mDirtyFlags = -1L;
          binding.dateText.setTag(null);
          binding.likeCountText.setTag(null);
          binding.likeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.contentText.setTag(null);
          binding.menuImage.setTag(null);
          binding.badgeImage.setTag(null);
          binding.replyCountText.setTag(null);
          binding.replyImage.setTag(null);
          binding.moreText.setTag(null);
          binding.profileImage.setTag(null);
          binding.nicknameText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_pinned_review is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTREFILLSHAMPOOLPRODUCTITEM: {
        if ("layout/view_chat_bot_refill_shampoo_product_item_0".equals(tag)) {
          Object viewsWithIds = PercentStatusBinding.sViewsWithIds;
          // Seven slots, 0 to 6. The root of this layout is a LinearLayoutCompat, not a
          // ConstraintLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, PercentStatusBinding.sViewsWithIds);
          AppCompatTextView priceText = (AppCompatTextView) bindings[4];
          AppCompatTextView buttonText = (AppCompatTextView) bindings[6];
          AppCompatImageView arrowImage = (AppCompatImageView) bindings[5];
          LinearLayoutCompat priceLayout = (LinearLayoutCompat) bindings[3];
          AppCompatTextView nameText = (AppCompatTextView) bindings[1];
          AppCompatTextView descriptionText = (AppCompatTextView) bindings[2];
          PercentStatusBinding binding = new PercentStatusBinding(component, view, priceText, priceLayout, nameText, descriptionText);
          binding.mDirtyFlags = -1L;
          // The root is cast to LinearLayoutCompat below, unlike the ConstraintLayout roots
          // elsewhere. That cast has to follow the layout's actual root element, or it throws
          // ClassCastException.
          binding.priceText.setTag(null);
          binding.priceLayout.setTag(null);
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.nameText.setTag(null);
          binding.descriptionText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_refill_shampoo_product_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTREPLY: {
        if ("layout/view_chat_bot_reply_0".equals(tag)) {
          Object viewsWithIds = ChatItemBinding2.sViewsWithIds;
          // Nine slots, 0 to 8. The same field names sit at different indices than in
          // view_chat_bot_pinned_review, so indices are per layout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ChatItemBinding2.sViewsWithIds);
          AppCompatTextView dateText = (AppCompatTextView) bindings[3];
          ConstraintLayout reactionLayout = (ConstraintLayout) bindings[8];
          AppCompatTextView likeCountText = (AppCompatTextView) bindings[6];
          AppCompatImageView likeImage = (AppCompatImageView) bindings[5];
          AppCompatTextView contentText = (AppCompatTextView) bindings[4];
          AppCompatImageView menuImage = (AppCompatImageView) bindings[7];
          ShapeableImageView profileImage = (ShapeableImageView) bindings[1];
          AppCompatTextView nicknameText = (AppCompatTextView) bindings[2];
          // dateText, likeCountText, contentText and nicknameText share a type. Their order in
          // this call is the only thing tying each to its slot.
          ChatItemBinding2 binding = new ChatItemBinding2(component, view, dateText, reactionLayout, likeCountText, likeImage, contentText, menuImage, profileImage, nicknameText);
          binding.mDirtyFlags = -1L;
          binding.dateText.setTag(null);
          binding.likeCountText.setTag(null);
          binding.likeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.contentText.setTag(null);
          binding.menuImage.setTag(null);
          binding.profileImage.setTag(null);
          binding.nicknameText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_reply is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTREVIEW: {
        if ("layout/view_chat_bot_review_0".equals(tag)) {
          Object viewsWithIds = ChatRoomItemBinding.sViewsWithIds;
          // Fourteen slots, 0 to 13, laid out like view_chat_bot_pinned_review but resolved
          // against this binding's own sViewsWithIds.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, ChatRoomItemBinding.sViewsWithIds);
          AppCompatTextView dateText = (AppCompatTextView) bindings[4];
          ConstraintLayout reactionLayout = (ConstraintLayout) bindings[12];
          AppCompatTextView likeCountText = (AppCompatTextView) bindings[8];
          AppCompatImageView likeImage = (AppCompatImageView) bindings[7];
          AppCompatTextView contentText = (AppCompatTextView) bindings[5];
          AppCompatImageView menuImage = (AppCompatImageView) bindings[11];
          AppCompatImageView badgeImage = (AppCompatImageView) bindings[3];
          ConstraintLayout footerLayout = (ConstraintLayout) bindings[13];
          AppCompatTextView replyCountText = (AppCompatTextView) bindings[10];
          AppCompatImageView replyImage = (AppCompatImageView) bindings[9];
          AppCompatTextView moreText = (AppCompatTextView) bindings[6];
          ShapeableImageView profileImage = (ShapeableImageView) bindings[1];
          AppCompatTextView nicknameText = (AppCompatTextView) bindings[2];
          // Argument order matches the pinned review case. A mismatch among the text or image
          // views still compiles.
          ChatRoomItemBinding binding = new ChatRoomItemBinding(component, view, dateText, reactionLayout, likeCountText, likeImage, contentText, menuImage, badgeImage, replyCountText, replyImage, moreText,
              profileImage, nicknameText);
          binding.mDirtyFlags = -1L;
          binding.dateText.setTag(null);
          binding.likeCountText.setTag(null);
          binding.likeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.contentText.setTag(null);
          binding.menuImage.setTag(null);
          binding.badgeImage.setTag(null);
          binding.replyCountText.setTag(null);
          binding.replyImage.setTag(null);
          binding.moreText.setTag(null);
          binding.profileImage.setTag(null);
          binding.nicknameText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_review is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTROOMAVATAR: {
        if ("layout/view_chat_bot_room_avatar_0".equals(tag)) {
          // Two slots: 0 is the root and 1 is the animated avatar view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          BelviViaAnimatedView avatarView = (BelviViaAnimatedView) bindings[1];
          // Slot 0 is kept as a field of the binding as well as being the root. It is cleared
          // through that field below, not through a cast.
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          BelviViaBinding2 binding = new BelviViaBinding2(component, view, avatarView, rootLayout);
          binding.mDirtyFlags = -1L;
          binding.avatarView.setTag(null);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_room_avatar is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTROOMBACKGROUNDAVATAR: {
        if ("layout/view_chat_bot_room_background_avatar_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          AppCompatImageView avatarImage = (AppCompatImageView) bindings[1];
          // The view comes first and the component last here. avatarImage and rootLayout differ in
          // type, so a swap between them fails to compile rather than binding wrongly.
          ImageCardBinding3 binding = new ImageCardBinding3(view, avatarImage, rootLayout, component);
          binding.mDirtyFlags = -1L;
          binding.avatarImage.setTag(null);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_room_background_avatar is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTSCENEITEM: {
        if ("layout/view_chat_bot_scene_item_0".equals(tag)) {
          return new CoverItemBinding2(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_scene_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTSCENEWITHCREATORITEM: {
        if ("layout/view_chat_bot_scene_with_creator_item_0".equals(tag)) {
          return new CoverImagesBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_scene_with_creator_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTSEARCHCHARACTERITEM: {
        if ("layout/view_chat_bot_search_character_item_0".equals(tag)) {
          return new ImageDetailBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_search_character_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTSEARCHSCENEITEM: {
        if ("layout/view_chat_bot_search_scene_item_0".equals(tag)) {
          Object viewsWithIds = ArtistItemBinding.sViewsWithIds;
          // Ten slots, 0 to 9. The thumbnail is slot 1 even though it is passed last to the
          // constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ArtistItemBinding.sViewsWithIds);
          AppCompatTextView titleText = (AppCompatTextView) bindings[2];
          ShapeableImageView thumbnailImage = (ShapeableImageView) bindings[1];
          AppCompatTextView chatCountText = (AppCompatTextView) bindings[6];
          AppCompatImageView moreImage = (AppCompatImageView) bindings[9];
          AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
          AppCompatTextView tagText = (AppCompatTextView) bindings[5];
          AppCompatImageView likeImage = (AppCompatImageView) bindings[8];
          AppCompatTextView likeCountText = (AppCompatTextView) bindings[7];
          AppCompatTextView creatorText = (AppCompatTextView) bindings[4];
          // The view comes first and the component ninth. Six text views appear in a row, so an
          // order slip among them compiles silently.
          ArtistItemBinding binding = new ArtistItemBinding(view, likeImage, titleText, chatCountText, descriptionText, tagText, likeCountText, creatorText, component, thumbnailImage);
          binding.mDirtyFlags = -1L;
          binding.likeImage.setTag(null);
          binding.titleText.setTag(null);
          binding.chatCountText.setTag(null);
          binding.descriptionText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.tagText.setTag(null);
          binding.likeCountText.setTag(null);
          binding.creatorText.setTag(null);
          binding.thumbnailImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_search_scene_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTSEARCHUNIVERSEITEM: {
        if ("layout/view_chat_bot_search_universe_item_0".equals(tag)) {
          Object viewsWithIds = PlaylistItemBinding.sViewsWithIds;
          // Eleven slots, 0 to 10. badgeImage and lockImage take 2 and 3, which pushes the title
          // to 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, PlaylistItemBinding.sViewsWithIds);
          AppCompatTextView titleText = (AppCompatTextView) bindings[4];
          ShapeableImageView thumbnailImage = (ShapeableImageView) bindings[1];
          AppCompatTextView chatCountText = (AppCompatTextView) bindings[8];
          AppCompatImageView moreImage = (AppCompatImageView) bindings[10];
          AppCompatTextView descriptionText = (AppCompatTextView) bindings[5];
          AppCompatTextView tagText = (AppCompatTextView) bindings[7];
          AppCompatImageView badgeImage = (AppCompatImageView) bindings[2];
          AppCompatTextView likeCountText = (AppCompatTextView) bindings[9];
          AppCompatImageView lockImage = (AppCompatImageView) bindings[3];
          AppCompatTextView creatorText = (AppCompatTextView) bindings[6];
          // badgeImage and lockImage share a type and are adjacent, as are the text views. Their
          // order must follow the constructor exactly.
          PlaylistItemBinding binding = new PlaylistItemBinding(view, badgeImage, lockImage, titleText, chatCountText, descriptionText, tagText, likeCountText, creatorText, component, thumbnailImage);
          binding.mDirtyFlags = -1L;
          binding.badgeImage.setTag(null);
          binding.lockImage.setTag(null);
          binding.titleText.setTag(null);
          binding.chatCountText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.descriptionText.setTag(null);
          binding.tagText.setTag(null);
          binding.likeCountText.setTag(null);
          binding.creatorText.setTag(null);
          binding.thumbnailImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_search_universe_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTSHAMPOOLPRODUCTITEM: {
        if ("layout/view_chat_bot_shampoo_product_item_0".equals(tag)) {
          Object viewsWithIds = ResultItemBinding.sViewsWithIds;
          // Eight slots, 0 to 7. The image is slot 1 and the text fields follow it.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ResultItemBinding.sViewsWithIds);
          AppCompatTextView buyText = (AppCompatTextView) bindings[6];
          AppCompatImageView productImage = (AppCompatImageView) bindings[1];
          LinearLayoutCompat priceLayout = (LinearLayoutCompat) bindings[5];
          LinearLayoutCompat buttonLayout = (LinearLayoutCompat) bindings[7];
          AppCompatTextView nameText = (AppCompatTextView) bindings[2];
          AppCompatTextView priceText = (AppCompatTextView) bindings[4];
          AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
          // nameText, priceText and descriptionText share a type and are passed in that order,
          // which differs from their slot order of 2, 4, 3.
          ResultItemBinding binding = new ResultItemBinding(component, view, buyText, productImage, priceLayout, nameText, priceText, descriptionText);
          binding.mDirtyFlags = -1L;
          binding.buyText.setTag(null);
          binding.productImage.setTag(null);
          binding.priceLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.nameText.setTag(null);
          binding.priceText.setTag(null);
          binding.descriptionText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_shampoo_product_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTSIDEICONITEM: {
        if ("layout/view_chat_bot_side_icon_item_0".equals(tag)) {
          return new PersonaCardBinding2(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_side_icon_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTSIDEITEM: {
        if ("layout/view_chat_bot_side_item_0".equals(tag)) {
          Object viewsWithIds = AvatarCardBinding4.sViewsWithIds;
          // Five slots, 0 to 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, AvatarCardBinding4.sViewsWithIds);
          AppCompatImageView arrowImage = (AppCompatImageView) bindings[4];
          ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
          AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
          AppCompatTextView nameText = (AppCompatTextView) bindings[2];
          // The view comes first and the component fourth. descriptionText precedes nameText here,
          // although nameText holds the lower slot.
          AvatarCardBinding4 binding = new AvatarCardBinding4(view, descriptionText, nameText, component, avatarImage);
          binding.mDirtyFlags = -1L;
          binding.descriptionText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.nameText.setTag(null);
          binding.avatarImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_side_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTUNIVERSEITEM: {
        if ("layout/view_chat_bot_universe_item_0".equals(tag)) {
          return new CoverImageBinding3(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_universe_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTUNIVERSEWITHCREATORITEM: {
        if ("layout/view_chat_bot_universe_with_creator_item_0".equals(tag)) {
          return new WorkCoverItemBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_universe_with_creator_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTUSER: {
        if ("layout/view_chat_bot_user_0".equals(tag)) {
          Object includes = ChatBotOptionsBinding.sIncludes;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ChatBotOptionsBinding.sIncludes, null);
          AppCompatTextView messageText = (AppCompatTextView) bindings[1];
          PrimaryIncludeBinding primaryInclude = (PrimaryIncludeBinding) bindings[2];
          SecondaryIncludeBinding secondaryInclude = (SecondaryIncludeBinding) bindings[3];
          ChatBotOptionsBinding binding = new ChatBotOptionsBinding(component, view, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          binding.messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = binding.primaryInclude;
          if (primary != null) {
            primary.mContainingBinding = binding;
          }
          ViewDataBinding secondary = binding.secondaryInclude;
          if (secondary != null) {
            secondary.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_user is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTUSERNOVEL: {
        if ("layout/view_chat_bot_user_novel_0".equals(tag)) {
          Object includes = ChatBotMessageBinding.sIncludes;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ChatBotMessageBinding.sIncludes, null);
          AppCompatTextView messageText = (AppCompatTextView) bindings[1];
          PrimaryIncludeBinding primaryInclude = (PrimaryIncludeBinding) bindings[2];
          SecondaryIncludeBinding secondaryInclude = (SecondaryIncludeBinding) bindings[3];
          ChatBotMessageBinding binding = new ChatBotMessageBinding(component, view, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          binding.messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = binding.primaryInclude;
          if (primary != null) {
            primary.mContainingBinding = binding;
          }
          ViewDataBinding secondary = binding.secondaryInclude;
          if (secondary != null) {
            secondary.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_user_novel is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTUSERNOVELMARKDOWN: {
        if ("layout/view_chat_bot_user_novel_markdown_0".equals(tag)) {
          Object includes = ChatBotOptionsBinding3.sIncludes;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ChatBotOptionsBinding3.sIncludes, ChatBotOptionsBinding3.sViewsWithIds);
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          PrimaryIncludeBinding primaryInclude = (PrimaryIncludeBinding) bindings[1];
          SecondaryIncludeBinding secondaryInclude = (SecondaryIncludeBinding) bindings[2];
          ChatBotOptionsBinding3 binding = new ChatBotOptionsBinding3(component, view, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = binding.primaryInclude;
          if (primary != null) {
            primary.mContainingBinding = binding;
          }
          ViewDataBinding secondary = binding.secondaryInclude;
          if (secondary != null) {
            secondary.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_user_novel_markdown is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTUSERPERSONAITEM: {
        if ("layout/view_chat_bot_user_persona_item_0".equals(tag)) {
          Object viewsWithIds = HeaderBinding2.sViewsWithIds;
          // Nine slots, 0 to 8. The name and description hold the lowest view slots, 1 and 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, HeaderBinding2.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
          binding.tagText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.nameText.setTag(null);
          binding.descriptionText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_user_persona_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTUSERTAIL: {
        if ("layout/view_chat_bot_user_tail_0".equals(tag)) {
          Object includes = ChatOptionsBinding.sIncludes;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ChatOptionsBinding.sIncludes, null);
          AppCompatTextView messageText = (AppCompatTextView) bindings[1];
          PrimaryIncludeBinding primaryInclude = (PrimaryIncludeBinding) bindings[2];
          SecondaryIncludeBinding secondaryInclude = (SecondaryIncludeBinding) bindings[3];
          ChatOptionsBinding binding = new ChatOptionsBinding(component, view, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          binding.messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = binding.primaryInclude;
          if (primary != null) {
            primary.mContainingBinding = binding;
          }
          ViewDataBinding secondary = binding.secondaryInclude;
          if (secondary != null) {
            secondary.mContainingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_user_tail is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATEDITTEXT: {
        if ("layout/view_chat_edit_text_0".equals(tag)) {
          // Two slots: 0 is the root and 1 is the edit text.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          AppCompatEditText editText = (AppCompatEditText) bindings[1];
          TextInputBinding2 binding = new TextInputBinding2(component, view, editText, false);
          binding.mDirtyFlags = -1L;
          binding.editText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_edit_text is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATSITUATION: {
        if ("layout/view_chat_situation_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          AppCompatEditText editText = (AppCompatEditText) bindings[1];
          EditTextBinding binding = new EditTextBinding(component, view, editText, false);
          binding.mDirtyFlags = -1L;
          binding.editText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_situation is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTTUTORIALITEM: {
        if ("layout/view_chatbot_tutorial_item_0".equals(tag)) {
          // Three slots. The background image is slot 1 and the foreground is 2, but the
          // constructor takes foreground first.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          ShapeableImageView foregroundImage = (ShapeableImageView) bindings[2];
          ShapeableImageView backgroundImage = (ShapeableImageView) bindings[1];
          PersonaCoverBinding binding = new PersonaCoverBinding(component, view, foregroundImage, backgroundImage);
          binding.mDirtyFlags = -1L;
          binding.foregroundImage.setTag(null);
          binding.backgroundImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chatbot_tutorial_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCOMMENTITEM: {
        if ("layout/view_comment_item_0".equals(tag)) {
          Object viewsWithIds = ItemTransactionBinding.sViewsWithIds;
          // Ten slots, 0 to 9. replyText is slot 7, between the like count and the menu image.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ItemTransactionBinding.sViewsWithIds);
          AppCompatTextView dateText = (AppCompatTextView) bindings[3];
          ConstraintLayout reactionLayout = (ConstraintLayout) bindings[8];
          AppCompatTextView likeCountText = (AppCompatTextView) bindings[6];
          AppCompatImageView likeImage = (AppCompatImageView) bindings[5];
          AppCompatTextView contentText = (AppCompatTextView) bindings[4];
          AppCompatImageView menuImage = (AppCompatImageView) bindings[9];
          AppCompatTextView replyText = (AppCompatTextView) bindings[7];
          ShapeableImageView profileImage = (ShapeableImageView) bindings[1];
          AppCompatTextView nicknameText = (AppCompatTextView) bindings[2];
          ItemTransactionBinding binding = new ItemTransactionBinding(component, view, dateText, reactionLayout, likeCountText, likeImage, contentText, menuImage, replyText, profileImage, nicknameText);
          binding.mDirtyFlags = -1L;
          binding.dateText.setTag(null);
          binding.likeCountText.setTag(null);
          binding.likeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.contentText.setTag(null);
          binding.replyText.setTag(null);
          binding.profileImage.setTag(null);
          binding.nicknameText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_comment_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCOMMENTMOSTITEM: {
        if ("layout/view_comment_most_item_0".equals(tag)) {
          Object viewsWithIds = ProfileCardBinding4.sViewsWithIds;
          // Eleven slots, 0 to 10. badgeImage at 4 shifts the content and reaction slots up by one
          // compared with view_comment_item.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ProfileCardBinding4.sViewsWithIds);
          AppCompatTextView dateText = (AppCompatTextView) bindings[3];
          AppCompatImageView badgeImage = (AppCompatImageView) bindings[4];
          ConstraintLayout reactionLayout = (ConstraintLayout) bindings[9];
          AppCompatTextView likeCountText = (AppCompatTextView) bindings[7];
          AppCompatImageView likeImage = (AppCompatImageView) bindings[6];
          AppCompatTextView contentText = (AppCompatTextView) bindings[5];
          AppCompatImageView menuImage = (AppCompatImageView) bindings[10];
          AppCompatTextView replyText = (AppCompatTextView) bindings[8];
          ShapeableImageView profileImage = (ShapeableImageView) bindings[1];
          AppCompatTextView nicknameText = (AppCompatTextView) bindings[2];
          ProfileCardBinding4 binding = new ProfileCardBinding4(component, view, dateText, badgeImage, reactionLayout, likeCountText, likeImage, contentText, menuImage, replyText, profileImage, nicknameText);
          binding.mDirtyFlags = -1L;
          binding.dateText.setTag(null);
          binding.badgeImage.setTag(null);
          binding.likeCountText.setTag(null);
          binding.likeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.contentText.setTag(null);
          binding.replyText.setTag(null);
          binding.profileImage.setTag(null);
          binding.nicknameText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_comment_most_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCOMMENTPARENTITEM: {
        if ("layout/view_comment_parent_item_0".equals(tag)) {
          Object viewsWithIds = AttachmentItemBinding.sViewsWithIds;
          // Ten slots, 0 to 9. attachedImage at 5 sits between the content text and the like
          // image.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, AttachmentItemBinding.sViewsWithIds);
          AppCompatTextView dateText = (AppCompatTextView) bindings[3];
          ShapeableImageView attachedImage = (ShapeableImageView) bindings[5];
          AppCompatTextView replyText = (AppCompatTextView) bindings[8];
          ConstraintLayout reactionLayout = (ConstraintLayout) bindings[9];
          AppCompatTextView likeCountText = (AppCompatTextView) bindings[7];
          AppCompatImageView likeImage = (AppCompatImageView) bindings[6];
          AppCompatTextView contentText = (AppCompatTextView) bindings[4];
          ShapeableImageView profileImage = (ShapeableImageView) bindings[1];
          AppCompatTextView nicknameText = (AppCompatTextView) bindings[2];
          AttachmentItemBinding binding = new AttachmentItemBinding(component, view, dateText, attachedImage, replyText, reactionLayout, likeCountText, likeImage, contentText, profileImage, nicknameText);
          binding.mDirtyFlags = -1L;
          binding.dateText.setTag(null);
          binding.attachedImage.setTag(null);
          binding.replyText.setTag(null);
          binding.likeCountText.setTag(null);
          binding.likeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.contentText.setTag(null);
          binding.profileImage.setTag(null);
          binding.nicknameText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_comment_parent_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCONTENTBACKGROUNDEFFECTCOLORITEM: {
        if ("layout/view_content_background_effect_color_item_0".equals(tag)) {
          Object viewsWithIds = ContentBannerImageBinding.sViewsWithIds;
          // Five slots, 0 to 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ContentBannerImageBinding.sViewsWithIds);
          LinearLayoutCompat labelLayout = (LinearLayoutCompat) bindings[4];
          ShapeableImageView colorImage = (ShapeableImageView) bindings[1];
          AppCompatImageView selectedImage = (AppCompatImageView) bindings[2];
          AppCompatImageView lockImage = (AppCompatImageView) bindings[3];
          ContentBannerImageBinding binding = new ContentBannerImageBinding(component, view, colorImage, selectedImage, lockImage);
          binding.mDirtyFlags = -1L;
          binding.colorImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.selectedImage.setTag(null);
          binding.lockImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_background_effect_color_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCONTENTBACKGROUNDEFFECTIMAGEITEM: {
        if ("layout/view_content_background_effect_image_item_0".equals(tag)) {
          Object viewsWithIds = ImageSelectionBinding.sViewsWithIds;
          // Five slots, with the same layout of indices as the color item but read against
          // ImageSelectionBinding's sViewsWithIds.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ImageSelectionBinding.sViewsWithIds);
          LinearLayoutCompat labelLayout = (LinearLayoutCompat) bindings[4];
          ShapeableImageView previewImage = (ShapeableImageView) bindings[1];
          AppCompatImageView selectedImage = (AppCompatImageView) bindings[2];
          AppCompatImageView lockImage = (AppCompatImageView) bindings[3];
          ImageSelectionBinding binding = new ImageSelectionBinding(component, view, previewImage, selectedImage, lockImage);
          binding.mDirtyFlags = -1L;
          binding.previewImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.selectedImage.setTag(null);
          binding.lockImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_background_effect_image_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCONTENTBACKGROUNDEFFECTMUSICITEM: {
        if ("layout/view_content_background_effect_music_item_0".equals(tag)) {
          return new AudioItemBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_background_effect_music_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCONTENTBACKGROUNDEFFECTMUSICOFFITEM: {
        if ("layout/view_content_background_effect_music_off_item_0".equals(tag)) {
          Object viewsWithIds = ImageOverlayBinding.sViewsWithIds;
          // Four slots, 0 to 3. selectedImage is slot 1 here, not 2 as in the other background
          // effect items.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ImageOverlayBinding.sViewsWithIds);
          LinearLayoutCompat labelLayout = (LinearLayoutCompat) bindings[2];
          ShapeableImageView offImage = (ShapeableImageView) bindings[3];
          AppCompatImageView selectedImage = (AppCompatImageView) bindings[1];
          ImageOverlayBinding binding = new ImageOverlayBinding(component, view, selectedImage);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.selectedImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_background_effect_music_off_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCONTENTBACKGROUNDORIGINIMAGEITEM: {
        if ("layout/view_content_background_origin_image_item_0".equals(tag)) {
          Object viewsWithIds = AvatarBinding3.sViewsWithIds;
          // Four slots, 0 to 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, AvatarBinding3.sViewsWithIds);
          LinearLayoutCompat labelLayout = (LinearLayoutCompat) bindings[3];
          ShapeableImageView originImage = (ShapeableImageView) bindings[1];
          AppCompatImageView selectedImage = (AppCompatImageView) bindings[2];
          AvatarBinding3 binding = new AvatarBinding3(component, view, originImage, selectedImage);
          binding.mDirtyFlags = -1L;
          binding.originImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.selectedImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_background_origin_image_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCONTENTCHARACTERANIMATEDIMAGELEFTAVATARITEM: {
        if ("layout/view_content_character_animated_image_left_avatar_item_0".equals(tag)) {
          Object viewsWithIds = MediaCardBinding.sViewsWithIds;
          // Eight slots, 0 to 7. The avatar and name take 1 and 2, so the image slots start at 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, MediaCardBinding.sViewsWithIds);
          ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
          AppCompatTextView nameText = (AppCompatTextView) bindings[2];
          LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[5];
          CardView imageCard = (CardView) bindings[4];
          AppCompatImageView playImage = (AppCompatImageView) bindings[6];
          AppCompatImageView replayImage = (AppCompatImageView) bindings[7];
          AppCompatImageView characterImage = (AppCompatImageView) bindings[3];
          // replayImage and characterImage share a type and are adjacent. Swapping them compiles
          // but binds the wrong view.
          MediaCardBinding binding = new MediaCardBinding(component, view, avatarImage, nameText, loadingAnimation, imageCard, replayImage, characterImage);
          binding.mDirtyFlags = -1L;
          binding.avatarImage.setTag(null);
          binding.nameText.setTag(null);
          binding.loadingAnimation.setTag(null);
          binding.imageCard.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.characterImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_character_animated_image_left_avatar_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCONTENTCHARACTERANIMATEDIMAGELEFTITEM: {
        if ("layout/view_content_character_animated_image_left_item_0".equals(tag)) {
          Object viewsWithIds = LottieCardBinding2.sViewsWithIds;
          // Six slots, 0 to 5. characterImage is slot 1 but is passed last.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, LottieCardBinding2.sViewsWithIds);
          LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[3];
          CardView imageCard = (CardView) bindings[2];
          AppCompatImageView playImage = (AppCompatImageView) bindings[4];
          AppCompatImageView replayImage = (AppCompatImageView) bindings[5];
          AppCompatImageView characterImage = (AppCompatImageView) bindings[1];
          LottieCardBinding2 binding = new LottieCardBinding2(component, view, loadingAnimation, imageCard, replayImage, characterImage);
          binding.mDirtyFlags = -1L;
          binding.loadingAnimation.setTag(null);
          binding.imageCard.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.characterImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_character_animated_image_left_item is invalid. Received: "));
      }
    }
    // A null result lets a caller that merges several mappers try the next one. An exception here
    // would stop that search.
    return null;
  }

  /**
   * The base adapters mapper is returned so that layouts and adapters it owns resolve alongside
   * these. The list is sized for that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
