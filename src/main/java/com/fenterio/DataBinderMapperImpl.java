package com.fenterio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.chatbot.common.widget.BelviViaAnimatedView;
import com.fenterio.chatbot.common.widget.BelviViaDragFrameLayout;
import com.fenterio.chatbot.common.widget.BelviViaDrawerLayout;
import com.fenterio.chatbot.common.widget.BelviViaRecyclerView;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.FenteRioWebView;
import com.fenterio.common.component.widget.FreeChargeLabelView;
import com.fenterio.common.component.widget.RatioImageView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.common.component.widget.TopCropImageView;
import com.fenterio.common.component.widget.censorship.CensorshipEditText;
import com.fenterio.common.component.widget.censorship.CensorshipEditTextWithDrawable;
import com.fenterio.common.component.widget.censorship.CensorshipFullEditText;
import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText;
import com.fenterio.common.cropiwa.CropIwaView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;

import app.integration.SupportUtils;

import app.databinding.AboutBinding;
import app.databinding.ActivityAlviLorBinding;
import app.databinding.AlbumDetailBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.AlviLorDetailBinding2;
import app.databinding.AlviLorEditBinding2;
import app.databinding.AlviLorEditBinding3;
import app.databinding.AlviLorEditBinding4;
import app.databinding.AlviLorEditBinding5;
import app.databinding.AlviLorEditBinding6;
import app.databinding.AlviLorEditBinding7;
import app.databinding.AlviLorEditBinding9;
import app.databinding.AlviLorEditBinding;
import app.databinding.AmountBinding;
import app.databinding.AmountChangeBinding;
import app.databinding.ArtistItemBinding;
import app.databinding.AttachmentItemBinding2;
import app.databinding.AttachmentItemBinding;
import app.databinding.AudioItemBinding;
import app.databinding.AvatarBinding;
import app.databinding.AvatarBinding2;
import app.databinding.AvatarBinding3;
import app.databinding.AvatarBinding7;
import app.databinding.AvatarBinding8;
import app.databinding.AvatarCardBinding3;
import app.databinding.AvatarCardBinding4;
import app.databinding.AvatarImageBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.AvatarTextBinding2;
import app.databinding.AvatarTextBinding3;
import app.databinding.AvatarTextBinding;
import app.databinding.BadgeItemBinding2;
import app.databinding.BadgeItemBinding;
import app.databinding.BalanceBinding;
import app.databinding.BalanceInfoBinding;
import app.databinding.BalanceSummaryBinding;
import app.databinding.BaseBinding2;
import app.databinding.BaseBinding3;
import app.databinding.BelviViaBinding2;
import app.databinding.BelviViaBinding3;
import app.databinding.BelviViaBinding4;
import app.databinding.BlurBinding2;
import app.databinding.BlurHeaderBinding;
import app.databinding.BlurLayoutBinding;
import app.databinding.BodyTextBinding2;
import app.databinding.BodyTextBinding;
import app.databinding.BooleanViewBinding;
import app.databinding.ButtonPairBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.ButtonTextBinding3;
import app.databinding.ButtonTextBinding;
import app.databinding.ButtonVisibilityBinding2;
import app.databinding.ButtonVisibilityBinding;
import app.databinding.CaptionBinding2;
import app.databinding.CaptionBinding;
import app.databinding.CaptionTextBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardItemBinding;
import app.databinding.CardTextBinding2;
import app.databinding.CardTextBinding;
import app.databinding.CartSummaryBinding;
import app.databinding.CensoredInputBinding;
import app.databinding.CensorshipCountBinding;
import app.databinding.CensorshipEditBinding10;
import app.databinding.CensorshipEditBinding3;
import app.databinding.CensorshipEditBinding4;
import app.databinding.CensorshipEditBinding5;
import app.databinding.CensorshipEditBinding6;
import app.databinding.CensorshipEditBinding7;
import app.databinding.CensorshipEditBinding8;
import app.databinding.CensorshipEditBinding9;
import app.databinding.CensorshipEditContainerBinding;
import app.databinding.CensorshipEditLayoutBinding;
import app.databinding.CensorshipEditTextBinding10;
import app.databinding.CensorshipEditTextBinding2;
import app.databinding.CensorshipEditTextBinding4;
import app.databinding.CensorshipEditTextBinding6;
import app.databinding.CensorshipEditTextBinding8;
import app.databinding.CensorshipEditTextLayoutBinding;
import app.databinding.CensorshipFieldBinding;
import app.databinding.CensorshipInputBinding;
import app.databinding.CensorshipThemeBinding;
import app.databinding.ChapterStatisticsBinding;
import app.databinding.ChatAttachmentBinding;
import app.databinding.ChatBotAssetItemBinding;
import app.databinding.ChatBotBinding2;
import app.databinding.ChatBotBinding3;
import app.databinding.ChatBotBinding4;
import app.databinding.ChatBotBinding5;
import app.databinding.ChatBotBinding6;
import app.databinding.ChatBotBinding;
import app.databinding.ChatBotBindingImpl;
import app.databinding.ChatBotFragmentBinding2;
import app.databinding.ChatBotFragmentBinding3;
import app.databinding.ChatBotInputBinding;
import app.databinding.ChatBotInputBindingImpl;
import app.databinding.ChatBotIntroductionBinding;
import app.databinding.ChatBotListBinding;
import app.databinding.ChatBotFragmentBinding4;
import app.databinding.ChatBotMessageBinding2;
import app.databinding.ChatBotMessageBinding;
import app.databinding.ChatBotOptionsBase;
import app.databinding.ChatBotOptionsBinding2;
import app.databinding.ChatBotOptionsBinding3;
import app.databinding.ChatBotOptionsBinding5;
import app.databinding.ChatBotOptionsBinding;
import app.databinding.ChatBotPersonaBindingImpl;
import app.databinding.ChatBotRerollBinding;
import app.databinding.ChatBotSceneBinding;
import app.databinding.ChatBotSceneDescriptionBinding;
import app.databinding.ChatBotSideMenuBinding;
import app.databinding.ChatBotStatsBinding;
import app.databinding.ChatBotTabsBinding2;
import app.databinding.ChatBotTabsBinding3;
import app.databinding.ChatBotTabsBinding;
import app.databinding.ChatBotTitleBinding;
import app.databinding.ChatBotUniverseBinding2;
import app.databinding.ChatBotUniverseBinding;
import app.databinding.ChatCreateBinding;
import app.databinding.ChatGalleryBinding;
import app.databinding.ChatHeaderBinding2;
import app.databinding.ChatInputBinding2;
import app.databinding.ChatInputBinding3;
import app.databinding.ChatInputBinding4;
import app.databinding.ChatItemBinding2;
import app.databinding.ChatListBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatOptionsBinding;
import app.databinding.ChatReviewBinding;
import app.databinding.ChatRoomBinding;
import app.databinding.ChatRoomItemBinding;
import app.databinding.ChatSearchBindingBase;
import app.databinding.ChatTabsBinding;
import app.databinding.ChatbotImageBinding;
import app.databinding.ChipBinding3;
import app.databinding.ChipBinding4;
import app.databinding.ChipBinding;
import app.databinding.ChipTextBindingImpl;
import app.databinding.CommonRecyclerAltBinding;
import app.databinding.CommonRecyclerBinding;
import app.databinding.ContainerBinding3;
import app.databinding.ContentCardBinding;
import app.databinding.CounterBinding;
import app.databinding.CoverImageBinding2;
import app.databinding.CoverImageBinding3;
import app.databinding.CoverImageBinding;
import app.databinding.CoverImagesBinding;
import app.databinding.CoverItemBinding2;
import app.databinding.CreateChatbotBinding;
import app.databinding.CreateChatbotDetailBinding;
import app.databinding.ChangeListenerA;
import app.databinding.ChangeListenerB;
import app.databinding.ChangeListenerC;
import app.databinding.CreateChatbotFormBinding;
import app.databinding.CreatePersonaBinding;
import app.databinding.CreditsBinding;
import app.databinding.CropBinding2;
import app.databinding.CustomChatBotBinding;
import app.databinding.CyreRelBindingImpl;
import app.databinding.DateInfoBinding;
import app.databinding.DebitSummaryBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.DeltaTextBinding;
import app.databinding.DetailBinding2;
import app.databinding.DetailBinding3;
import app.databinding.DetailBinding;
import app.databinding.DotsPagerBinding;
import app.databinding.DualButtonBarBinding;
import app.databinding.DualButtonBinding;
import app.databinding.DualToggleBinding;
import app.databinding.EditFieldBinding;
import app.databinding.EditFormBinding2;
import app.databinding.EditFormBinding;
import app.databinding.EditImageBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.EditProfileBinding;
import app.databinding.EditTextBinding3;
import app.databinding.EditTextBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.EmptyStateBinding3;
import app.databinding.EmptyStateBinding4;
import app.databinding.EmptyStateBinding5;
import app.databinding.EmptyStateBinding6;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.EventDetailBinding;
import app.databinding.ExploreSettingBinding;
import app.databinding.ExtendedTextPairBinding;
import app.databinding.FeedbackContainerBinding;
import app.databinding.FlagBinding;
import app.databinding.FlagOnlyBinding;
import app.databinding.FlagTextBinding;
import app.databinding.FormBinding;
import app.databinding.FormInputBinding;
import app.databinding.FourLayoutBinding;
import app.databinding.FrameBinding3;
import app.databinding.FrameBinding;
import app.databinding.FreeChargeBinding2;
import app.databinding.FreeChargeBinding;
import app.databinding.FreeChargeLabelBinding;
import app.databinding.GalleryBinding;
import app.databinding.GalleryPostBinding;
import app.databinding.GenderSelectorBinding2;
import app.databinding.GenderSelectorBinding;
import app.databinding.GridBinding2;
import app.databinding.GridBinding3;
import app.databinding.GridBinding;
import app.databinding.HashtagChipBinding;
import app.databinding.HeaderBinding4;
import app.databinding.HomeCardBinding;
import app.databinding.IconBinding;
import app.databinding.IconRowBinding;
import app.databinding.IconStripBinding;
import app.databinding.IconTextBinding2;
import app.databinding.ImageBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ImageCardBinding3;
import app.databinding.ImageCardBinding4;
import app.databinding.ImageCardBinding5;
import app.databinding.ImageCardBinding6;
import app.databinding.ImageCardBinding;
import app.databinding.ImageCardItemBinding;
import app.databinding.ImageContentBinding;
import app.databinding.ImageDetailBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImagePairBinding3;
import app.databinding.ImageSelectionBinding;
import app.databinding.ImageStatusBinding2;
import app.databinding.ImageStatusBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.ImageTextBinding3;
import app.databinding.ImageTextBinding4;
import app.databinding.ImageTextBinding5;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.ImageTripleBinding;
import app.databinding.InfoItemBinding;
import app.databinding.InputFieldBinding2;
import app.databinding.InputFieldBinding3;
import app.databinding.InputFieldBinding4;
import app.databinding.InputFieldBinding5;
import app.databinding.InputFieldBinding6;
import app.databinding.InputFieldBinding7;
import app.databinding.InputFormBinding2;
import app.databinding.ItemBadgeBinding;
import app.databinding.ItemBindingBase;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemCountBinding;
import app.databinding.ItemListBinding;
import app.databinding.ItemSelectionBinding2;
import app.databinding.ItemTagBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ItemThumbBinding;
import app.databinding.ItemTopUpBinding;
import app.databinding.ItemTransactionBinding;
import app.databinding.JalvoMexBinding2;
import app.databinding.LabelBinding2;
import app.databinding.LabelBinding3;
import app.databinding.LabelStatusBinding;
import app.databinding.LayoutAlertBinding;
import app.databinding.LayoutBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.LinearItemBinding;
import app.databinding.ListBinding2;
import app.databinding.ListBinding3;
import app.databinding.ListContainerBinding;
import app.databinding.ListCountBinding;
import app.databinding.ListItemBinding4;
import app.databinding.ListItemBinding6;
import app.databinding.ListItemBinding;
import app.databinding.LoadingCardBinding;
import app.databinding.LongTermMemoriesBinding3;
import app.databinding.LongTermMemoriesBinding;
import app.databinding.LottieAnimationBinding;
import app.databinding.LottieItemBinding2;
import app.databinding.LottieOverlayBinding;
import app.databinding.MainContentBinding2;
import app.databinding.MaterialCardBinding;
import app.databinding.MediaCardBinding;
import app.databinding.ModifyReviewBinding;
import app.databinding.MultiViewBinding;
import app.databinding.MyPageBinding2;
import app.databinding.MyPersonaChatsBinding;
import app.databinding.MyProfileBinding2;
import app.databinding.MyProfileBinding;
import app.databinding.MyTabsBinding;
import app.databinding.NoticeListBinding;
import app.databinding.PaidPlanBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.PercentStatusBinding;
import app.databinding.PersonaBinding2;
import app.databinding.PersonaBinding;
import app.databinding.PersonaBindingImpl;
import app.databinding.PersonaCardBinding2;
import app.databinding.PersonaCardBinding;
import app.databinding.PersonaChatInputBinding2;
import app.databinding.PersonaCoverBinding;
import app.databinding.PersonaDetailBinding2;
import app.databinding.PersonaDetailBinding4;
import app.databinding.PersonaDetailBinding;
import app.databinding.PersonaEditBase;
import app.databinding.PersonaEditBinding2;
import app.databinding.PersonaEditBinding3;
import app.databinding.PersonaEditBinding4;
import app.databinding.PersonaEditBinding5;
import app.databinding.PersonaEditBinding;
import app.databinding.PersonaGenderBinding;
import app.databinding.PersonaInfoBinding;
import app.databinding.PersonaItemBinding2;
import app.databinding.PersonaItemBinding6;
import app.databinding.PersonaItemBinding;
import app.databinding.PersonaStatsBinding;
import app.databinding.PersonaTitleBinding;
import app.databinding.PlainItemBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.PlaylistItemBinding;
import app.databinding.PostToolbarBinding;
import app.databinding.PriceSummaryBinding2;
import app.databinding.PriceSummaryBinding;
import app.databinding.PriceTextBinding;
import app.databinding.ProfileCardBinding11;
import app.databinding.ProfileCardBinding3;
import app.databinding.ProfileCardBinding4;
import app.databinding.ProfileCardBinding6;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.ProfileHeaderBinding5;
import app.databinding.ProfileInfoBinding2;
import app.databinding.ProfileInfoBinding;
import app.databinding.ProfileTabsBinding;
import app.databinding.ProgressItemBinding2;
import app.databinding.ProgressItemBinding3;
import app.databinding.ProgressItemBinding;
import app.databinding.ProgressLabelBinding;
import app.databinding.PropertyDetailBinding;
import app.databinding.PropertyTextBinding;
import app.databinding.PurchaseInfoBinding;
import app.databinding.PurchaseOptionBinding;
import app.databinding.RankItemBinding;
import app.databinding.RatingBinding;
import app.databinding.RatingBindingBase;
import app.databinding.RatioImageBinding2;
import app.databinding.ReadBinding;
import app.databinding.ReadFragmentBinding;
import app.databinding.RecentChatItemBinding;
import app.databinding.RecentChatNoticeBinding;
import app.databinding.RecyclerBinding11;
import app.databinding.RecyclerBinding3;
import app.databinding.RecyclerBinding6;
import app.databinding.ListStateBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.RecyclerListBinding6;
import app.databinding.RecyclerListBinding7;
import app.databinding.RecyclerListBinding8;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerPanelBinding2;
import app.databinding.RecyclerPanelBinding;
import app.databinding.RecyclerViewBinding3;
import app.databinding.RecyclerViewBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RerollItemBinding;
import app.databinding.ResponsiveVisibilityBinding;
import app.databinding.ResultItemBinding;
import app.databinding.ReviewPanelBinding;
import app.databinding.SceneDetailBinding2;
import app.databinding.SceneInfoBinding;
import app.databinding.SceneItemBinding;
import app.databinding.ScoreItemBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchBarBinding;
import app.databinding.SearchFieldBinding;
import app.databinding.SeekBarBinding2;
import app.databinding.SelectableItemBinding3;
import app.databinding.SelectableItemBinding4;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableLabelBinding;
import app.databinding.SelectionBinding2;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsBinding;
import app.databinding.SettingsContentBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.SettingsSwitchBinding;
import app.databinding.ShampooBinding2;
import app.databinding.ShampooBinding;
import app.databinding.ShampooProductBinding3;
import app.databinding.ShampooProductBinding;
import app.databinding.ShampooTopupBinding;
import app.databinding.ShapeImageBinding7;
import app.databinding.ShapeImageBinding;
import app.databinding.ShapeableImageBinding2;
import app.databinding.ShapeableImageBinding;
import app.databinding.SigningTermsBinding2;
import app.databinding.SimpleBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.SimpleTextBinding3;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleImageBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.SingleRowBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBinding4;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleTextBinding;
import app.databinding.SpannedTextBinding;
import app.databinding.StatusDetailBinding;
import app.databinding.StringNumberBinding;
import app.databinding.StudioCreateBinding;
import app.databinding.SubtitleTextBinding;
import app.databinding.TabPagerBinding6;
import app.databinding.TabPagerBinding8;
import app.databinding.TabPagerBinding9;
import app.databinding.TabPagerBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.TextInputBinding2;
import app.databinding.TextInputBinding3;
import app.databinding.TextInputBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextLabelBinding;
import app.databinding.TextMessageBinding;
import app.databinding.TextPairBinding2;
import app.databinding.TextTagBinding;
import app.databinding.TextViewBindingImpl;
import app.databinding.TextWithFlagBinding;
import app.databinding.TextWithToolbarBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBinding4;
import app.databinding.TextBinding2;
import app.databinding.TitleBinding;
import app.databinding.TitleBodyBinding;
import app.databinding.TitleDetailBinding2;
import app.databinding.TitleDetailBinding;
import app.databinding.TitleLabelBindingImpl;
import app.databinding.TitleListWithIdBinding;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.TitleTextBinding;
import app.databinding.TitleToggleBinding;
import app.databinding.ToastBinding;
import app.databinding.ToastMessageBinding;
import app.databinding.ToggleBinding;
import app.databinding.ToggleRowBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarChatBinding;
import app.databinding.ToolbarChatBotBinding;
import app.databinding.ToolbarIconsBinding;
import app.databinding.ToolbarInputBinding.TextChangeListener;
import app.databinding.ToolbarInputBinding;
import app.databinding.ToolbarPagerBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.ToolbarTabsBinding2;
import app.databinding.ToolbarTabsBinding;
import app.databinding.ToolbarViewPagerBindingImpl;
import app.databinding.TopBannerBinding;
import app.databinding.TopUpBalanceBinding;
import app.databinding.TopUpBinding;
import app.databinding.TopUpFreeBinding;
import app.databinding.TopupBinding;
import app.databinding.TopupContentBinding;
import app.databinding.TopupFormBinding2.InputListener;
import app.databinding.TopupFormBinding2;
import app.databinding.TopupFormBinding;
import app.databinding.TopupFragmentBinding;
import app.databinding.TopupPanelBinding;
import app.databinding.TopupProductBinding;
import app.databinding.TransactionBinding;
import app.databinding.TransactionDebitsBinding;
import app.databinding.TransactionItemBinding2;
import app.databinding.TransactionItemBinding;
import app.databinding.TriggerBinding;
import app.databinding.TriggerImagesBinding;
import app.databinding.TripleTextBinding;
import app.databinding.TwoIconBinding;
import app.databinding.TwoTextBinding3;
import app.databinding.UniverseBinding;
import app.databinding.UniverseItemBinding;
import app.databinding.UserAvatarBinding;
import app.databinding.UserInfoBinding3;
import app.databinding.UserInfoBinding;
import app.databinding.UserNoteEditBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.UserProfileBinding;
import app.databinding.ViewIdFlagBinding;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.VisibilityBinding2;
import app.databinding.VisibilityBinding3;
import app.databinding.VisibilityBinding;
import app.databinding.WebViewBinding;
import app.databinding.WorkCoverItemBinding;
import app.databinding.WriterNameEditBinding;

import app.databinding.OnboardingBinding;
import app.databinding.AppBarBinding;
import app.databinding.CensorshipEditBinding;
import app.databinding.PersonaBinding2;
import app.databinding.CensorshipEditTextBinding;
import app.databinding.ItemBindingBase;
import app.databinding.FilterBinding2;
import app.databinding.CensorshipEditTextBinding7;
import app.databinding.ImageRowBinding2;
import app.databinding.CardItemBinding4;
import app.databinding.ToolbarBinding;

// Static lookup table that maps layout resource ids to their binding indices.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity 437 equals the number of entries put below, so the backing arrays are sized
   * once and never grow during the static block. A larger table still works, since SparseIntArray
   * grows on demand, but then it reallocates while it is being filled. SparseIntArray has no
   * internal locking. The static block's writes are visible to every thread once the class is
   * initialized, but anything written later through this public field is not synchronized with
   * readers, so treat the table as read-only after initialization.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(437);

  static {
    // Indices start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that is not
    // present. A result of 0 therefore always means "no entry for this id" and can never be
    // confused with a real index. Keep 0 out of the value range for any new entry.
    LAYOUT_ID_LOOKUP.put(2131558430, 1);
    LAYOUT_ID_LOOKUP.put(2131558438, 2);
    LAYOUT_ID_LOOKUP.put(2131558439, 3);
    LAYOUT_ID_LOOKUP.put(2131558440, 4);
    LAYOUT_ID_LOOKUP.put(2131558442, 5);
    LAYOUT_ID_LOOKUP.put(2131558444, 6);
    LAYOUT_ID_LOOKUP.put(2131558446, 7);
    // The keys jump from 2131558446 to 2131558561, a step of 115. Ids in a skipped range have no
    // entry and read back as 0. Smaller gaps elsewhere, such as 2131558430 to 2131558438, behave
    // the same way.
    LAYOUT_ID_LOOKUP.put(2131558561, 8);
    LAYOUT_ID_LOOKUP.put(2131558562, 9);
    LAYOUT_ID_LOOKUP.put(2131558563, 10);
    LAYOUT_ID_LOOKUP.put(2131558564, 11);
    LAYOUT_ID_LOOKUP.put(2131558565, 12);
    LAYOUT_ID_LOOKUP.put(2131558566, 13);
    LAYOUT_ID_LOOKUP.put(2131558567, 14);
    LAYOUT_ID_LOOKUP.put(2131558568, 15);
    LAYOUT_ID_LOOKUP.put(2131558570, 16);
    LAYOUT_ID_LOOKUP.put(2131558571, 17);
    LAYOUT_ID_LOOKUP.put(2131558572, 18);
    LAYOUT_ID_LOOKUP.put(2131558573, 19);
    LAYOUT_ID_LOOKUP.put(2131558574, 20);
    LAYOUT_ID_LOOKUP.put(2131558593, 21);
    LAYOUT_ID_LOOKUP.put(2131558594, 22);
    LAYOUT_ID_LOOKUP.put(2131558595, 23);
    LAYOUT_ID_LOOKUP.put(2131558596, 24);
    LAYOUT_ID_LOOKUP.put(2131558597, 25);
    LAYOUT_ID_LOOKUP.put(2131558598, 26);
    LAYOUT_ID_LOOKUP.put(2131558599, 27);
    LAYOUT_ID_LOOKUP.put(2131558600, 28);
    LAYOUT_ID_LOOKUP.put(2131558601, 29);
    LAYOUT_ID_LOOKUP.put(2131558602, 30);
    LAYOUT_ID_LOOKUP.put(2131558603, 31);
    LAYOUT_ID_LOOKUP.put(2131558604, 32);
    LAYOUT_ID_LOOKUP.put(2131558605, 33);
    LAYOUT_ID_LOOKUP.put(2131558606, 34);
    LAYOUT_ID_LOOKUP.put(2131558608, 35);
    LAYOUT_ID_LOOKUP.put(2131558611, 36);
    LAYOUT_ID_LOOKUP.put(2131558612, 37);
    LAYOUT_ID_LOOKUP.put(2131558613, 38);
    LAYOUT_ID_LOOKUP.put(2131558614, 39);
    LAYOUT_ID_LOOKUP.put(2131558616, 40);
    LAYOUT_ID_LOOKUP.put(2131558617, 41);
    LAYOUT_ID_LOOKUP.put(2131558618, 42);
    LAYOUT_ID_LOOKUP.put(2131558619, 43);
    LAYOUT_ID_LOOKUP.put(2131558620, 44);
    LAYOUT_ID_LOOKUP.put(2131558621, 45);
    LAYOUT_ID_LOOKUP.put(2131558622, 46);
    LAYOUT_ID_LOOKUP.put(2131558623, 47);
    LAYOUT_ID_LOOKUP.put(2131558624, 48);
    LAYOUT_ID_LOOKUP.put(2131558625, 49);
    LAYOUT_ID_LOOKUP.put(2131558626, 50);
    LAYOUT_ID_LOOKUP.put(2131558627, 51);
    LAYOUT_ID_LOOKUP.put(2131558628, 52);
    LAYOUT_ID_LOOKUP.put(2131558629, 53);
    LAYOUT_ID_LOOKUP.put(2131558630, 54);
    LAYOUT_ID_LOOKUP.put(2131558631, 55);
    LAYOUT_ID_LOOKUP.put(2131558632, 56);
    LAYOUT_ID_LOOKUP.put(2131558633, 57);
    LAYOUT_ID_LOOKUP.put(2131558634, 58);
    LAYOUT_ID_LOOKUP.put(2131558635, 59);
    LAYOUT_ID_LOOKUP.put(2131558636, 60);
    LAYOUT_ID_LOOKUP.put(2131558637, 61);
    LAYOUT_ID_LOOKUP.put(2131558638, 62);
    LAYOUT_ID_LOOKUP.put(2131558639, 63);
    LAYOUT_ID_LOOKUP.put(2131558640, 64);
    LAYOUT_ID_LOOKUP.put(2131558641, 65);
    LAYOUT_ID_LOOKUP.put(2131558642, 66);
    LAYOUT_ID_LOOKUP.put(2131558643, 67);
    LAYOUT_ID_LOOKUP.put(2131558645, 68);
    LAYOUT_ID_LOOKUP.put(2131558646, 69);
    LAYOUT_ID_LOOKUP.put(2131558647, 70);
    LAYOUT_ID_LOOKUP.put(2131558648, 71);
    LAYOUT_ID_LOOKUP.put(2131558649, 72);
    LAYOUT_ID_LOOKUP.put(2131558650, 73);
    LAYOUT_ID_LOOKUP.put(2131558651, 74);
    LAYOUT_ID_LOOKUP.put(2131558652, 75);
    LAYOUT_ID_LOOKUP.put(2131558653, 76);
    LAYOUT_ID_LOOKUP.put(2131558654, 77);
    LAYOUT_ID_LOOKUP.put(2131558655, 78);
    LAYOUT_ID_LOOKUP.put(2131558656, 79);
    LAYOUT_ID_LOOKUP.put(2131558657, 80);
    LAYOUT_ID_LOOKUP.put(2131558658, 81);
    LAYOUT_ID_LOOKUP.put(2131558659, 82);
    LAYOUT_ID_LOOKUP.put(2131558660, 83);
    LAYOUT_ID_LOOKUP.put(2131558661, 84);
    LAYOUT_ID_LOOKUP.put(2131558662, 85);
    LAYOUT_ID_LOOKUP.put(2131558663, 86);
    LAYOUT_ID_LOOKUP.put(2131558664, 87);
    LAYOUT_ID_LOOKUP.put(2131558665, 88);
    LAYOUT_ID_LOOKUP.put(2131558666, 89);
    LAYOUT_ID_LOOKUP.put(2131558667, 90);
    LAYOUT_ID_LOOKUP.put(2131558668, 91);
    LAYOUT_ID_LOOKUP.put(2131558669, 92);
    LAYOUT_ID_LOOKUP.put(2131558670, 93);
    LAYOUT_ID_LOOKUP.put(2131558671, 94);
    LAYOUT_ID_LOOKUP.put(2131558672, 95);
    LAYOUT_ID_LOOKUP.put(2131558673, 96);
    LAYOUT_ID_LOOKUP.put(2131558674, 97);
    LAYOUT_ID_LOOKUP.put(2131558675, 98);
    LAYOUT_ID_LOOKUP.put(2131558676, 99);
    LAYOUT_ID_LOOKUP.put(2131558677, 100);
    LAYOUT_ID_LOOKUP.put(2131558678, 101);
    LAYOUT_ID_LOOKUP.put(2131558679, 102);
    LAYOUT_ID_LOOKUP.put(2131558680, 103);
    LAYOUT_ID_LOOKUP.put(2131558681, 104);
    LAYOUT_ID_LOOKUP.put(2131558682, 105);
    LAYOUT_ID_LOOKUP.put(2131558683, 106);
    LAYOUT_ID_LOOKUP.put(2131558684, 107);
    LAYOUT_ID_LOOKUP.put(2131558685, 108);
    LAYOUT_ID_LOOKUP.put(2131558686, 109);
    LAYOUT_ID_LOOKUP.put(2131558687, 110);
    LAYOUT_ID_LOOKUP.put(2131558688, 111);
    LAYOUT_ID_LOOKUP.put(2131558689, 112);
    LAYOUT_ID_LOOKUP.put(2131558690, 113);
    LAYOUT_ID_LOOKUP.put(2131558691, 114);
    LAYOUT_ID_LOOKUP.put(2131558692, 115);
    LAYOUT_ID_LOOKUP.put(2131558693, 116);
    LAYOUT_ID_LOOKUP.put(2131558694, 117);
    LAYOUT_ID_LOOKUP.put(2131558695, 118);
    LAYOUT_ID_LOOKUP.put(2131558696, 119);
    LAYOUT_ID_LOOKUP.put(2131558697, 120);
    // 2131558698 is skipped, but the indices stay consecutive (119 to 120 to 121). Indices count
    // entries, not ids, so a gap in the keys never leaves a gap in the values.
    LAYOUT_ID_LOOKUP.put(2131558699, 121);
    LAYOUT_ID_LOOKUP.put(2131558700, 122);
    LAYOUT_ID_LOOKUP.put(2131558701, 123);
    LAYOUT_ID_LOOKUP.put(2131558702, 124);
    LAYOUT_ID_LOOKUP.put(2131558703, 125);
    LAYOUT_ID_LOOKUP.put(2131558704, 126);
    LAYOUT_ID_LOOKUP.put(2131558705, 127);
    LAYOUT_ID_LOOKUP.put(2131558706, 128);
    LAYOUT_ID_LOOKUP.put(2131558707, 129);
    LAYOUT_ID_LOOKUP.put(2131558708, 130);
    LAYOUT_ID_LOOKUP.put(2131558709, 131);
    LAYOUT_ID_LOOKUP.put(2131558710, 132);
    LAYOUT_ID_LOOKUP.put(2131558711, 133);
    LAYOUT_ID_LOOKUP.put(2131558712, 134);
    LAYOUT_ID_LOOKUP.put(2131558713, 135);
    LAYOUT_ID_LOOKUP.put(2131558714, 136);
    LAYOUT_ID_LOOKUP.put(2131558715, 137);
    LAYOUT_ID_LOOKUP.put(2131558716, 138);
    LAYOUT_ID_LOOKUP.put(2131558717, 139);
    LAYOUT_ID_LOOKUP.put(2131558718, 140);
    LAYOUT_ID_LOOKUP.put(2131558719, 141);
    LAYOUT_ID_LOOKUP.put(2131558720, 142);
    LAYOUT_ID_LOOKUP.put(2131558721, 143);
    LAYOUT_ID_LOOKUP.put(2131558722, 144);
    LAYOUT_ID_LOOKUP.put(2131558723, 145);
    LAYOUT_ID_LOOKUP.put(2131558724, 146);
    LAYOUT_ID_LOOKUP.put(2131558725, 147);
    LAYOUT_ID_LOOKUP.put(2131558726, 148);
    LAYOUT_ID_LOOKUP.put(2131558727, 149);
    LAYOUT_ID_LOOKUP.put(2131558728, 150);
    LAYOUT_ID_LOOKUP.put(2131558729, 151);
    LAYOUT_ID_LOOKUP.put(2131558730, 152);
    LAYOUT_ID_LOOKUP.put(2131558731, 153);
    LAYOUT_ID_LOOKUP.put(2131558732, 154);
    LAYOUT_ID_LOOKUP.put(2131558736, 155);
    LAYOUT_ID_LOOKUP.put(2131558737, 156);
    LAYOUT_ID_LOOKUP.put(2131558738, 157);
    LAYOUT_ID_LOOKUP.put(2131558739, 158);
    LAYOUT_ID_LOOKUP.put(2131558740, 159);
    LAYOUT_ID_LOOKUP.put(2131558741, 160);
    LAYOUT_ID_LOOKUP.put(2131558742, 161);
    LAYOUT_ID_LOOKUP.put(2131558743, 162);
    LAYOUT_ID_LOOKUP.put(2131558744, 163);
    LAYOUT_ID_LOOKUP.put(2131558745, 164);
    LAYOUT_ID_LOOKUP.put(2131558746, 165);
    LAYOUT_ID_LOOKUP.put(2131558747, 166);
    LAYOUT_ID_LOOKUP.put(2131558748, 167);
    LAYOUT_ID_LOOKUP.put(2131558749, 168);
    LAYOUT_ID_LOOKUP.put(2131558750, 169);
    LAYOUT_ID_LOOKUP.put(2131558751, 170);
    LAYOUT_ID_LOOKUP.put(2131558752, 171);
    LAYOUT_ID_LOOKUP.put(2131558754, 172);
    LAYOUT_ID_LOOKUP.put(2131558755, 173);
    LAYOUT_ID_LOOKUP.put(2131558756, 174);
    LAYOUT_ID_LOOKUP.put(2131558757, 175);
    LAYOUT_ID_LOOKUP.put(2131558758, 176);
    LAYOUT_ID_LOOKUP.put(2131558759, 177);
    LAYOUT_ID_LOOKUP.put(2131558760, 178);
    LAYOUT_ID_LOOKUP.put(2131558761, 179);
    LAYOUT_ID_LOOKUP.put(2131558762, 180);
    LAYOUT_ID_LOOKUP.put(2131558763, 181);
    LAYOUT_ID_LOOKUP.put(2131558764, 182);
    LAYOUT_ID_LOOKUP.put(2131558765, 183);
    LAYOUT_ID_LOOKUP.put(2131558766, 184);
    LAYOUT_ID_LOOKUP.put(2131558767, 185);
    LAYOUT_ID_LOOKUP.put(2131558768, 186);
    LAYOUT_ID_LOOKUP.put(2131558769, 187);
    LAYOUT_ID_LOOKUP.put(2131558770, 188);
    LAYOUT_ID_LOOKUP.put(2131558771, 189);
    LAYOUT_ID_LOOKUP.put(2131558772, 190);
    LAYOUT_ID_LOOKUP.put(2131558773, 191);
    LAYOUT_ID_LOOKUP.put(2131558774, 192);
    LAYOUT_ID_LOOKUP.put(2131558775, 193);
    LAYOUT_ID_LOOKUP.put(2131558776, 194);
    LAYOUT_ID_LOOKUP.put(2131558777, 195);
    LAYOUT_ID_LOOKUP.put(2131558778, 196);
    LAYOUT_ID_LOOKUP.put(2131558779, 197);
    LAYOUT_ID_LOOKUP.put(2131558780, 198);
    LAYOUT_ID_LOOKUP.put(2131558781, 199);
    LAYOUT_ID_LOOKUP.put(2131558782, 200);
    LAYOUT_ID_LOOKUP.put(2131558783, 201);
    LAYOUT_ID_LOOKUP.put(2131558785, 202);
    LAYOUT_ID_LOOKUP.put(2131558786, 203);
    LAYOUT_ID_LOOKUP.put(2131558787, 204);
    LAYOUT_ID_LOOKUP.put(2131558788, 205);
    LAYOUT_ID_LOOKUP.put(2131558789, 206);
    LAYOUT_ID_LOOKUP.put(2131558790, 207);
    LAYOUT_ID_LOOKUP.put(2131558791, 208);
    LAYOUT_ID_LOOKUP.put(2131558792, 209);
    LAYOUT_ID_LOOKUP.put(2131558793, 210);
    LAYOUT_ID_LOOKUP.put(2131558794, 211);
    LAYOUT_ID_LOOKUP.put(2131558795, 212);
    LAYOUT_ID_LOOKUP.put(2131558796, 213);
    LAYOUT_ID_LOOKUP.put(2131558797, 214);
    LAYOUT_ID_LOOKUP.put(2131558798, 215);
    LAYOUT_ID_LOOKUP.put(2131558799, 216);
    LAYOUT_ID_LOOKUP.put(2131558800, 217);
    LAYOUT_ID_LOOKUP.put(2131558801, 218);
    LAYOUT_ID_LOOKUP.put(2131558807, 219);
    LAYOUT_ID_LOOKUP.put(2131558808, 220);
    LAYOUT_ID_LOOKUP.put(2131558809, 221);
    LAYOUT_ID_LOOKUP.put(2131558810, 222);
    LAYOUT_ID_LOOKUP.put(2131558811, 223);
    LAYOUT_ID_LOOKUP.put(2131558812, 224);
    LAYOUT_ID_LOOKUP.put(2131558813, 225);
    LAYOUT_ID_LOOKUP.put(2131558814, 226);
    LAYOUT_ID_LOOKUP.put(2131558815, 227);
    LAYOUT_ID_LOOKUP.put(2131558816, 228);
    LAYOUT_ID_LOOKUP.put(2131558817, 229);
    LAYOUT_ID_LOOKUP.put(2131558818, 230);
    LAYOUT_ID_LOOKUP.put(2131558819, 231);
    LAYOUT_ID_LOOKUP.put(2131558820, 232);
    LAYOUT_ID_LOOKUP.put(2131558821, 233);
    LAYOUT_ID_LOOKUP.put(2131558822, 234);
    LAYOUT_ID_LOOKUP.put(2131558823, 235);
    LAYOUT_ID_LOOKUP.put(2131558824, 236);
    LAYOUT_ID_LOOKUP.put(2131558825, 237);
    LAYOUT_ID_LOOKUP.put(2131558826, 238);
    LAYOUT_ID_LOOKUP.put(2131558827, 239);
    LAYOUT_ID_LOOKUP.put(2131558828, 240);
    LAYOUT_ID_LOOKUP.put(2131558829, 241);
    LAYOUT_ID_LOOKUP.put(2131558830, 242);
    LAYOUT_ID_LOOKUP.put(2131558831, 243);
    LAYOUT_ID_LOOKUP.put(2131558832, 244);
    LAYOUT_ID_LOOKUP.put(2131558833, 245);
    LAYOUT_ID_LOOKUP.put(2131558834, 246);
    LAYOUT_ID_LOOKUP.put(2131558835, 247);
    LAYOUT_ID_LOOKUP.put(2131558839, 248);
    LAYOUT_ID_LOOKUP.put(2131558840, 249);
    LAYOUT_ID_LOOKUP.put(2131558842, 250);
    LAYOUT_ID_LOOKUP.put(2131558843, 251);
    LAYOUT_ID_LOOKUP.put(2131558844, 252);
    LAYOUT_ID_LOOKUP.put(2131558845, 253);
    LAYOUT_ID_LOOKUP.put(2131558846, 254);
    LAYOUT_ID_LOOKUP.put(2131558847, 255);
    LAYOUT_ID_LOOKUP.put(2131558848, 256);
    LAYOUT_ID_LOOKUP.put(2131558849, 257);
    LAYOUT_ID_LOOKUP.put(2131558850, 258);
    LAYOUT_ID_LOOKUP.put(2131558851, 259);
    LAYOUT_ID_LOOKUP.put(2131558852, 260);
    LAYOUT_ID_LOOKUP.put(2131558853, 261);
    LAYOUT_ID_LOOKUP.put(2131558855, 262);
    LAYOUT_ID_LOOKUP.put(2131558856, 263);
    LAYOUT_ID_LOOKUP.put(2131558857, 264);
    LAYOUT_ID_LOOKUP.put(2131558858, 265);
    LAYOUT_ID_LOOKUP.put(2131558859, 266);
    LAYOUT_ID_LOOKUP.put(2131558860, 267);
    LAYOUT_ID_LOOKUP.put(2131558861, 268);
    LAYOUT_ID_LOOKUP.put(2131558862, 269);
    LAYOUT_ID_LOOKUP.put(2131558863, 270);
    LAYOUT_ID_LOOKUP.put(2131558864, 271);
    LAYOUT_ID_LOOKUP.put(2131558865, 272);
    LAYOUT_ID_LOOKUP.put(2131558866, 273);
    LAYOUT_ID_LOOKUP.put(2131558867, 274);
    LAYOUT_ID_LOOKUP.put(2131558868, 275);
    LAYOUT_ID_LOOKUP.put(2131558869, 276);
    // This is the largest step in the table, 2131558869 to 2131558988, which is 119 ids with no
    // entry. Index numbering still continues from 276 to 277 without a break.
    LAYOUT_ID_LOOKUP.put(2131558988, 277);
    LAYOUT_ID_LOOKUP.put(2131558989, 278);
    LAYOUT_ID_LOOKUP.put(2131558990, 279);
    LAYOUT_ID_LOOKUP.put(2131558991, 280);
    LAYOUT_ID_LOOKUP.put(2131558992, 281);
    LAYOUT_ID_LOOKUP.put(2131558993, 282);
    LAYOUT_ID_LOOKUP.put(2131558994, 283);
    LAYOUT_ID_LOOKUP.put(2131558995, 284);
    LAYOUT_ID_LOOKUP.put(2131558996, 285);
    LAYOUT_ID_LOOKUP.put(2131558997, 286);
    LAYOUT_ID_LOOKUP.put(2131558998, 287);
    LAYOUT_ID_LOOKUP.put(2131558999, 288);
    LAYOUT_ID_LOOKUP.put(2131559000, 289);
    LAYOUT_ID_LOOKUP.put(2131559001, 290);
    LAYOUT_ID_LOOKUP.put(2131559002, 291);
    LAYOUT_ID_LOOKUP.put(2131559003, 292);
    LAYOUT_ID_LOOKUP.put(2131559004, 293);
    LAYOUT_ID_LOOKUP.put(2131559005, 294);
    LAYOUT_ID_LOOKUP.put(2131559006, 295);
    LAYOUT_ID_LOOKUP.put(2131559007, 296);
    LAYOUT_ID_LOOKUP.put(2131559008, 297);
    LAYOUT_ID_LOOKUP.put(2131559009, 298);
    LAYOUT_ID_LOOKUP.put(2131559010, 299);
    LAYOUT_ID_LOOKUP.put(2131559011, 300);
    LAYOUT_ID_LOOKUP.put(2131559012, 301);
    LAYOUT_ID_LOOKUP.put(2131559013, 302);
    LAYOUT_ID_LOOKUP.put(2131559014, 303);
    LAYOUT_ID_LOOKUP.put(2131559015, 304);
    LAYOUT_ID_LOOKUP.put(2131559016, 305);
    LAYOUT_ID_LOOKUP.put(2131559017, 306);
    LAYOUT_ID_LOOKUP.put(2131559018, 307);
    LAYOUT_ID_LOOKUP.put(2131559019, 308);
    LAYOUT_ID_LOOKUP.put(2131559020, 309);
    LAYOUT_ID_LOOKUP.put(2131559021, 310);
    LAYOUT_ID_LOOKUP.put(2131559022, 311);
    LAYOUT_ID_LOOKUP.put(2131559023, 312);
    LAYOUT_ID_LOOKUP.put(2131559024, 313);
    LAYOUT_ID_LOOKUP.put(2131559025, 314);
    LAYOUT_ID_LOOKUP.put(2131559026, 315);
    LAYOUT_ID_LOOKUP.put(2131559027, 316);
    LAYOUT_ID_LOOKUP.put(2131559028, 317);
    LAYOUT_ID_LOOKUP.put(2131559029, 318);
    LAYOUT_ID_LOOKUP.put(2131559030, 319);
    LAYOUT_ID_LOOKUP.put(2131559031, 320);
    LAYOUT_ID_LOOKUP.put(2131559032, 321);
    LAYOUT_ID_LOOKUP.put(2131559033, 322);
    LAYOUT_ID_LOOKUP.put(2131559034, 323);
    LAYOUT_ID_LOOKUP.put(2131559035, 324);
    LAYOUT_ID_LOOKUP.put(2131559036, 325);
    LAYOUT_ID_LOOKUP.put(2131559037, 326);
    LAYOUT_ID_LOOKUP.put(2131559038, 327);
    LAYOUT_ID_LOOKUP.put(2131559039, 328);
    LAYOUT_ID_LOOKUP.put(2131559040, 329);
    LAYOUT_ID_LOOKUP.put(2131559041, 330);
    LAYOUT_ID_LOOKUP.put(2131559042, 331);
    LAYOUT_ID_LOOKUP.put(2131559043, 332);
    LAYOUT_ID_LOOKUP.put(2131559044, 333);
    LAYOUT_ID_LOOKUP.put(2131559045, 334);
    LAYOUT_ID_LOOKUP.put(2131559046, 335);
    LAYOUT_ID_LOOKUP.put(2131559047, 336);
    LAYOUT_ID_LOOKUP.put(2131559048, 337);
    LAYOUT_ID_LOOKUP.put(2131559049, 338);
    LAYOUT_ID_LOOKUP.put(2131559050, 339);
    LAYOUT_ID_LOOKUP.put(2131559051, 340);
    LAYOUT_ID_LOOKUP.put(2131559052, 341);
    LAYOUT_ID_LOOKUP.put(2131559053, 342);
    LAYOUT_ID_LOOKUP.put(2131559054, 343);
    LAYOUT_ID_LOOKUP.put(2131559055, 344);
    LAYOUT_ID_LOOKUP.put(2131559056, 345);
    LAYOUT_ID_LOOKUP.put(2131559057, 346);
    LAYOUT_ID_LOOKUP.put(2131559058, 347);
    LAYOUT_ID_LOOKUP.put(2131559059, 348);
    LAYOUT_ID_LOOKUP.put(2131559060, 349);
    LAYOUT_ID_LOOKUP.put(2131559061, 350);
    LAYOUT_ID_LOOKUP.put(2131559062, 351);
    LAYOUT_ID_LOOKUP.put(2131559063, 352);
    LAYOUT_ID_LOOKUP.put(2131559064, 353);
    LAYOUT_ID_LOOKUP.put(2131559065, 354);
    LAYOUT_ID_LOOKUP.put(2131559066, 355);
    LAYOUT_ID_LOOKUP.put(2131559067, 356);
    LAYOUT_ID_LOOKUP.put(2131559068, 357);
    LAYOUT_ID_LOOKUP.put(2131559069, 358);
    LAYOUT_ID_LOOKUP.put(2131559070, 359);
    LAYOUT_ID_LOOKUP.put(2131559071, 360);
    LAYOUT_ID_LOOKUP.put(2131559072, 361);
    LAYOUT_ID_LOOKUP.put(2131559073, 362);
    LAYOUT_ID_LOOKUP.put(2131559074, 363);
    LAYOUT_ID_LOOKUP.put(2131559075, 364);
    LAYOUT_ID_LOOKUP.put(2131559076, 365);
    LAYOUT_ID_LOOKUP.put(2131559077, 366);
    LAYOUT_ID_LOOKUP.put(2131559078, 367);
    LAYOUT_ID_LOOKUP.put(2131559079, 368);
    LAYOUT_ID_LOOKUP.put(2131559080, 369);
    LAYOUT_ID_LOOKUP.put(2131559081, 370);
    LAYOUT_ID_LOOKUP.put(2131559082, 371);
    LAYOUT_ID_LOOKUP.put(2131559083, 372);
    LAYOUT_ID_LOOKUP.put(2131559084, 373);
    LAYOUT_ID_LOOKUP.put(2131559085, 374);
    LAYOUT_ID_LOOKUP.put(2131559086, 375);
    LAYOUT_ID_LOOKUP.put(2131559087, 376);
    LAYOUT_ID_LOOKUP.put(2131559088, 377);
    LAYOUT_ID_LOOKUP.put(2131559089, 378);
    LAYOUT_ID_LOOKUP.put(2131559090, 379);
    LAYOUT_ID_LOOKUP.put(2131559092, 380);
    LAYOUT_ID_LOOKUP.put(2131559093, 381);
    // Throughout the table, values run 1, 2, 3 in the same order as the keys. If that pattern is
    // kept, adding an id between two existing ones means every index after it moves up by one.
    // Adding an id above the last key only needs the next index, 438.
    LAYOUT_ID_LOOKUP.put(2131559096, 382);
    LAYOUT_ID_LOOKUP.put(2131559097, 383);
    LAYOUT_ID_LOOKUP.put(2131559098, 384);
    LAYOUT_ID_LOOKUP.put(2131559099, 385);
    LAYOUT_ID_LOOKUP.put(2131559100, 386);
    LAYOUT_ID_LOOKUP.put(2131559101, 387);
    LAYOUT_ID_LOOKUP.put(2131559102, 388);
    LAYOUT_ID_LOOKUP.put(2131559103, 389);
    LAYOUT_ID_LOOKUP.put(2131559104, 390);
    LAYOUT_ID_LOOKUP.put(2131559105, 391);
    LAYOUT_ID_LOOKUP.put(2131559106, 392);
    LAYOUT_ID_LOOKUP.put(2131559107, 393);
    LAYOUT_ID_LOOKUP.put(2131559108, 394);
    LAYOUT_ID_LOOKUP.put(2131559109, 395);
    LAYOUT_ID_LOOKUP.put(2131559110, 396);
    LAYOUT_ID_LOOKUP.put(2131559115, 397);
    LAYOUT_ID_LOOKUP.put(2131559116, 398);
    LAYOUT_ID_LOOKUP.put(2131559117, 399);
    LAYOUT_ID_LOOKUP.put(2131559118, 400);
    LAYOUT_ID_LOOKUP.put(2131559119, 401);
    LAYOUT_ID_LOOKUP.put(2131559120, 402);
    LAYOUT_ID_LOOKUP.put(2131559121, 403);
    LAYOUT_ID_LOOKUP.put(2131559122, 404);
    LAYOUT_ID_LOOKUP.put(2131559123, 405);
    LAYOUT_ID_LOOKUP.put(2131559124, 406);
    LAYOUT_ID_LOOKUP.put(2131559125, 407);
    LAYOUT_ID_LOOKUP.put(2131559127, 408);
    LAYOUT_ID_LOOKUP.put(2131559128, 409);
    LAYOUT_ID_LOOKUP.put(2131559129, 410);
    LAYOUT_ID_LOOKUP.put(2131559130, 411);
    LAYOUT_ID_LOOKUP.put(2131559132, 412);
    LAYOUT_ID_LOOKUP.put(2131559134, 413);
    LAYOUT_ID_LOOKUP.put(2131559135, 414);
    LAYOUT_ID_LOOKUP.put(2131559136, 415);
    LAYOUT_ID_LOOKUP.put(2131559137, 416);
    LAYOUT_ID_LOOKUP.put(2131559138, 417);
    LAYOUT_ID_LOOKUP.put(2131559139, 418);
    LAYOUT_ID_LOOKUP.put(2131559140, 419);
    LAYOUT_ID_LOOKUP.put(2131559141, 420);
    LAYOUT_ID_LOOKUP.put(2131559142, 421);
    LAYOUT_ID_LOOKUP.put(2131559143, 422);
    LAYOUT_ID_LOOKUP.put(2131559144, 423);
    LAYOUT_ID_LOOKUP.put(2131559145, 424);
    LAYOUT_ID_LOOKUP.put(2131559146, 425);
    LAYOUT_ID_LOOKUP.put(2131559147, 426);
    LAYOUT_ID_LOOKUP.put(2131559148, 427);
    LAYOUT_ID_LOOKUP.put(2131559149, 428);
    LAYOUT_ID_LOOKUP.put(2131559150, 429);
    LAYOUT_ID_LOOKUP.put(2131559151, 430);
    LAYOUT_ID_LOOKUP.put(2131559152, 431);
    LAYOUT_ID_LOOKUP.put(2131559153, 432);
    LAYOUT_ID_LOOKUP.put(2131559154, 433);
    LAYOUT_ID_LOOKUP.put(2131559155, 434);
    LAYOUT_ID_LOOKUP.put(2131559156, 435);
    LAYOUT_ID_LOOKUP.put(2131559157, 436);
    // This is the last entry. The highest key and the highest index both sit here, and index 437
    // equals the initial capacity given on the field. All keys are int literals below
    // Integer.MAX_VALUE (2147483647), and this one leaves a margin of 15924489, so none of them
    // overflow to a negative key.
    LAYOUT_ID_LOOKUP.put(2131559158, 437);
    LAYOUT_ID_LOOKUP.put(com.fenterio.R.layout.fragment_crop_avatar, 438);
  }

  /**
   * Maps numeric layout ids 1 to 50, paired with a root view tag, to the binding class for that
   * layout.
   */

    /**
     * Builds the binding for one layout. LayoutId picks the case and tag must equal that case's
     * "layout/<name>_0" string exactly. A known id with a different or null tag throws
     * IllegalArgumentException. An id outside 1 to 50 returns null instead of throwing, so callers
     * have to handle both outcomes.
     */
    public static ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent applicationComponent, View view, int LayoutId, Object tag) {
        // Each case is its own block, so the local names bindings, binding and message can repeat
        // without clashing.
        switch (LayoutId) {
            case 1: {
                // The literal is on the left of equals, so a null tag compares as false and ends
                // in the IllegalArgumentException below rather than a NullPointerException. The
                // match is exact and case-sensitive: "layout/activity_base_1" or a trailing space
                // also throws.
                if ("layout/activity_base_0".equals(tag)) {
                    // This case builds no slot array. The two-argument constructor gets only the
                    // component and the raw view, and the tag check above is the only validation
                    // done here.
                    return new AboutBinding(applicationComponent, view);
                }
                // The message pairs the received tag with a fixed text naming the layout. If the
                // literal above is renamed, rename the name in this text too, or failures will
                // point at the wrong layout.
                String message = SupportUtils.concatValue(tag, "The tag for activity_base is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 2: {
                if ("layout/bottom_sheet_control_text_size_0".equals(tag)) {
                    return new SeekBarBinding2(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for bottom_sheet_control_text_size is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 3: {
                if ("layout/bottom_sheet_image_purchase_0".equals(tag)) {
                    return new BalanceSummaryBinding(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for bottom_sheet_image_purchase is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 4: {
                if ("layout/bottom_sheet_list_0".equals(tag)) {
                    return new ListBinding2(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for bottom_sheet_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 5: {
                if ("layout/bottom_sheet_radio_picker_0".equals(tag)) {
                    return new RecyclerListBinding6(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for bottom_sheet_radio_picker is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 6: {
                if ("layout/bottom_sheet_shampoo_purchase_0".equals(tag)) {
                    return new TopUpBalanceBinding(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for bottom_sheet_shampoo_purchase is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 7: {
                if ("layout/bottom_sheet_super_shampoo_refill_alert_0".equals(tag)) {
                    return new ProfileHeaderBinding5(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for bottom_sheet_super_shampoo_refill_alert is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 8: {
                if ("layout/component_censorship_edit_text_0".equals(tag)) {
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 3, null, null);
                    // The constructor takes the slots in the order 2, 0, 1, not in slot order.
                    // Moving a view to another slot means changing both the index and its place in
                    // this argument list.
                    CensorshipEditTextBinding4 binding = new CensorshipEditTextBinding4(applicationComponent, view, (AppCompatImageView) bindings[2], (MaterialCardView) bindings[0], (AppCompatEditText) bindings[1]);
                    // The -1 goes into mDirtyFlags before any tag is cleared and before setRootTag(view) and invalidateAll().
                    // Every case that builds from the array keeps this order: construct, assign
                    // -1, wire children and clear tags, then setRootTag(view), then invalidateAll(). The field that
                    // takes -1 differs by class, for example mDirtyFlags, dirtyFlags or _dirtyFlags.
                    binding.mDirtyFlags = -1;
                    binding.card.setTag(null);
                    binding.editText.setTag(null);
                    binding.icon.setTag(null);
                    // setRootTag(view) is called only after every tag in this case is cleared. invalidateAll() is the
                    // last call before the binding is returned.
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for component_censorship_edit_text is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 9: {
                if ("layout/component_censorship_edit_text_with_drawable_0".equals(tag)) {
                    // This case has the same shape as case 8. It reads three slots, 0 to 2, and
                    // the constructor receives them in the order 2, 0, 1.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 3, null, null);
                    CensorshipEditTextBinding6 binding = new CensorshipEditTextBinding6(applicationComponent, view, (AppCompatImageView) bindings[2], (MaterialCardView) bindings[0], (AppCompatEditText) bindings[1]);
                    binding.dirtyFlags = -1;
                    binding.icon.setTag(null);
                    binding.card.setTag(null);
                    binding.editText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for component_censorship_edit_text_with_drawable is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 10: {
                if ("layout/component_censorship_full_edit_text_0".equals(tag)) {
                    // Two slots cover indices 0 and 1. The count must stay at least 2 while
                    // bindings[1] is read.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 2, null, null);
                    CensorshipEditTextBinding8 binding = new CensorshipEditTextBinding8(applicationComponent, view, (MaterialCardView) bindings[0], (AppCompatEditText) bindings[1]);
                    binding.mDirtyFlags = -1;
                    binding.card.setTag(null);
                    binding.input.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for component_censorship_full_edit_text is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 11: {
                if ("layout/component_censorship_large_edit_text_0".equals(tag)) {
                    // Two slots cover 0 and 1, and the constructor receives them in slot order.
                    // The -1 goes into A for this class.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 2, null, null);
                    CensorshipInputBinding binding = new CensorshipInputBinding(applicationComponent, view, (MaterialCardView) bindings[0], (AppCompatEditText) bindings[1]);
                    binding.dirtyFlags = -1;
                    binding.mCardView.setTag(null);
                    binding.mEditText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for component_censorship_large_edit_text is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 12: {
                if ("layout/content_delete_account_0".equals(tag)) {
                    return new PersonaEditBinding(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for content_delete_account is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 13: {
                if ("layout/content_feedback_0".equals(tag)) {
                    return new SettingsScreenBinding(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for content_feedback is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 14: {
                if ("layout/content_post_0".equals(tag)) {
                    return new ChatAttachmentBinding(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for content_post is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 15: {
                if ("layout/content_setting_0".equals(tag)) {
                    return new RatingBinding(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for content_setting is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 16: {
                if ("layout/custom_snack_bar_common_0".equals(tag)) {
                    return new FrameBinding(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for custom_snack_bar_common is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 17: {
                if ("layout/custom_snack_bar_default_0".equals(tag)) {
                    return new SingleTextBinding(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for custom_snack_bar_default is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 18: {
                if ("layout/custom_snack_bar_fail_0".equals(tag)) {
                    return new CaptionBinding(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for custom_snack_bar_fail is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 19: {
                if ("layout/custom_snack_bar_info_0".equals(tag)) {
                    return new EmptyStateBinding3(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for custom_snack_bar_info is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 21: {
                if ("layout/dialog_character_detail_0".equals(tag)) {
                    return new CardItemBinding2(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_character_detail is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 22: {
                if ("layout/dialog_chat_bot_exit_0".equals(tag)) {
                    return new ButtonRowBinding(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_chat_bot_exit is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 23: {
                if ("layout/dialog_chat_bot_purchase_0".equals(tag)) {
                    return new SimpleTextBinding2(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_chat_bot_purchase is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 24: {
                if ("layout/dialog_check_animation_setting_0".equals(tag)) {
                    return new SelectableItemBinding3(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_check_animation_setting is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 25: {
                if ("layout/dialog_edit_typing_0".equals(tag)) {
                    return new EditFormBinding2(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_edit_typing is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 26: {
                if ("layout/dialog_email_verify_0".equals(tag)) {
                    // Four slots cover indices 0 to 3. The fourth argument, SingleTextBinding2.sViewsWithIds,
                    // comes from the binding class, so slot numbers here must agree with that
                    // class. Only slot 3 reaches the constructor.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 4, null, SingleTextBinding2.sViewsWithIds);
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    SingleTextBinding2 binding = new SingleTextBinding2(applicationComponent, view, (AppCompatTextView) bindings[3]);
                    binding.dirtyFlags = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_email_verify is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 27: {
                if ("layout/dialog_favorite_remove_0".equals(tag)) {
                    // Five slots cover indices 0 to 4, with ItemBadgeBinding.sViewsWithIds as the fourth
                    // argument.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 5, null, ItemBadgeBinding.sViewsWithIds);
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[2];
                    TextView textView2 = (TextView) bindings[3];
                    TextView textView3 = (TextView) bindings[4];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[1];
                    // The constructor gets the component, the view and the literal 0, and no slot
                    // array. Only the root at slot 0 is cleared directly.
                    ItemBadgeBinding binding = new ItemBadgeBinding(applicationComponent, view, 0);
                    binding.mDirtyFlags = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_favorite_remove is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 28: {
                if ("layout/dialog_forgot_password_0".equals(tag)) {
                    // Four slots cover indices 0 to 3. Slot 3 is the only view passed to the
                    // constructor.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 4, null, LabelBinding2.sViewIds);
                    AppCompatTextView textView = (AppCompatTextView) bindings[2];
                    AppCompatTextView actionView = (AppCompatTextView) bindings[3];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                    LabelBinding2 binding = new LabelBinding2(applicationComponent, view, actionView);
                    binding.dirtyFlags = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_forgot_password is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 29: {
                if ("layout/dialog_free_charge_free_0".equals(tag)) {
                    // Nine slots cover indices 0 to 8. The constructor takes slots 8, 1, 3 and 2
                    // in that order. Its fields subtitleView, valueView and actionView are then cleared along with the root.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 9, null, CartSummaryBinding.viewIds);
                    AppCompatTextView firstView = (AppCompatTextView) bindings[8];
                    AppCompatTextView secondView = (AppCompatTextView) bindings[1];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[7];
                    AppCompatTextView thirdView = (AppCompatTextView) bindings[3];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[4];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[6];
                    AppCompatTextView fourthView = (AppCompatTextView) bindings[2];
                    CartSummaryBinding binding = new CartSummaryBinding(applicationComponent, view, firstView, secondView, thirdView, fourthView);
                    binding.dirtyFlags = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.valueView.setTag(null);
                    binding.actionView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_free_charge_free is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 30: {
                if ("layout/dialog_free_charging_time_0".equals(tag)) {
                    // Eight slots cover indices 0 to 7. The constructor receives the component,
                    // the view and 0, as in case 27.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 8, null, GridBinding.viewIds);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[4];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[6];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[7];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[2];
                    View otherView = (View) bindings[3];
                    GridBinding binding = new GridBinding(applicationComponent, view, 0);
                    binding.dirtyFlags = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_free_charging_time is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 31: {
                if ("layout/dialog_generic_0".equals(tag)) {
                    // Seven slots cover indices 0 to 6, with HeaderBinding4.sViewIdMap as the fourth
                    // argument.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 7, null, HeaderBinding4.sViewIdMap);
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[2];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[6];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[3];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[4];
                    AppCompatTextView textView6 = (AppCompatTextView) bindings[1];
                    HeaderBinding4 binding = new HeaderBinding4(applicationComponent, view, 0);
                    binding.mDirtyFlags = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_generic is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 32: {
                if ("layout/dialog_identify_verification_0".equals(tag)) {
                    // Eight slots cover indices 0 to 7, read up to slot 7.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 8, null, ButtonTextBinding.VIEW_IDS);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[7];
                    MaterialButton button = (MaterialButton) bindings[4];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[3];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[5];
                    // The constructor order is 4, 3, 2, 6, 1. Its fields button, titleView, subtitleView and textView are cleared
                    // afterwards along with the root at slot 0.
                    ButtonTextBinding binding = new ButtonTextBinding(applicationComponent, view, button, firstText, secondText, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[1]);
                    binding.dirtyFlags = -1;
                    binding.button.setTag(null);
                    binding.titleView.setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.textView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_identify_verification is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 34: {
                if ("layout/dialog_image_purchase_not_enough_balance_0".equals(tag)) {
                    // Twelve slots cover indices 0 to 11. The constructor gets slots 5, 11 and 8
                    // in that order.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 12, null, FormBinding.idMap);
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[4];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[10];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[11];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[9];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[6];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[7];
                    AppCompatTextView thirdText = (AppCompatTextView) bindings[8];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[1];
                    FormBinding binding = new FormBinding(applicationComponent, view, firstText, secondText, thirdText);
                    binding.dirtyFlags = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_image_purchase_not_enough_balance is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 35: {
                if ("layout/dialog_marketing_agree_0".equals(tag)) {
                    // Five slots cover indices 0 to 4. The constructor gets slots 4, 1 and 3. Only
                    // titleView and the root are cleared afterwards.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 5, null, SelectableItemBinding4.VIEW_IDS);
                    AppCompatTextView firstText = (AppCompatTextView) bindings[4];
                    AppCompatTextView textView = (AppCompatTextView) bindings[2];
                    SelectableItemBinding4 binding = new SelectableItemBinding4(applicationComponent, view, firstText, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
                    binding.dirtyFlags = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    firstText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_marketing_agree is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 36: {
                if ("layout/dialog_rectangle_image_0".equals(tag)) {
                    // Three slots cover indices 0 to 2. Here rootLayout is cleared before avatarView, the reverse of
                    // most cases.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 3, null, ShapeImageBinding7.viewIds);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                    ShapeImageBinding7 binding = new ShapeImageBinding7(applicationComponent, view, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    binding.avatarView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_rectangle_image is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 37: {
                if ("layout/dialog_result_password_0".equals(tag)) {
                    // Four slots cover indices 0 to 3. The constructor gets slots 2 and 3.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 4, null, ExtendedTextPairBinding.VIEW_IDS);
                    AppCompatTextView firstText = (AppCompatTextView) bindings[2];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[3];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                    ExtendedTextPairBinding binding = new ExtendedTextPairBinding(applicationComponent, view, firstText, secondText);
                    binding.dirtyFlags = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_result_password is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 38: {
                if ("layout/dialog_shampoo_purchase_not_enough_balance_0".equals(tag)) {
                    // Twelve slots cover indices 0 to 11. The constructor gets slots 5, 11, 8 and
                    // 1, in that order.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 12, null, ListItemBinding6.sViewsWithIds);
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[4];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[10];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[11];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[9];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[6];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[7];
                    AppCompatTextView thirdText = (AppCompatTextView) bindings[8];
                    AppCompatTextView fourthText = (AppCompatTextView) bindings[1];
                    ListItemBinding6 binding = new ListItemBinding6(applicationComponent, view, firstText, secondText, thirdText, fourthText);
                    binding.mDirtyFlags = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_shampoo_purchase_not_enough_balance is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 39: {
                if ("layout/dialog_success_refill_shampoo_0".equals(tag)) {
                    // A count of 1 yields only slot 0, the root, which is the only slot read here.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 1, null, null);
                    FlagOnlyBinding binding = new FlagOnlyBinding(applicationComponent, view, 0);
                    binding.dirtyFlags = -1;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_success_refill_shampoo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 40: {
                if ("layout/empty_0".equals(tag)) {
                    // This case also uses a count of 1, so only slot 0 can be read.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 1, null, null);
                    PlainItemBinding binding = new PlainItemBinding(applicationComponent, view, 0);
                    binding.dirtyFlags = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for empty is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 41: {
                if ("layout/footer_read_0".equals(tag)) {
                    // Seven slots cover indices 0 to 6. The constructor order is 6, 1, 3, 2, 4.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 7, null, SelectionBinding2.viewsWithIds);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[5];
                    SelectionBinding2 binding = new SelectionBinding2(applicationComponent, view, (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4]);
                    binding.dirtyFlags = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.iconPrev.setTag(null);
                    binding.iconNext.setTag(null);
                    binding.iconPlay.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for footer_read is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 42: {
                if ("layout/fragment_ai_ref_model_page_0".equals(tag)) {
                    // Three slots cover indices 0 to 2. Slot 1 may be null, and the next line
                    // binds it only when it is present.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 3, null, ChatListBinding.sViewsWithIds);
                    // The included layout is optional and only bound when present
                    TopupFragmentBinding included = bindings[1] != null ? TopupFragmentBinding.bind((View) bindings[1]) : null;
                    // The argument order here is view first, then component, unlike the
                    // component-then-view order used by most cases. Swapping them will not compile
                    // only if the parameter types differ, so keep this order as written.
                    ChatListBinding binding = new ChatListBinding(view, applicationComponent, (CommonRecyclerView) bindings[2], included);
                    binding.mDirtyFlags = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_ai_ref_model_page is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 43: {
                if ("layout/fragment_alert_my_titles_0".equals(tag)) {
                    // Both the third and fourth arguments come from LayoutAlertBinding. The slot
                    // numbering below has to stay in step with those two members. Slot 2 is cast
                    // straight to BaseBinding3 here rather than bound from a View, as the included
                    // layout is in case 42.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 9, LayoutAlertBinding.sIncludes, LayoutAlertBinding.sViewIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[3];
                    View otherView1 = (View) bindings[7];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[5];
                    BaseBinding3 included = (BaseBinding3) bindings[2];
                    MaterialButton button = (MaterialButton) bindings[8];
                    AppCompatTextView textView = (AppCompatTextView) bindings[4];
                    View otherView2 = (View) bindings[6];
                    LayoutAlertBinding binding = new LayoutAlertBinding(applicationComponent, view, included);
                    binding.mDirtyFlags = -1;
                    ViewDataBinding binding0 = included;
                    // A child binding may be absent. Only a non-null child gets this binding
                    // stored as its containing binding. A null child is skipped without error, and the same
                    // guard is repeated for every child in the cases below.
                    if (binding0 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding0);
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ScrollView) bindings[1]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_alert_my_titles is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 44: {
                if ("layout/fragment_bubble_chat_0".equals(tag)) {
                    // Seven slots cover 0 to 6. Slots 3 and 4 are cast directly to child binding
                    // types. Slot 2 is bound through TopupFragmentBinding.bind only when it is
                    // non-null, so the constructor can receive null for that child.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 7, ChatBotBinding3.sIncludes, ChatBotBinding3.sViewsWithIds);
                    ChatBotBinding3 binding = new ChatBotBinding3(applicationComponent, view, (AppBarBinding) bindings[3], (OnboardingBinding) bindings[4], bindings[2] != null ? TopupFragmentBinding.bind((View) bindings[2]) : null, (NestedScrollView) bindings[5], (CommonRecyclerView) bindings[6]);
                    binding.mDirtyFlags = -1;
                    // Both child bindings, appBar and onboarding, are linked back to this binding, each guarded
                    // against null. A child added to the constructor needs its own guarded link
                    // here.
                    ViewDataBinding binding0 = binding.appBar;
                    if (binding0 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding0);
                    }
                    ViewDataBinding binding1 = binding.onboarding;
                    if (binding1 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding1);
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_bubble_chat is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 45: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    // Sixteen slots cover indices 0 to 15. The constructor takes ten of the views
                    // plus the button, in the order 8, 9, 5, 6, 2, 3, 7, 4, 1, 10.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 16, null, CreateChatbotFormBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) bindings[11];
                    AppCompatEditText firstText = (AppCompatEditText) bindings[8];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[9];
                    AppCompatEditText secondText = (AppCompatEditText) bindings[5];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[6];
                    AppCompatEditText thirdText = (AppCompatEditText) bindings[2];
                    AppCompatImageView thirdImage = (AppCompatImageView) bindings[3];
                    TextInputLayout firstLayout = (TextInputLayout) bindings[7];
                    TextInputLayout secondLayout = (TextInputLayout) bindings[4];
                    TextInputLayout thirdLayout = (TextInputLayout) bindings[1];
                    ToolbarLayout toolbarLayout = (ToolbarLayout) bindings[12];
                    ScrollView scrollView = (ScrollView) bindings[13];
                    MaterialButton button = (MaterialButton) bindings[10];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[15];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[14];
                    CreateChatbotFormBinding binding = new CreateChatbotFormBinding(applicationComponent, view, firstText, firstImage, secondText, secondImage, thirdText, thirdImage, firstLayout, secondLayout, thirdLayout, button);
                    // The three listeners are created with the finished binding as their argument,
                    // so they can only be built after the constructor returns. They are assigned
                    // before -1 goes into mDirtyFlags and before any tag is cleared.
                    binding.listenerA = new ChangeListenerA(binding);
                    binding.listenerB = new ChangeListenerB(binding);
                    binding.listenerC = new ChangeListenerC(binding);
                    binding.mDirtyFlags = -1;
                    binding.firstInput.setTag(null);
                    binding.firstClearIcon.setTag(null);
                    binding.secondInput.setTag(null);
                    binding.secondClearIcon.setTag(null);
                    binding.thirdInput.setTag(null);
                    binding.thirdClearIcon.setTag(null);
                    binding.firstLayout.setTag(null);
                    binding.secondLayout.setTag(null);
                    binding.thirdLayout.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.submitButton.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_change_password is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 46: {
                if ("layout/fragment_character_block_list_0".equals(tag)) {
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 4, null, RecyclerViewBinding.sViewsWithIds);
                    // Four slots cover indices 0 to 3. Slot 1 is optional in the same way as in
                    // case 42.
                    ToolbarLayout toolbarLayout = (ToolbarLayout) bindings[2];
                    // The included layout is optional and only bound when present
                    TopupFragmentBinding included = bindings[1] != null ? TopupFragmentBinding.bind((View) bindings[1]) : null;
                    // View comes before component here, as in case 42. Slot 3 supplies the list.
                    RecyclerViewBinding binding = new RecyclerViewBinding(view, applicationComponent, (CommonRecyclerView) bindings[3], included);
                    binding.mDirtyFlags = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_character_block_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 47: {
                if ("layout/fragment_chat_bot_0".equals(tag)) {
                    // Eighteen slots cover indices 0 to 17. This case passes ChatBotBinding6.N as
                    // the third argument and null as the fourth, the reverse of the pattern in
                    // cases 43 and 44.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 18, ChatBotBinding6.sIncludes, null);
                    // Slots 1 to 17 reach the constructor out of slot order. Slot 0 is the root
                    // and is only tag-cleared below. Seven of the arguments are child binding
                    // types, and each of them is linked further down.
                    ChatBotBinding6 binding = new ChatBotBinding6(applicationComponent, view, (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[3], (ViewPager2) bindings[4], (BlurView) bindings[5], (BelviViaBinding3) bindings[11], (BelviViaDrawerLayout) bindings[1], (ViewPager2) bindings[8], (ChatBotInputBinding) bindings[12], (ImageTextBinding3) bindings[14], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[7], (BaseBinding2) bindings[15], (LottieAnimationView) bindings[9], (ChatBotOptionsBase) bindings[16], (IconTextBinding2) bindings[13], (ToolbarChatBotBinding) bindings[10], (BlurLayoutBinding) bindings[17]);
                    binding.mDirtyFlags = -1;
                    binding.backgroundImage.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.pager.setTag(null);
                    binding.blurView.setTag(null);
                    // Child links and tag clears are interleaved in field order from backgroundImage to blurLayout. A
                    // null child is skipped. Each view field is cleared exactly once before
                    // setRootTag(view).
                    ViewDataBinding binding0 = binding.belviVia;
                    if (binding0 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding0);
                    }
                    binding.drawerLayout.setTag(null);
                    binding.pagerSecond.setTag(null);
                    ViewDataBinding binding1 = binding.chatInput;
                    if (binding1 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding1);
                    }
                    ViewDataBinding binding2 = binding.imageText;
                    if (binding2 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding2);
                    }
                    binding.contentLayout.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.footerLayout.setTag(null);
                    ViewDataBinding binding3 = binding.sectionBinding;
                    if (binding3 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding3);
                    }
                    binding.lottieView.setTag(null);
                    ViewDataBinding binding4 = binding.options;
                    if (binding4 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding4);
                    }
                    ViewDataBinding binding5 = binding.iconText;
                    if (binding5 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding5);
                    }
                    ViewDataBinding binding6 = binding.toolbar;
                    if (binding6 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding6);
                    }
                    ViewDataBinding binding7 = binding.blurLayout;
                    if (binding7 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding7);
                    }
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_chat_bot is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 48: {
                if ("layout/fragment_chat_bot_character_detail_0".equals(tag)) {
                    // Thirteen slots cover indices 0 to 12. Slot 0 goes into the constructor as a
                    // ConstraintLayout. The view cleared directly below is slot 1, not slot 0.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 13, ChatBotFragmentBinding2.INCLUDES, ChatBotFragmentBinding2.VIEWS_WITH_IDS);
                    // Eight of the constructor arguments are child bindings and are linked back
                    // below. Slots 11 and 12 come first in the argument list, ahead of the
                    // lower-numbered slots.
                    ChatBotFragmentBinding2 binding = new ChatBotFragmentBinding2(applicationComponent, view, (View) bindings[12], (View) bindings[11], (PersonaBinding) bindings[4], (AvatarTextBinding) bindings[6], (PersonaBinding2) bindings[5], (ConstraintLayout) bindings[0], (UserProfileBinding) bindings[3], (CommonRecyclerView) bindings[10], (ListStateBinding) bindings[9], (SceneItemBinding) bindings[8], (ToolbarChatBotBinding) bindings[2], (UniverseItemBinding) bindings[7]);
                    binding.dirtyFlags = -1;
                    ViewDataBinding binding0 = binding.personaView;
                    if (binding0 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding0);
                    }
                    ViewDataBinding binding1 = binding.avatarText;
                    if (binding1 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding1);
                    }
                    ViewDataBinding binding2 = binding.personaInfo;
                    if (binding2 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding2);
                    }
                    binding.rootLayout.setTag(null);
                    ViewDataBinding binding3 = binding.footer;
                    if (binding3 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding3);
                    }
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBinding binding4 = binding.listState;
                    if (binding4 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding4);
                    }
                    ViewDataBinding binding5 = binding.sceneItem;
                    if (binding5 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding5);
                    }
                    ViewDataBinding binding6 = binding.toolbar;
                    if (binding6 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding6);
                    }
                    ViewDataBinding binding7 = binding.universe;
                    if (binding7 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding7);
                    }
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_character_detail is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 49: {
                if ("layout/fragment_chat_bot_character_introduction_0".equals(tag)) {
                    // Twelve slots cover indices 0 to 11. Slots 0 and 1 are both cleared directly.
                    // The child bindings headerBinding, footerBinding, statusBinding, emptyBinding, searchBinding, toolbarBinding and contentBinding are linked back to this binding,
                    // each guarded against null.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 12, ChatBotFragmentBinding3.sIncludes, ChatBotFragmentBinding3.sViewsWithIds);
                    ChatBotFragmentBinding3 binding = new ChatBotFragmentBinding3(applicationComponent, view, (View) bindings[11], (View) bindings[10], (PersonaBinding) bindings[4], (AvatarTextBinding) bindings[6], (PersonaBinding2) bindings[5], (UserProfileBinding) bindings[3], (CommonRecyclerView) bindings[9], (SceneItemBinding) bindings[8], (ToolbarChatBotBinding) bindings[2], (UniverseItemBinding) bindings[7]);
                    binding.mDirtyFlags = -1;
                    ViewDataBinding binding0 = binding.headerBinding;
                    if (binding0 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding0);
                    }
                    ViewDataBinding binding1 = binding.footerBinding;
                    if (binding1 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding1);
                    }
                    ViewDataBinding binding2 = binding.statusBinding;
                    if (binding2 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding2);
                    }
                    ViewDataBinding binding3 = binding.emptyBinding;
                    if (binding3 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding3);
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBinding binding4 = binding.searchBinding;
                    if (binding4 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding4);
                    }
                    ViewDataBinding binding5 = binding.toolbarBinding;
                    if (binding5 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding5);
                    }
                    ViewDataBinding binding6 = binding.contentBinding;
                    if (binding6 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, binding6);
                    }
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_character_introduction is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 50: {
                if ("layout/fragment_chat_bot_create_setting_room_0".equals(tag)) {
                    // Twenty-five slots cover indices 0 to 24. The constructor receives seventeen
                    // views in an order unrelated to slot order, for example 8, 20, 1, 9, 10.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(applicationComponent, view, 25, null, ChatCreateBinding.VIEW_IDS);
                    AppCompatTextView titleText = (AppCompatTextView) bindings[8];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[23];
                    RadioGroup group = (RadioGroup) bindings[20];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[19];
                    AppCompatTextView headerText = (AppCompatTextView) bindings[1];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[16];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[24];
                    ConstraintLayout firstLayout = (ConstraintLayout) bindings[9];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[10];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[12];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[11];
                    LinearLayout linearLayout = (LinearLayout) bindings[18];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[17];
                    AppCompatImageView thirdImage = (AppCompatImageView) bindings[14];
                    MaterialButton button = (MaterialButton) bindings[13];
                    AppCompatImageView fourthImage = (AppCompatImageView) bindings[3];
                    ConstraintLayout secondLayout = (ConstraintLayout) bindings[2];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[4];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[15];
                    AppCompatImageView fifthImage = (AppCompatImageView) bindings[6];
                    ConstraintLayout thirdLayout = (ConstraintLayout) bindings[5];
                    AppCompatTextView thirdText = (AppCompatTextView) bindings[7];
                    AppCompatRadioButton firstRadio = (AppCompatRadioButton) bindings[22];
                    AppCompatRadioButton secondRadio = (AppCompatRadioButton) bindings[21];
                    ChatCreateBinding binding = new ChatCreateBinding(applicationComponent, view, titleText, group, headerText, firstLayout, firstImage, firstText, secondImage, thirdImage, button, fourthImage, secondLayout, secondText, fifthImage, thirdLayout, thirdText, firstRadio, secondRadio);
                    // The -1 goes into mDirtyFlags before the view fields are cleared. The root at slot 0 is
                    // cleared between roomLabel and roomIcon.
                    binding.mDirtyFlags = -1;
                    binding.titleView.setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.presetContainer.setTag(null);
                    binding.presetIcon.setTag(null);
                    binding.presetLabel.setTag(null);
                    binding.firstIcon.setTag(null);
                    binding.actionButton.setTag(null);
                    binding.thirdIcon.setTag(null);
                    binding.roomContainer.setTag(null);
                    binding.roomLabel.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.roomIcon.setTag(null);
                    binding.contentContainer.setTag(null);
                    binding.countLabel.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_create_setting_room is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            // Ids with no case return null rather than throwing. This is the only path that
            // returns null. A known id with a bad tag throws instead, so a null result means only
            // that the id is unknown here.
            default:
                return null;
        }
    }


  /**
   * Resolves a layout id, together with the tag read from its inflated root, into the matching
   * binding. Only ids 51 to 100 have cases here. Any other id falls through the switch and returns
   * null, so a caller has to read null as "not mapped by this method". A known id whose tag
   * differs from the one its case expects never yields a binding; it throws
   * IllegalArgumentException instead. A null tag takes the same throwing path, because each check
   * calls equals on the string literal and never on the tag itself.
   */
  public static ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The order of the cases carries no meaning. 51 to 68 come after 100, and a switch dispatches
    // on the value alone. Each id may appear only once, and each case pairs its id with exactly
    // one tag string. Moving a tag under a different id would make every inflation of that layout
    // throw.
    switch (layoutId) {
      case 69:
        if("layout/fragment_congratulate_super_shampoo_0".equals(tag)) {
          Object viewsWithIds = ItemThumbBinding.sViewIds;
          // The count passed to mapBindings is the length of the array it returns, with one slot
          // per indexed view and the root at index 0. Here 8 slots give indexes 0 to 7, and 7 is
          // the highest index read below. If an index is raised past the count, or the count is
          // lowered below the highest index used, the read throws ArrayIndexOutOfBoundsException.
          // A null includes argument means this layout has no included bindings.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, ItemThumbBinding.sViewIds);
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
          binding.mDirtyFlags = -1L;
          // Tags are cleared only after mapBindings has run, because mapBindings uses them to find
          // the views. Clearing them earlier would leave slots null. Once the views are mapped,
          // the tags have no further use here, and clearing them keeps them out of what app code
          // later reads through getTag().
          textView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          // setRootTag ties this binding to its root view so the binding can be looked up from
          // that view later. It comes after the root's own tag has been cleared, so the clearing
          // cannot undo the association.
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object viewsWithIds = BlurHeaderBinding.sViewsWithIds;
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, BlurHeaderBinding.sViewsWithIds);
          BlurView blurView = (BlurView) views[3];
          AppCompatImageView secondImage = (AppCompatImageView) views[4];
          FrameLayout frameLayout = (FrameLayout) views[2];
          AppCompatImageView imageView = (AppCompatImageView) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          BlurHeaderBinding binding = new BlurHeaderBinding(component, view, blurView, secondImage, imageView, rootLayout);
          binding.mDirtyFlags = -1L;
          binding.imageView.setTag(null);
          rootLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_cover_image_detail is invalid. Received: "));
      case 71:
        if("layout/fragment_create_chatbot_assets_base_information_0".equals(tag)) {
          Object includedLayouts = CreateChatbotDetailBinding.sIncludes;
          // Passing includedLayouts lets mapBindings put the binding of each included layout into
          // its slot. Those slots are therefore cast to binding types below, not to view types. 13
          // slots give indexes 0 to 12.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 13, CreateChatbotDetailBinding.sIncludes, CreateChatbotDetailBinding.sViewsWithIds);
          View childView = (View) views[12];
          LinearLayoutCompat contentLayout = (LinearLayoutCompat) views[1];
          EditImageBinding editImage = (EditImageBinding) views[7];
          FourLayoutBinding fourLayout = (FourLayoutBinding) views[6];
          AvatarBinding textInput = (AvatarBinding) views[4];
          ChatbotImageBinding chatbotImage = (ChatbotImageBinding) views[8];
          TextWithToolbarBinding textWithToolbar = (TextWithToolbarBinding) views[5];
          ProfileCardBinding6 profileCard = (ProfileCardBinding6) views[10];
          ChatSearchBindingBase chatSearch = (ChatSearchBindingBase) views[9];
          ScrollView scrollView = (ScrollView) views[11];
          CreateChatbotDetailBinding binding = new CreateChatbotDetailBinding(component, view, childView, contentLayout, editImage, fourLayout, textInput, chatbotImage, textWithToolbar, profileCard, chatSearch);
          binding.mDirtyFlags = -1L;
          contentLayout.setTag(null);
          // Each included binding is given this binding as its container. A rebind the child
          // requests is then routed through this parent instead of running on its own. The null
          // check covers an include whose slot mapBindings left empty.
          ViewDataBinding includedEditImage = editImage;
          if (includedEditImage != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedEditImage);
          }
          ViewDataBinding includedFourLayout = fourLayout;
          if (includedFourLayout != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedFourLayout);
          }
          ViewDataBinding includedTextInput = textInput;
          if (includedTextInput != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedTextInput);
          }
          ViewDataBinding includedChatbotImage = chatbotImage;
          if (includedChatbotImage != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedChatbotImage);
          }
          ViewDataBinding includedTextWithToolbar = textWithToolbar;
          if (includedTextWithToolbar != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedTextWithToolbar);
          }
          ViewDataBinding includedProfileCard = profileCard;
          if (includedProfileCard != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedProfileCard);
          }
          ViewDataBinding includedChatSearch = chatSearch;
          if (includedChatSearch != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedChatSearch);
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((LinearLayoutCompat) views[2]).setTag(null);
          ((LinearLayoutCompat) views[3]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_chatbot_assets_base_information is invalid. Received: "));
      case 73:
        if("layout/fragment_create_chatbot_assets_detail_information_0".equals(tag)) {
          // For this layout no view lookup happens in this method. The constructor alone receives
          // the root view.
          return new CreateChatbotBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_chatbot_assets_detail_information is invalid. Received: "));
      case 74:
        if("layout/fragment_create_persona_0".equals(tag)) {
          Object includedLayouts = ChatBotTabsBinding2.sIncludes;
          // The tab screens under 74, 75 and 76 share one shape: the root at 0, the toolbar
          // include at 1, the tabs at 2 and the pager at 3, 4 slots in all. Only the toolbar is an
          // include, so it is the only binding linked to its container.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, ChatBotTabsBinding2.sIncludes, ChatBotTabsBinding2.sViewsWithIds);
          TabLayout tabLayout = (TabLayout) views[2];
          ToolbarChatBotBinding toolbar = (ToolbarChatBotBinding) views[1];
          ViewPager2 pager = (ViewPager2) views[3];
          ChatBotTabsBinding2 binding = new ChatBotTabsBinding2(component, view, tabLayout, toolbar, pager);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding includedToolbar = toolbar;
          if (includedToolbar != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedToolbar);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_persona is invalid. Received: "));
      case 75:
        if("layout/fragment_create_scene_0".equals(tag)) {
          Object includedLayouts = ChatBotTabsBinding3.sIncludes;
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, ChatBotTabsBinding3.sIncludes, ChatBotTabsBinding3.sViewsWithIds);
          TabLayout tabLayout = (TabLayout) views[2];
          ToolbarChatBotBinding toolbar = (ToolbarChatBotBinding) views[1];
          ViewPager2 pager = (ViewPager2) views[3];
          ChatBotTabsBinding3 binding = new ChatBotTabsBinding3(component, view, tabLayout, toolbar, pager);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding includedToolbar = binding.toolbarBinding;
          if (includedToolbar != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedToolbar);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_scene is invalid. Received: "));
      case 76:
        if("layout/fragment_create_universe_0".equals(tag)) {
          Object includedLayouts = TabPagerBinding6.INCLUDES;
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, TabPagerBinding6.INCLUDES, TabPagerBinding6.VIEW_IDS);
          TabLayout tabLayout = (TabLayout) views[2];
          ToolbarChatBotBinding toolbar = (ToolbarChatBotBinding) views[1];
          ViewPager2 pager = (ViewPager2) views[3];
          TabPagerBinding6 binding = new TabPagerBinding6(component, view, tabLayout, toolbar, pager);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding includedToolbar = toolbar;
          if (includedToolbar != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedToolbar);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_universe is invalid. Received: "));
      case 77:
        if("layout/fragment_create_user_persona_0".equals(tag)) {
          Object includedLayouts = ToolbarTabsBinding.sIncludes;
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, ToolbarTabsBinding.sIncludes, ToolbarTabsBinding.sViewsWithIds);
          TabLayout tabLayout = (TabLayout) views[2];
          // The toolbar include at slot 1 is cast to ToolbarBinding, not to the
          // ToolbarChatBotBinding used by the neighbouring tab screens. The cast has to name the
          // class that this layout's include actually produces.
          ToolbarBinding toolbar = (ToolbarBinding) views[1];
          ViewPager2 pager = (ViewPager2) views[3];
          ToolbarTabsBinding binding = new ToolbarTabsBinding(component, view, tabLayout, toolbar, pager);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ViewDataBinding includedToolbar = toolbar;
          if (includedToolbar != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedToolbar);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_user_persona is invalid. Received: "));
      case 78:
        if("layout/fragment_create_user_persona_custom_0".equals(tag)) {
          Object includedLayouts = CreatePersonaBinding.includes;
          // 13 slots give indexes 0 to 12. Seven includes sit between 4 and 10, and each one is
          // linked to this binding below. The root and the LinearLayoutCompat views at 2 and 3
          // have no binding field and are cleared by index.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 13, CreatePersonaBinding.includes, CreatePersonaBinding.viewsWithIds);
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
          binding.mDirtyFlags = -1L;
          contentLayout.setTag(null);
          ViewDataBinding includedInputField3 = inputField3;
          if (includedInputField3 != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedInputField3);
          }
          ViewDataBinding includedEditText3 = editText3;
          if (includedEditText3 != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedEditText3);
          }
          ViewDataBinding includedPlayerControls = playerControls;
          if (includedPlayerControls != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedPlayerControls);
          }
          ViewDataBinding includedAvatar7 = avatar7;
          if (includedAvatar7 != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedAvatar7);
          }
          ViewDataBinding includedInputField5 = inputField5;
          if (includedInputField5 != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedInputField5);
          }
          ViewDataBinding includedInputField6 = inputField6;
          if (includedInputField6 != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedInputField6);
          }
          ViewDataBinding includedSearchField = searchField;
          if (includedSearchField != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedSearchField);
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((LinearLayoutCompat) views[2]).setTag(null);
          ((LinearLayoutCompat) views[3]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_create_user_persona_custom is invalid. Received: "));
      case 79:
        if("layout/fragment_create_user_persona_from_character_0".equals(tag)) {
          Object includedLayouts = ActivityAlviLorBinding.sIncludes;
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, ActivityAlviLorBinding.sIncludes, ActivityAlviLorBinding.sViewsWithIds);
          ContainerBinding3 container = (ContainerBinding3) views[3];
          SearchBarBinding searchBar = (SearchBarBinding) views[2];
          Object topupView = views[1];
          // The topup slot holds a plain view, not a binding, so it is wrapped with the static
          // TopupFragmentBinding.bind. The wrap happens only when the view is present. An absent
          // view leaves topup null, and the constructor receives null.
          TopupFragmentBinding topup = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
          CommonRecyclerView recyclerView = (CommonRecyclerView) views[4];
          ActivityAlviLorBinding binding = new ActivityAlviLorBinding(component, view, container, searchBar, topup, recyclerView);
          binding.mDirtyFlags = -1L;
          ViewDataBinding includedContainer = container;
          if (includedContainer != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedContainer);
          }
          ViewDataBinding includedSearchBar = searchBar;
          if (includedSearchBar != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedSearchBar);
          }
          ((ConstraintLayout) views[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object viewsWithIds = RecyclerPanelBinding2.viewIdMap;
          // 3 slots give indexes 0 to 2. The recycler view at 2 is the only view handed to the
          // binding, and the root is cleared by index.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, RecyclerPanelBinding2.viewIdMap);
          Object topupView = views[1];
          if (topupView != null) {
            TopupFragmentBinding.bind((View) topupView);
          }
          CommonRecyclerView recyclerView = (CommonRecyclerView) views[2];
          RecyclerPanelBinding2 binding = new RecyclerPanelBinding2(component, view, recyclerView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_creator_statistics_page is invalid. Received: "));
      case 82:
        if("layout/fragment_crop_image_0".equals(tag)) {
          Object viewsWithIds = CropBinding2.viewIds;
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, CropBinding2.viewIds);
          // 4 slots: the root at 0, the toolbar at 1, the image at 2 and the crop view at 3. The
          // root is the only view whose tag is cleared here.
          CropIwaView cropView = (CropIwaView) views[3];
          ToolbarLayout toolbarLayout = (ToolbarLayout) views[1];
          AppCompatImageView imageView = (AppCompatImageView) views[2];
          CropBinding2 binding = new CropBinding2(component, view, cropView, toolbarLayout, imageView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_crop_image is invalid. Received: "));
      case 83:
        if("layout/fragment_custom_chat_room_0".equals(tag)) {
          Object includedLayouts = CustomChatBotBinding.CHILD_INCLUDES;
          // 10 slots give indexes 0 to 9. Three ProfileEditBinding includes sit at 4, 5 and 6 and
          // are told apart only by index. Each one, along with the avatar text include and the
          // toolbar include, is linked to this binding below.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10, CustomChatBotBinding.CHILD_INCLUDES, CustomChatBotBinding.SPARSE_VIEW_IDS);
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
          button.setTag(null);
          ViewDataBinding includedAvatarText = avatarText;
          if (includedAvatarText != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedAvatarText);
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          ViewDataBinding includedFirstProfileEdit = firstProfileEdit;
          if (includedFirstProfileEdit != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedFirstProfileEdit);
          }
          ViewDataBinding includedThirdProfileEdit = thirdProfileEdit;
          if (includedThirdProfileEdit != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedThirdProfileEdit);
          }
          ViewDataBinding includedToolbar = toolbar;
          if (includedToolbar != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedToolbar);
          }
          ViewDataBinding includedSecondProfileEdit = secondProfileEdit;
          if (includedSecondProfileEdit != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedSecondProfileEdit);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_custom_chat_room is invalid. Received: "));
      case 84:
        if("layout/fragment_delete_account_0".equals(tag)) {
          Object includedLayouts = DeleteAccountBinding.INCLUDES;
          // 4 slots give indexes 0 to 3. The input form at 2 is the only include. The root and the
          // scroll view at 1 have no field and are cleared by index.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, DeleteAccountBinding.INCLUDES, DeleteAccountBinding.VIEWS_WITH_IDS);
          InputFormBinding2 inputForm = (InputFormBinding2) views[2];
          ToolbarLayout toolbarLayout = (ToolbarLayout) views[3];
          DeleteAccountBinding binding = new DeleteAccountBinding(component, view, inputForm);
          binding.dirtyFlags = -1L;
          ViewDataBinding includedInputForm = inputForm;
          if (includedInputForm != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedInputForm);
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((ScrollView) views[1]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_delete_account is invalid. Received: "));
      case 85:
        if("layout/fragment_edit_post_0".equals(tag)) {
          Object includedLayouts = PostToolbarBinding.sIncludes;
          // 9 slots give indexes 0 to 8. The shape image include at 4 is the only included
          // binding. The root and the scroll view at 3 are cleared by index, and the toolbar
          // layout and text view through their fields.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, PostToolbarBinding.sIncludes, PostToolbarBinding.sViewsWithIds);
          ConstraintLayout imageLayout = (ConstraintLayout) views[5];
          ShapeImageBinding shapeImage = (ShapeImageBinding) views[4];
          AppCompatImageView firstImage = (AppCompatImageView) views[7];
          AppCompatImageView secondImage = (AppCompatImageView) views[8];
          AppCompatImageView thirdImage = (AppCompatImageView) views[6];
          ToolbarLayout toolbarLayout = (ToolbarLayout) views[1];
          AppCompatTextView textView = (AppCompatTextView) views[2];
          PostToolbarBinding binding = new PostToolbarBinding(component, view, shapeImage, firstImage, secondImage, toolbarLayout, textView);
          binding.mDirtyFlags = -1L;
          ViewDataBinding includedShapeImage = shapeImage;
          if (includedShapeImage != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedShapeImage);
          }
          toolbarLayout.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          ((ScrollView) views[3]).setTag(null);
          textView.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object includedLayouts = AlviLorEditBinding9.sIncludes;
          // 14 slots give indexes 0 to 13. Eight includes sit at 4 to 11 and each is linked to
          // this binding below. The root and the LinearLayoutCompat views at 2 and 3 are cleared
          // by index.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 14, AlviLorEditBinding9.sIncludes, AlviLorEditBinding9.sViewsWithIds);
          View childView = (View) views[13];
          LinearLayoutCompat contentLayout = (LinearLayoutCompat) views[1];
          PersonaEditBinding2 personaEdit2 = (PersonaEditBinding2) views[8];
          AlviLorEditBinding2 alviLorEdit2 = (AlviLorEditBinding2) views[11];
          PersonaGenderBinding personaEdit3 = (PersonaGenderBinding) views[7];
          AlviLorEditBinding4 alviLorEdit4 = (AlviLorEditBinding4) views[5];
          PersonaEditBinding4 personaEdit4 = (PersonaEditBinding4) views[9];
          AlviLorEditBinding5 alviLorEdit5 = (AlviLorEditBinding5) views[6];
          PersonaEditBase personaEditBase = (PersonaEditBase) views[10];
          ScrollView scrollView = (ScrollView) views[12];
          ToolbarBinding toolbar = (ToolbarBinding) views[4];
          AlviLorEditBinding9 binding = new AlviLorEditBinding9(component, view, childView, contentLayout, personaEdit2, alviLorEdit2, personaEdit3, alviLorEdit4, personaEdit4, alviLorEdit5, personaEditBase, toolbar);
          binding.mDirtyFlags = -1L;
          contentLayout.setTag(null);
          ViewDataBinding includedPersonaEdit2 = personaEdit2;
          if (includedPersonaEdit2 != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedPersonaEdit2);
          }
          ViewDataBinding includedAlviLorEdit2 = alviLorEdit2;
          if (includedAlviLorEdit2 != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedAlviLorEdit2);
          }
          ViewDataBinding includedPersonaEdit3 = personaEdit3;
          if (includedPersonaEdit3 != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedPersonaEdit3);
          }
          ViewDataBinding includedAlviLorEdit4 = alviLorEdit4;
          if (includedAlviLorEdit4 != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedAlviLorEdit4);
          }
          ViewDataBinding includedPersonaEdit4 = personaEdit4;
          if (includedPersonaEdit4 != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedPersonaEdit4);
          }
          ViewDataBinding includedAlviLorEdit5 = alviLorEdit5;
          if (includedAlviLorEdit5 != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedAlviLorEdit5);
          }
          ViewDataBinding includedPersonaEditBase = personaEditBase;
          if (includedPersonaEditBase != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedPersonaEditBase);
          }
          ViewDataBinding includedToolbar = toolbar;
          if (includedToolbar != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedToolbar);
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((LinearLayoutCompat) views[2]).setTag(null);
          ((LinearLayoutCompat) views[3]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object viewsWithIds = FormInputBinding.viewIndexes;
          // 8 slots with no includes. Every view that takes a field on the binding has its tag
          // cleared through that field, and the root is cleared by index.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, FormInputBinding.viewIndexes);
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
          textView.setTag(null);
          editText.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          button.setTag(null);
          imageView.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object viewsWithIds = RecyclerListBinding.viewIds;
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, RecyclerListBinding.viewIds);
          Object topupView = views[1];
          TopupFragmentBinding topup = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
          CommonRecyclerView recyclerView = (CommonRecyclerView) views[2];
          // As with 69, this constructor takes the root view before the component, and here the
          // topup binding comes last.
          RecyclerListBinding binding = new RecyclerListBinding(view, component, recyclerView, topup);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_explore_page is invalid. Received: "));
      case 93:
        if("layout/fragment_explore_setting_0".equals(tag)) {
          Object includedLayouts = ExploreSettingBinding.INCLUDES;
          // 19 slots give indexes 0 to 18. The root here is a FrameLayout, not a ConstraintLayout,
          // so the cast of slot 0 below differs from the other cases. Radio buttons sit at 2 to 5
          // and at 8 to 11. Their names follow the order of their indexes: slots 2 to 5 are the
          // first to fourth, and slots 8 to 11 are the fifth to eighth.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 19, ExploreSettingBinding.INCLUDES, ExploreSettingBinding.VIEW_IDS);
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
          button.setTag(null);
          secondLabel.setTag(null);
          ViewDataBinding includedToolbarIcons = toolbarIcons;
          if (includedToolbarIcons != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedToolbarIcons);
          }
          ((FrameLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          firstLabel.setTag(null);
          gridLayout.setTag(null);
          fifthRadio.setTag(null);
          seventhRadio.setTag(null);
          sixthRadio.setTag(null);
          eighthRadio.setTag(null);
          fourthRadio.setTag(null);
          thirdRadio.setTag(null);
          firstRadio.setTag(null);
          secondRadio.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_explore_setting is invalid. Received: "));
      case 94:
        if("layout/fragment_explore_setting_gender_0".equals(tag)) {
          // Both trailing arguments are null, meaning no includes and no views found by id alone.
          // Every slot is therefore located through its binding tag. 4 slots, with the root at 0
          // also kept as rootLayout on the binding.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, null);
          AppCompatImageView firstIcon = (AppCompatImageView) views[1];
          AppCompatImageView secondIcon = (AppCompatImageView) views[2];
          AppCompatImageView thirdIcon = (AppCompatImageView) views[3];
          LinearLayoutCompat rootLayout = (LinearLayoutCompat) views[0];
          IconRowBinding binding = new IconRowBinding(component, view, firstIcon, secondIcon, thirdIcon, rootLayout);
          binding.mDirtyFlags = -1L;
          firstIcon.setTag(null);
          secondIcon.setTag(null);
          thirdIcon.setTag(null);
          // The root is cleared through its binding field, so no index-based clearing of slot 0 is
          // needed in this case.
          rootLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_explore_setting_gender is invalid. Received: "));
      case 95:
        if("layout/fragment_feedback_0".equals(tag)) {
          Object includedLayouts = FeedbackContainerBinding.sIncludes;
          // 4 slots give indexes 0 to 3. The content include at 2 is the only included binding.
          // The root and the scroll view at 1 are cleared by index.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, FeedbackContainerBinding.sIncludes, FeedbackContainerBinding.sViewsWithIds);
          LayoutBinding content = (LayoutBinding) views[2];
          ToolbarLayout toolbarLayout = (ToolbarLayout) views[3];
          FeedbackContainerBinding binding = new FeedbackContainerBinding(component, view, content);
          binding.dirtyFlags = -1L;
          ViewDataBinding includedContent = (ViewDataBinding) binding.target;
          if (includedContent != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedContent);
          }
          ((ConstraintLayout) views[0]).setTag(null);
          ((ScrollView) views[1]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object includedLayouts = ChatGalleryBinding.sIncludes;
          // 10 slots give indexes 0 to 9. The root is handed to the binding as rootLayout and
          // cleared through that field, so no index-based clearing of slot 0 follows.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10, ChatGalleryBinding.sIncludes, ChatGalleryBinding.sViewsWithIds);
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
          rootLayout.setTag(null);
          linearLayout.setTag(null);
          ViewDataBinding includedToolbar = toolbar;
          if (includedToolbar != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedToolbar);
          }
          textView.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_gallery_image is invalid. Received: "));
      case 99:
        if("layout/fragment_identify_verification_0".equals(tag)) {
          Object includedLayouts = JalvoMexBinding2.INCLUDES;
          // 18 slots give indexes 0 to 17. Four TitleToggleBinding includes sit at 11 to 14. Since
          // they share a type, only their indexes decide which of the four fields each one fills.
          Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 18, JalvoMexBinding2.INCLUDES, JalvoMexBinding2.VIEWS_WITH_IDS);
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
          binding.mDirtyFlags = -1L;
          ViewDataBinding includedFirstToggle = firstToggle;
          if (includedFirstToggle != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedFirstToggle);
          }
          ViewDataBinding includedSecondToggle = secondToggle;
          if (includedSecondToggle != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedSecondToggle);
          }
          ViewDataBinding includedThirdToggle = thirdToggle;
          if (includedThirdToggle != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedThirdToggle);
          }
          ViewDataBinding includedFourthToggle = fourthToggle;
          if (includedFourthToggle != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedFourthToggle);
          }
          thirdText.setTag(null);
          fourthText.setTag(null);
          fifthText.setTag(null);
          sixthText.setTag(null);
          secondButton.setTag(null);
          toolbarLayout.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[2]).setTag(null);
          firstText.setTag(null);
          secondText.setTag(null);
          firstButton.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_identify_verification is invalid. Received: "));
      case 51:
        if("layout/fragment_chat_bot_edit_messages_0".equals(tag)) {
          // Cases 51 to 68 all pass the root straight to the binding's constructor. None of them
          // maps any views in this method.
          return new CensorshipEditLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_edit_messages is invalid. Received: "));
      case 52:
        if("layout/fragment_chat_bot_list_0".equals(tag)) {
          return new ChatBotFragmentBinding4(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_list is invalid. Received: "));
      case 53:
        if("layout/fragment_chat_bot_my_chats_0".equals(tag)) {
          return new MyPersonaChatsBinding(component, view);
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_my_chats is invalid. Received: "));
      case 54:
        if("layout/fragment_chat_bot_notice_0".equals(tag)) {
          return new ChatBotListBinding(component, view);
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

  /**
   * Maps layout ids to their binding classes. Each branch checks the root tag, builds the binding
   * and returns it with every expression marked for evaluation.
   */

    // Creates the binding for layout numbers 101 to 150 after checking the root view's tag.
    public static ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 101:
                // The tag must equal the layout path with its _0 suffix exactly. Any other value
                // throws, and so does null, because the literal's equals returns false for null
                // instead of failing with a NullPointerException. The message is built from the
                // received tag so a mismatch can be traced.
                if (!"layout/fragment_long_term_memories_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_long_term_memories is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // All setup beyond the tag check is left to this constructor, so nothing is mapped
                // or cleared here.
                return new LongTermMemoriesBinding(bindingComponent, view);
            case 102:
                {
                    if (!"layout/fragment_long_term_memories_histories_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_long_term_memories_histories is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = LongTermMemoriesBinding3.sIncludes;
                    // mapBindings returns an array of exactly the size given, 10 here, with each
                    // slot at the index its view was assigned and the root at index 0. Every index
                    // read below must stay under 10, for example 9 for the list, and a layout
                    // change that renumbers views changes all of these casts.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 10, LongTermMemoriesBinding3.sIncludes, LongTermMemoriesBinding3.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[5];
                    Chip chip = (Chip) bindings[4];
                    Chip secondChip = (Chip) bindings[3];
                    // The cast for each slot must match the view type the layout assigns to that
                    // index, or the cast throws ClassCastException while the binding is being
                    // built.
                    CensorshipThemeBinding censorshipTheme = (CensorshipThemeBinding) bindings[8];
                    Object topupView = bindings[6];
                    // This include slot holds a plain view, not a binding object, so the binding
                    // is made here with bind. An empty slot gives a null binding instead of a call
                    // on a missing view.
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    ConstraintLayout layout = (ConstraintLayout) bindings[2];
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[9];
                    ToolbarBinding toolbar = (ToolbarBinding) bindings[7];
                    LongTermMemoriesBinding3 binding = new LongTermMemoriesBinding3(bindingComponent, view, button, chip, secondChip, censorshipTheme, topupFragment, layout, recyclerView, toolbar);
                    // Setting the mask to -1L turns on all 64 bits, so every tracked value counts
                    // as changed and the first rebind evaluates every expression rather than only
                    // those later marked dirty.
                    binding.dirtyFlags = -1L;
                    // Views with binding expressions carry a tag only so mapBindings can find
                    // them; clearing it afterwards leaves the plain tag free. Views not listed
                    // here keep whatever tag they had.
                    button.setTag(null);
                    chip.setTag(null);
                    secondChip.setTag(null);
                    ViewDataBinding censorshipBinding = censorshipTheme;
                    if (censorshipBinding != null) {
                        // Linking the include to this binding routes a rebind requested by the
                        // child through the parent, so both are evaluated in one pass. The null
                        // check covers an include slot that comes back empty.
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, censorshipBinding);
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    layout.setTag(null);
                    ViewDataBinding toolbarBinding = toolbar;
                    if (toolbarBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, toolbarBinding);
                    }
                    // setRootTag stores the binding on the root view; DataBindingUtil.getBinding
                    // and findBinding read it from there later.
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    // invalidateAll comes last so the rebind it requests sees a finished binding:
                    // child bindings linked, binding tags cleared and the root tag stored. Every
                    // branch below keeps this same order.
                    binding.invalidateAll();
                    return binding;
                }
            case 103:
                {
                    if (!"layout/fragment_long_term_memories_histories_delete_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag,
                                "The tag for fragment_long_term_memories_histories_delete is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ToolbarScreenBinding.sIncludes;
                    // Five slots, indices 0 to 4. The roots at 0 and 1 are cleared by index
                    // further down because the binding keeps no fields for them.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, ToolbarScreenBinding.sIncludes, ToolbarScreenBinding.sViewsWithIds);
                    Object topupView = bindings[2];
                    if (topupView != null) {
                        TopupFragmentBinding.bind((View) topupView);
                    }
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[4];
                    ToolbarBinding toolbar = (ToolbarBinding) bindings[3];
                    ToolbarScreenBinding binding = new ToolbarScreenBinding(bindingComponent, view, recyclerView, toolbar);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    // The toolbar include is linked to this binding so that its rebinds go through
                    // the parent.
                    ViewDataBinding toolbarBinding = toolbar;
                    if (toolbarBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, toolbarBinding);
                    }
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 104:
                if (!"layout/fragment_my_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_my is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MyProfileBinding2(bindingComponent, view);
            case 105:
                {
                    if (!"layout/fragment_my_assets_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_my_assets is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CommonRecyclerBinding.VIEW_IDS;
                    // Two slots, the root at 0 and the list at 1. There are no includes, so null
                    // takes their place, and only the id table is passed.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, CommonRecyclerBinding.VIEW_IDS);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    CommonRecyclerBinding binding = new CommonRecyclerBinding(bindingComponent, view, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 106:
                {
                    if (!"layout/fragment_my_bookmarks_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_my_bookmarks is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerViewBinding3.sViewsWithIds;
                    // Same two-slot shape as fragment_my_assets: root at 0, list at 1.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, RecyclerViewBinding3.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    RecyclerViewBinding3 binding = new RecyclerViewBinding3(bindingComponent, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 107:
                {
                    if (!"layout/fragment_my_purchased_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_my_purchased is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerPanelBinding.sViewsWithIds;
                    // Same two-slot shape: root at 0, list at 1.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, RecyclerPanelBinding.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    RecyclerPanelBinding binding = new RecyclerPanelBinding(bindingComponent, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 108:
                {
                    if (!"layout/fragment_my_user_persona_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_my_user_persona is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerBinding11.viewIds;
                    // Same two-slot shape: root at 0, list at 1.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, RecyclerBinding11.viewIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    RecyclerBinding11 binding = new RecyclerBinding11(bindingComponent, view, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 109:
                {
                    if (!"layout/fragment_navigation_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_navigation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = MyPageBinding2.INCLUDES;
                    // Twelve slots, indices 0 to 11. Slot 7 is an include that arrives as a
                    // binding object, so it is cast directly instead of going through bind.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 12, MyPageBinding2.INCLUDES, MyPageBinding2.VIEW_IDS);
                    ToastBinding toast = (ToastBinding) bindings[7];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[2];
                    TabLayout tabLayout = (TabLayout) bindings[11];
                    View extraView = (View) bindings[10];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[6];
                    AppCompatImageView thirdImage = (AppCompatImageView) bindings[4];
                    AppCompatImageView fourthImage = (AppCompatImageView) bindings[5];
                    AppCompatTextView textView = (AppCompatTextView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[8];
                    AppCompatImageView fifthImage = (AppCompatImageView) bindings[3];
                    ViewPager2 viewPager = (ViewPager2) bindings[9];
                    // Constructor order is not index order. textView comes from slot 1 but is the
                    // seventh view argument, and toast from slot 7 is the first. Reordering either
                    // side means checking both.
                    MyPageBinding2 binding = new MyPageBinding2(bindingComponent, view, toast, firstImage, tabLayout, secondImage, thirdImage, fourthImage, textView, container, fifthImage, viewPager);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding toastBinding = toast;
                    if (toastBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, toastBinding);
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    firstImage.setTag(null);
                    secondImage.setTag(null);
                    thirdImage.setTag(null);
                    fourthImage.setTag(null);
                    textView.setTag(null);
                    fifthImage.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 110:
                {
                    if (!"layout/fragment_notification_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_notification is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TabPagerBinding9.VIEW_IDS;
                    // Eight slots with no includes, so null is passed in their place. The root at
                    // index 0 is a LinearLayoutCompat here, not a ConstraintLayout, and the cast
                    // on the cleared line has to match it.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 8, null, TabPagerBinding9.VIEW_IDS);
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[6];
                    ConstraintLayout secondLayout = (ConstraintLayout) bindings[5];
                    TabLayout tabLayout = (TabLayout) bindings[4];
                    Object topupView = bindings[3];
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    AppCompatTextView textView = (AppCompatTextView) bindings[7];
                    ViewPager2 viewPager = (ViewPager2) bindings[2];
                    TabPagerBinding9 binding = new TabPagerBinding9(bindingComponent, view, layout, tabLayout, topupFragment, textView, viewPager);
                    binding.dirtyFlags = -1L;
                    layout.setTag(null);
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    viewPager.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 111:
                {
                    if (!"layout/fragment_notification_page_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_notification_page is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RefreshListBinding.sViewsWithIds;
                    // Two slots: the list at 1 and the root at 0. Here the root is the
                    // SwipeRefreshLayout itself, so it is passed into the binding and cleared
                    // through its field instead of by index.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, RefreshListBinding.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[0];
                    RefreshListBinding binding = new RefreshListBinding(bindingComponent, view, recyclerView, refreshLayout);
                    binding.mDirtyFlags = -1L;
                    binding.refreshLayout.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 112:
                {
                    if (!"layout/fragment_notification_setting_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_notification_setting is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ListBinding3.idMap;
                    // Five slots, but only the list at index 4 reaches the constructor.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, ListBinding3.idMap);
                    AppBarLayout appBar = (AppBarLayout) bindings[1];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[2];
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[4];
                    View extraView = (View) bindings[3];
                    ListBinding3 binding = new ListBinding3(bindingComponent, view, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 114:
                {
                    if (!"layout/fragment_page_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_page is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerListBinding7.sViewsWithIds;
                    // Three slots: root at 0, the topup include view at 1 and the list at 2.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, RecyclerListBinding7.sViewsWithIds);
                    Object topupView = bindings[1];
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[2];
                    // This constructor takes the root view before the component, the reverse of
                    // most branches here.
                    RecyclerListBinding7 binding = new RecyclerListBinding7(view, bindingComponent, recyclerView, topupFragment);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 115:
                {
                    if (!"layout/fragment_post_list_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_post_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerListBinding8.VIEW_IDS;
                    // Same two-slot shape: root at 0, list at 1.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, RecyclerListBinding8.VIEW_IDS);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    RecyclerListBinding8 binding = new RecyclerListBinding8(bindingComponent, view, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 116:
                if (!"layout/fragment_preview_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_preview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ReadBinding(bindingComponent, view);
            case 117:
                if (!"layout/fragment_profile_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_profile is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ToolbarTabsBinding2(bindingComponent, view);
            case 118:
                {
                    if (!"layout/fragment_radio_picker_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_radio_picker is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = TabbedPagerBinding.sIncludes;
                    // Five slots. The toolbar at 2 is an include that arrives as a binding object,
                    // while the topup include at 1 is a view that needs bind.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, TabbedPagerBinding.sIncludes, TabbedPagerBinding.sViewsWithIds);
                    TabLayout tabLayout = (TabLayout) bindings[3];
                    Object topupView = bindings[1];
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    ToolbarBinding toolbar = (ToolbarBinding) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[4];
                    TabbedPagerBinding binding = new TabbedPagerBinding(bindingComponent, view, tabLayout, topupFragment, toolbar, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBinding toolbarBinding = toolbar;
                    if (toolbarBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, toolbarBinding);
                    }
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 119:
                if (!"layout/fragment_read_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_read is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ReadFragmentBinding(bindingComponent, view);
            case 120:
                if (!"layout/fragment_register_password_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_register_password is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new TopupFormBinding(bindingComponent, view);
            case 121:
                {
                    if (!"layout/fragment_report_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_report is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TopupFormBinding2.sViewsWithIds;
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, TopupFormBinding2.sViewsWithIds);
                    FrameLayout frame = (FrameLayout) bindings[5];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[4];
                    AppCompatEditText editText = (AppCompatEditText) bindings[2];
                    AppCompatTextView textView = (AppCompatTextView) bindings[1];
                    MaterialButton button = (MaterialButton) bindings[3];
                    TopupFormBinding2 binding = new TopupFormBinding2(bindingComponent, view, frame, editText, textView, button);
                    // The attribute-change listener receives the binding it belongs to. It is
                    // assigned before invalidateAll, so it is already in place when the first
                    // rebind is requested.
                    binding.inputListener = new InputListener(binding);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    editText.setTag(null);
                    textView.setTag(null);
                    button.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 122:
                {
                    if (!"layout/fragment_report_result_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_report_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SimpleBinding.viewIds;
                    // Five slots, and all four non-root views go to the constructor in their own
                    // order, for example slot 4 as the second view argument.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, SimpleBinding.viewIds);
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[4];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[3];
                    SimpleBinding binding = new SimpleBinding(bindingComponent, view, firstImage, firstText, secondImage, secondText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 123:
                {
                    if (!"layout/fragment_service_center_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_service_center is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GalleryBinding.sparseIds;
                    // Nine slots, indices 0 to 8. Only the list and the two cards are handed to
                    // the binding.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 9, null, GalleryBinding.sparseIds);
                    AppBarLayout appBar = (AppBarLayout) bindings[1];
                    LinearLayout linearLayout = (LinearLayout) bindings[6];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[2];
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[5];
                    MaterialCardView firstCard = (MaterialCardView) bindings[8];
                    MaterialCardView secondCard = (MaterialCardView) bindings[7];
                    AppCompatTextView textView = (AppCompatTextView) bindings[4];
                    View extraView = (View) bindings[3];
                    GalleryBinding binding = new GalleryBinding(bindingComponent, view, recyclerView, firstCard, secondCard);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 124:
                {
                    if (!"layout/fragment_setting_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_setting is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = SettingsContentBinding.sIncludes;
                    // Four slots. The rating include at 2 is linked to this binding below.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, SettingsContentBinding.sIncludes, SettingsContentBinding.sViewsWithIds);
                    RatingBindingBase rating = (RatingBindingBase) bindings[2];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[3];
                    SettingsContentBinding binding = new SettingsContentBinding(bindingComponent, view, rating);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding ratingBinding = rating;
                    if (ratingBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, ratingBinding);
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ScrollView) bindings[1]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 125:
                if (!"layout/fragment_shampoo_refill_alert_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_shampoo_refill_alert is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RecyclerListBinding3(bindingComponent, view);
            case 126:
                if (!"layout/fragment_sign_in_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_sign_in is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProfileFragmentBinding(bindingComponent, view);
            case 127:
                if (!"layout/fragment_sign_in_password_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_sign_in_password is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new EditFormBinding(bindingComponent, view);
            case 128:
                {
                    if (!"layout/fragment_signing_nickname_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_signing_nickname is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SigningTermsBinding2.sViewsWithIds;
                    // Thirteen slots, indices 0 to 12. The root at 0 is also kept as the layout
                    // field, so its tag is cleared through that field further down.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 13, null, SigningTermsBinding2.sViewsWithIds);
                    BlurView blurView = (BlurView) bindings[4];
                    AppCompatTextView firstLabel = (AppCompatTextView) bindings[7];
                    AppCompatTextView secondLabel = (AppCompatTextView) bindings[9];
                    AppCompatTextView thirdLabel = (AppCompatTextView) bindings[11];
                    MaterialButton button = (MaterialButton) bindings[3];
                    AppCompatEditText editText = (AppCompatEditText) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[6];
                    TextInputLayout inputLayout = (TextInputLayout) bindings[1];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[8];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[10];
                    AppCompatTextView thirdText = (AppCompatTextView) bindings[12];
                    ConstraintLayout innerLayout = (ConstraintLayout) bindings[5];
                    SigningTermsBinding2 binding = new SigningTermsBinding2(bindingComponent, view, blurView, button, editText, layout, inputLayout);
                    binding.dirtyFlags = -1L;
                    button.setTag(null);
                    editText.setTag(null);
                    layout.setTag(null);
                    binding.inputLayout.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 129:
                {
                    if (!"layout/fragment_signing_terms_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_signing_terms is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PurchaseOptionBinding.layoutViewIds;
                    // Twenty-four slots, indices 0 to 23. Only six of the views reach the
                    // constructor, and their tags are cleared through the binding fields.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 24, null, PurchaseOptionBinding.layoutViewIds);
                    AppCompatImageView firstIcon = (AppCompatImageView) bindings[11];
                    AppCompatImageView secondIcon = (AppCompatImageView) bindings[13];
                    AppCompatImageView thirdIcon = (AppCompatImageView) bindings[15];
                    BlurView blurView = (BlurView) bindings[6];
                    AppCompatTextView firstLabel = (AppCompatTextView) bindings[16];
                    AppCompatTextView secondLabel = (AppCompatTextView) bindings[18];
                    AppCompatTextView thirdLabel = (AppCompatTextView) bindings[20];
                    AppCompatTextView fourthLabel = (AppCompatTextView) bindings[22];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
                    AppCompatImageView thirdImage = (AppCompatImageView) bindings[3];
                    AppCompatImageView fourthImage = (AppCompatImageView) bindings[4];
                    ConstraintLayout innerLayout = (ConstraintLayout) bindings[9];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[8];
                    AppCompatTextView textView = (AppCompatTextView) bindings[5];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[17];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[19];
                    AppCompatTextView thirdText = (AppCompatTextView) bindings[21];
                    AppCompatTextView fourthText = (AppCompatTextView) bindings[23];
                    AppCompatTextView firstTitle = (AppCompatTextView) bindings[10];
                    AppCompatTextView secondTitle = (AppCompatTextView) bindings[12];
                    AppCompatTextView thirdTitle = (AppCompatTextView) bindings[14];
                    ConstraintLayout secondInnerLayout = (ConstraintLayout) bindings[7];
                    // The root at index 0 is passed in as rootLayout, so no separate clear by
                    // index is needed for it.
                    PurchaseOptionBinding binding = new PurchaseOptionBinding(bindingComponent, view, firstImage, secondImage, thirdImage, fourthImage, rootLayout, textView);
                    binding._dirtyFlags = -1L;
                    firstImage.setTag(null);
                    secondImage.setTag(null);
                    thirdImage.setTag(null);
                    fourthImage.setTag(null);
                    rootLayout.setTag(null);
                    textView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 130:
                {
                    if (!"layout/fragment_sound_effect_category_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_sound_effect_category is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CommonRecyclerAltBinding.VIEW_IDS;
                    // Same two-slot shape: root at 0, list at 1.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, CommonRecyclerAltBinding.VIEW_IDS);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    CommonRecyclerAltBinding binding = new CommonRecyclerAltBinding(bindingComponent, view, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 131:
                {
                    if (!"layout/fragment_sound_effect_list_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_sound_effect_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ToolbarViewPagerBindingImpl.viewIdMap;
                    // Six slots: text at 1, topup include view at 2, toolbar at 3, tabs at 4 and
                    // pager at 5.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, ToolbarViewPagerBindingImpl.viewIdMap);
                    AppCompatTextView textView = (AppCompatTextView) bindings[1];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[3];
                    Object topupView = bindings[2];
                    if (topupView != null) {
                        TopupFragmentBinding.bind((View) topupView);
                    }
                    TabLayout tabLayout = (TabLayout) bindings[4];
                    ViewPager2 viewPager = (ViewPager2) bindings[5];
                    ToolbarViewPagerBindingImpl binding = new ToolbarViewPagerBindingImpl(bindingComponent, view, textView, toolbar, tabLayout, viewPager);
                    binding.dirtyFlags = -1L;
                    textView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 132:
                {
                    if (!"layout/fragment_sound_effect_page_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_sound_effect_page is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ListContainerBinding.sViewsWithIds;
                    // Three slots: root at 0, the topup include view at 1 and the list at 2.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, ListContainerBinding.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[2];
                    Object topupView = bindings[1];
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    // Root view first, then the component, as in fragment_page.
                    ListContainerBinding binding = new ListContainerBinding(view, bindingComponent, recyclerView, topupFragment);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 133:
                {
                    if (!"layout/fragment_sound_effect_parent_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_sound_effect_parent is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TabPagerBinding8.sViewsWithIds;
                    // Six slots. The text at 1 is passed first and the pager at 5 last.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, TabPagerBinding8.sViewsWithIds);
                    AppCompatTextView textView = (AppCompatTextView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[3];
                    TabLayout tabLayout = (TabLayout) bindings[4];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[5];
                    TabPagerBinding8 binding = new TabPagerBinding8(bindingComponent, view, textView, layout, tabLayout, viewPager);
                    binding.mDirtyFlags = -1L;
                    textView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 134:
                {
                    if (!"layout/fragment_splash_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_splash is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // A single slot with neither include nor id tables, so index 0 is the root
                    // frame itself and is read straight from the returned array.
                    FrameLayout frame = (FrameLayout) androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 1, null, null)[0];
                    FrameBinding3 binding = new FrameBinding3(bindingComponent, view, frame);
                    binding.dirtyFlags = -1L;
                    frame.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 135:
                if (!"layout/fragment_studio_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_studio is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new StudioCreateBinding(bindingComponent, view);
            case 136:
                {
                    if (!"layout/fragment_super_shampoo_alert_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_super_shampoo_alert is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TripleTextBinding.VIEW_IDS;
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, TripleTextBinding.VIEW_IDS);
                    AppCompatTextView firstText = (AppCompatTextView) bindings[2];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[1];
                    AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
                    TripleTextBinding binding = new TripleTextBinding(bindingComponent, view, firstText, secondText, thirdText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 137:
                {
                    if (!"layout/fragment_text_editor_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_text_editor is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Both the include and id tables are null, so all six views are found by their
                    // binding tags alone. The root at 0 is a CoordinatorLayout.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, null);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[5];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[3];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                    AppCompatEditText editText = (AppCompatEditText) bindings[4];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[1];
                    ToolbarInputBinding binding = new ToolbarInputBinding(bindingComponent, view, imageView, firstText, secondText, editText, toolbar);
                    // Same listener setup as fragment_report: the listener gets its binding and is
                    // set before the first rebind is requested.
                    binding.inputListener = new TextChangeListener(binding);
                    binding.mDirtyFlags = -1L;
                    imageView.setTag(null);
                    firstText.setTag(null);
                    secondText.setTag(null);
                    editText.setTag(null);
                    binding.toolbar.setTag(null);
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 138:
                {
                    if (!"layout/fragment_title_detail_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_title_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = TitleDetailBinding2.INCLUDES;
                    // Seventeen slots, indices 0 to 16. Three of them hold include bindings (8, 6
                    // and 7), and each one is linked to this binding below.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 17, TitleDetailBinding2.INCLUDES, TitleDetailBinding2.VIEWS_WITH_IDS);
                    FrameLayout frame = (FrameLayout) bindings[15];
                    AppCompatTextView textView = (AppCompatTextView) bindings[4];
                    EmptyStateBinding5 emptyState = (EmptyStateBinding5) bindings[8];
                    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[12];
                    ItemBindingBase itemBinding = (ItemBindingBase) bindings[6];
                    FlagTextBinding flagText = (FlagTextBinding) bindings[7];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[1];
                    View extraView = (View) bindings[13];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[10];
                    NestedScrollView scrollView = (NestedScrollView) bindings[11];
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[14];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[5];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
                    AppCompatImageView thirdImage = (AppCompatImageView) bindings[9];
                    View bottomView = (View) bindings[16];
                    TitleDetailBinding2 binding = new TitleDetailBinding2(bindingComponent, view, frame, textView, emptyState, fragmentContainer, itemBinding, flagText, toolbar, firstImage, scrollView, recyclerView,
                            secondText, secondImage, thirdImage, bottomView);
                    binding.dirtyFlags = -1L;
                    textView.setTag(null);
                    // Each include is linked on its own and may be null independently of the
                    // others.
                    ViewDataBinding emptyStateBinding = emptyState;
                    if (emptyStateBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, emptyStateBinding);
                    }
                    ViewDataBinding itemBindingBase = itemBinding;
                    if (itemBindingBase != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, itemBindingBase);
                    }
                    ViewDataBinding flagTextBinding = flagText;
                    if (flagTextBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, flagTextBinding);
                    }
                    binding.toolbar.setTag(null);
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[3]).setTag(null);
                    secondText.setTag(null);
                    secondImage.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 139:
                if (!"layout/fragment_title_info_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_title_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new StatusDetailBinding(bindingComponent, view);
            case 140:
                {
                    if (!"layout/fragment_top_up_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_top_up is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ViewPagerTabsBinding.sViewsWithIds;
                    // Six slots. The pager sits at index 1, ahead of the layouts and tabs.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, ViewPagerTabsBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[4];
                    TabLayout tabLayout = (TabLayout) bindings[5];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[3];
                    ConstraintLayout secondLayout = (ConstraintLayout) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[1];
                    ViewPagerTabsBinding binding = new ViewPagerTabsBinding(bindingComponent, view, layout, tabLayout, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.viewPager.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 141:
                if (!"layout/fragment_top_up_free_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_top_up_free is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new TopUpFreeBinding(bindingComponent, view);
            case 142:
                {
                    if (!"layout/fragment_top_up_paid_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_top_up_paid is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = TopupBinding.sIncludes;
                    // Ten slots, indices 0 to 9. The paid plan include at 6 is a binding object,
                    // while the topup include at 5 is a view passed to bind.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 10, TopupBinding.sIncludes, TopupBinding.sViewsWithIds);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[7];
                    ConstraintLayout container = (ConstraintLayout) bindings[1];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[3];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                    TabLayout tabLayout = (TabLayout) bindings[8];
                    View lineView = (View) bindings[4];
                    Object topupView = bindings[5];
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    ViewPager2 viewPager = (ViewPager2) bindings[9];
                    PaidPlanBinding paidPlan = (PaidPlanBinding) bindings[6];
                    TopupBinding binding = new TopupBinding(bindingComponent, view, imageView, container, firstText, secondText, tabLayout, lineView, topupFragment, viewPager, paidPlan);
                    binding.mDirtyFlags = -1L;
                    container.setTag(null);
                    firstText.setTag(null);
                    secondText.setTag(null);
                    lineView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The include is linked after the tags are cleared. Both steps come before
                    // setRootTag and invalidateAll.
                    ViewDataBinding paidPlanBinding = paidPlan;
                    if (paidPlanBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, paidPlanBinding);
                    }
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 143:
                {
                    if (!"layout/fragment_top_up_shampoo_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_top_up_shampoo is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ShampooBinding2.sIncludes;
                    // Four slots: root at 0, topup include view at 1, shampoo include binding at 2
                    // and pager at 3.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, ShampooBinding2.sIncludes, ShampooBinding2.sViewsWithIds);
                    ShampooBinding shampoo = (ShampooBinding) bindings[2];
                    Object topupView = bindings[1];
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    ViewPager2 viewPager = (ViewPager2) bindings[3];
                    ShampooBinding2 binding = new ShampooBinding2(bindingComponent, view, shampoo, topupFragment, viewPager);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding shampooBinding = shampoo;
                    if (shampooBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, shampooBinding);
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 144:
                {
                    if (!"layout/fragment_topup_bonus_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_topup_bonus is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ViewIdFlagBinding.viewIdToIndex;
                    // Two slots are mapped, but the list at index 1 is not passed to this
                    // constructor.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, ViewIdFlagBinding.viewIdToIndex);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    ViewIdFlagBinding binding = new ViewIdFlagBinding(bindingComponent, view, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 145:
                {
                    if (!"layout/fragment_topup_history_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_topup_history is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProgressItemBinding.viewIds;
                    // Two slots are mapped, but the list at index 1 is not passed to this
                    // constructor.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, ProgressItemBinding.viewIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    ProgressItemBinding binding = new ProgressItemBinding(bindingComponent, view, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 146:
                {
                    if (!"layout/fragment_topup_page_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_topup_page is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerBinding3.VIEW_IDS;
                    // Same two-slot shape: root at 0, list at 1.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, RecyclerBinding3.VIEW_IDS);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    RecyclerBinding3 binding = new RecyclerBinding3(bindingComponent, view, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 147:
                {
                    if (!"layout/fragment_topup_product_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_topup_product is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = TopupProductBinding.sIncludes;
                    // Four slots. The root at 0 is a NestedScrollView with a LinearLayoutCompat at
                    // 1, and both casts must match these types.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, TopupProductBinding.sIncludes, TopupProductBinding.sViewsWithIds);
                    GridBinding3 grid = (GridBinding3) bindings[2];
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[3];
                    TopupProductBinding binding = new TopupProductBinding(bindingComponent, view, grid, recyclerView);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding gridBinding = grid;
                    if (gridBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, gridBinding);
                    }
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((LinearLayoutCompat) bindings[1]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 148:
                {
                    if (!"layout/fragment_topup_shampoo_product_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_topup_shampoo_product is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ShampooTopupBinding.sIncludes;
                    // Same four-slot shape as fragment_topup_product, with the include at 2 and
                    // the list at 3.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, ShampooTopupBinding.sIncludes, ShampooTopupBinding.sViewsWithIds);
                    MultiViewBinding multiView = (MultiViewBinding) bindings[2];
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[3];
                    ShampooTopupBinding binding = new ShampooTopupBinding(bindingComponent, view, multiView, recyclerView);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding multiViewBinding = multiView;
                    if (multiViewBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, multiViewBinding);
                    }
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((LinearLayoutCompat) bindings[1]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 149:
                {
                    if (!"layout/fragment_trigger_image_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_trigger_image is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TriggerBinding.viewIds;
                    // Eight slots, indices 0 to 7. The root at 0 is passed in as the layout field,
                    // and only four views have their tags cleared.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 8, null, TriggerBinding.viewIds);
                    BlurView blurView = (BlurView) bindings[5];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[7];
                    FrameLayout frame = (FrameLayout) bindings[4];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    AppCompatImageView thirdImage = (AppCompatImageView) bindings[2];
                    AppCompatImageView fourthImage = (AppCompatImageView) bindings[3];
                    AppCompatTextView textView = (AppCompatTextView) bindings[6];
                    TriggerBinding binding = new TriggerBinding(bindingComponent, view, blurView, firstImage, secondImage, layout, thirdImage, fourthImage, textView);
                    binding.dirtyFlags = -1L;
                    secondImage.setTag(null);
                    layout.setTag(null);
                    thirdImage.setTag(null);
                    fourthImage.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            case 150:
                {
                    if (!"layout/fragment_update_persona_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_update_persona is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ChatBotBinding4.includeBinding;
                    // Four slots. The chat bot toolbar include at 1 arrives as a binding object
                    // and is linked below.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, ChatBotBinding4.includeBinding, ChatBotBinding4.sparseIds);
                    TabLayout tabLayout = (TabLayout) bindings[2];
                    ToolbarChatBotBinding toolbarChatBot = (ToolbarChatBotBinding) bindings[1];
                    ViewPager2 viewPager = (ViewPager2) bindings[3];
                    ChatBotBinding4 binding = new ChatBotBinding4(bindingComponent, view, tabLayout, toolbarChatBot, viewPager);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBinding toolbarBinding = toolbarChatBot;
                    if (toolbarBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, toolbarBinding);
                    }
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            // Ids outside 101 to 150 reach this branch and yield null rather than an exception, so
            // a caller must check the result before using it.
            default:
                return null;
        }
    }

  /**
   * Maps localized layout ids 151 to 200 to their generated bindings. Each case accepts exactly one
   * root tag and builds exactly one binding class, so renaming a layout or swapping its binding
   * means changing both the tag string and the class in that case.
   */

    // Creates the binding for localized layout ids 151 to 200 after checking the root view's tag.
    public static ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 151:
                // Only the "_0" tag of this layout passes. A null tag, another layout's tag or
                // another numbered variant of the same layout all fail equals and throw. The
                // received tag is passed to concatValue before the message prefix.
                if (!"layout/fragment_update_scene_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for fragment_update_scene is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // All view lookup for this layout happens inside this constructor, unlike the
                // cases below that map the views here and pass them in.
                return new ChatBotTabsBinding(component, view);
            case 152:
                if (!"layout/fragment_update_universe_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for fragment_update_universe is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatTabsBinding(component, view);
            case 153:
                if (!"layout/fragment_user_persona_detail_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for fragment_user_persona_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AlviLorDetailBinding2(component, view);
            case 154:
                if (!"layout/fragment_webview_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for fragment_webview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new WebViewBinding(component, view);
            case 155:
                if (!"layout/item_faq_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for item_faq is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new InfoItemBinding(component, view);
            case 156:
                if (!"layout/layout_add_cover_image_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_add_cover_image is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RatioImageBinding2(component, view);
            case 157:
                if (!"layout/layout_agree_identify_verification_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_agree_identify_verification is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LabelStatusBinding(component, view);
            case 158:
                if (!"layout/layout_ai_generated_image_prompt_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_generated_image_prompt is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SimpleTextBinding3(component, view);
            case 159:
                if (!"layout/layout_ai_image_3_buttons_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_image_3_buttons is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ItemCardBinding2(component, view);
            case 160:
                if (!"layout/layout_ai_image_4_buttons_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_image_4_buttons is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PersonaDetailBinding4(component, view);
            case 161: {
                if (!"layout/layout_ai_image_avatar_prompt_example_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_image_avatar_prompt_example is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = MainContentBinding2.sViewsWithIds;
                // The count passed to mapBindings is the length of the returned array and must be
                // greater than every index read below. Here 9 covers the root at 0 plus indices 1
                // to 8; reading index 9 would throw ArrayIndexOutOfBoundsException.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, null,
                        MainContentBinding2.sViewsWithIds);
                // Indices follow the layout's binding numbering, not the order of these locals, so
                // the first local reads slot 8. Each cast throws ClassCastException if the view in
                // that slot changes type in the layout.
                AppCompatImageView view1 = (AppCompatImageView) views[8];
                AppCompatImageView view2 = (AppCompatImageView) views[5];
                AppCompatImageView view3 = (AppCompatImageView) views[4];
                AppCompatImageView view4 = (AppCompatImageView) views[1];
                AppCompatImageView view5 = (AppCompatImageView) views[7];
                AppCompatImageView view6 = (AppCompatImageView) views[6];
                AppCompatImageView view7 = (AppCompatImageView) views[3];
                AppCompatImageView view8 = (AppCompatImageView) views[2];
                MainContentBinding2 binding = new MainContentBinding2(component, view, 0);
                // -1L sets all 64 dirty bits, so every expression counts as changed until the
                // first binding pass clears them.
                binding.mDirtyFlags = -1L;
                ((LinearLayoutCompat) views[0]).setTag(null);
                // Stores this binding on the root view, so a later lookup of the binding from that
                // view returns this instance.
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                // Schedules the first full rebind. It comes last so the pass runs only after tags
                // are cleared, includes are linked and the root is registered.
                binding.invalidateAll();
                return binding;
            }
            case 162: {
                if (!"layout/layout_ai_image_background_prompt_example_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_image_background_prompt_example is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = SettingsBinding.viewIdMap;
                // Same slot layout as the case above but a different binding class. Both must
                // change together if the shared layout shape changes.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, null, SettingsBinding.viewIdMap);
                AppCompatImageView view1 = (AppCompatImageView) views[8];
                AppCompatImageView view2 = (AppCompatImageView) views[5];
                AppCompatImageView view3 = (AppCompatImageView) views[4];
                AppCompatImageView view4 = (AppCompatImageView) views[1];
                AppCompatImageView view5 = (AppCompatImageView) views[7];
                AppCompatImageView view6 = (AppCompatImageView) views[6];
                AppCompatImageView view7 = (AppCompatImageView) views[3];
                AppCompatImageView view8 = (AppCompatImageView) views[2];
                SettingsBinding binding = new SettingsBinding(component, view, 0);
                binding.dirtyFlags = -1L;
                ((LinearLayoutCompat) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 163: {
                if (!"layout/layout_ai_image_cover_prompt_example_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_image_cover_prompt_example is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = SettingsBinding2.viewIds;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, null, SettingsBinding2.viewIds);
                AppCompatImageView view1 = (AppCompatImageView) views[8];
                AppCompatImageView view2 = (AppCompatImageView) views[5];
                AppCompatImageView view3 = (AppCompatImageView) views[4];
                AppCompatImageView view4 = (AppCompatImageView) views[1];
                AppCompatImageView view5 = (AppCompatImageView) views[7];
                AppCompatImageView view6 = (AppCompatImageView) views[6];
                AppCompatImageView view7 = (AppCompatImageView) views[3];
                AppCompatImageView view8 = (AppCompatImageView) views[2];
                SettingsBinding2 binding = new SettingsBinding2(component, view, 0);
                binding.dirtyFlags = -1L;
                ((LinearLayoutCompat) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 164: {
                if (!"layout/layout_ai_image_narrative_prompt_example_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_image_narrative_prompt_example is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = GridBinding2.viewIds;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, null, GridBinding2.viewIds);
                // This class has the same eight image slots as the three cases above, but the
                // numbering differs: the first local reads 7 and the fourth reads 8. The index
                // lists cannot be copied between these cases.
                AppCompatImageView view1 = (AppCompatImageView) views[7];
                AppCompatImageView view2 = (AppCompatImageView) views[5];
                AppCompatImageView view3 = (AppCompatImageView) views[4];
                AppCompatImageView view4 = (AppCompatImageView) views[8];
                AppCompatImageView view5 = (AppCompatImageView) views[1];
                AppCompatImageView view6 = (AppCompatImageView) views[6];
                AppCompatImageView view7 = (AppCompatImageView) views[3];
                AppCompatImageView view8 = (AppCompatImageView) views[2];
                GridBinding2 binding = new GridBinding2(component, view, 0);
                binding.dirtyFlags = -1L;
                ((LinearLayoutCompat) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 165: {
                if (!"layout/layout_ai_image_style_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_image_style is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = ChatHeaderBinding2.VIEW_IDS;
                // A count of 4 covers the root and slots 1 to 3. The recycler view sits at slot 3,
                // between the two text views by index.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
                        ChatHeaderBinding2.VIEW_IDS);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                CommonRecyclerView view2 = (CommonRecyclerView) views[3];
                AppCompatTextView view3 = (AppCompatTextView) views[1];
                ChatHeaderBinding2 binding = new ChatHeaderBinding2(component, view, 0);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 167:
                if (!"layout/layout_alarm_empty_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_alarm_empty is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new VisibilityBinding3(component, view);
            case 168: {
                if (!"layout/layout_alert_my_titles_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_alert_my_titles is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // With no includes and no id table only tagged views are mapped. A count of 1 is
                // enough because only the root at index 0 is read.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 1, null, null);
                EmptyStateBinding6 binding = new EmptyStateBinding6(component, view, 0);
                binding.dirtyFlags = -1L;
                ((LinearLayoutCompat) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 169: {
                if (!"layout/layout_banner_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for layout_banner is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = TitleBarBinding.sViewIds;
                // Slot 1 is the only child whose tag is cleared. The app bar, toolbar and pager
                // are found through the id table and keep their tags.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, TitleBarBinding.sViewIds);
                AppBarLayout layout = (AppBarLayout) views[2];
                ViewPager2 pager = (ViewPager2) views[4];
                Toolbar toolbar = (Toolbar) views[3];
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                TitleBarBinding binding = new TitleBarBinding(component, view, layout, pager, toolbar, view1);
                binding.mDirtyFlags = -1L;
                binding.titleText.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 170: {
                if (!"layout/layout_bonus_floating_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_bonus_floating is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = ToastMessageBinding.sViewsWithIds;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null,
                        ToastMessageBinding.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) views[1];
                AppCompatTextView view2 = (AppCompatTextView) views[3];
                AppCompatImageView view3 = (AppCompatImageView) views[4];
                AppCompatTextView view4 = (AppCompatTextView) views[2];
                // This constructor takes the root view first and the component last, unlike most
                // cases. Slot 3 is passed before slot 2, so the two text views must not be swapped
                // when editing.
                ToastMessageBinding binding = new ToastMessageBinding(view, view1, view2, view4, component);
                binding.mDirtyFlags = -1L;
                binding.icon.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.messageText.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 171:
                if (!"layout/layout_bookmark_empty_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_bookmark_empty is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ImageStatusBinding2(component, view);
            case 172: {
                if (!"layout/layout_censorship_edit_container_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_censorship_edit_container is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object includes = CensorshipEditTextLayoutBinding.sIncludes;
                // No id table is passed, so only views that carry binding tags are filled in. Slot
                // 3 holds the binding created for the included theme layout, not a view.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4,
                        CensorshipEditTextLayoutBinding.sIncludes, null);
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                // Three censorship container cases share this shape: label at 1, edit field at 2,
                // theme include at 3. Only the edit field type differs.
                CensorshipThemeBinding theme = (CensorshipThemeBinding) views[3];
                CensorshipEditText text = (CensorshipEditText) views[2];
                CensorshipEditTextLayoutBinding binding = new CensorshipEditTextLayoutBinding(component, view, view1,
                        theme, text);
                binding.mDirtyFlags = -1L;
                binding.counterText.setTag(null);
                ViewDataBinding themeBinding = theme;
                if (themeBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, themeBinding);
                }
                ((ConstraintLayout) views[0]).setTag(null);
                binding.editText.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 173: {
                if (!"layout/layout_censorship_full_edit_container_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_censorship_full_edit_container is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object includes = CensorshipEditTextBinding10.includedLayouts;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, CensorshipEditTextBinding10.includedLayouts,
                        null);
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                CensorshipThemeBinding theme = (CensorshipThemeBinding) views[3];
                CensorshipFullEditText text = (CensorshipFullEditText) views[2];
                CensorshipEditTextBinding10 binding = new CensorshipEditTextBinding10(component, view, view1, theme,
                        text);
                binding.dirtyFlags = -1L;
                binding.titleView.setTag(null);
                ViewDataBinding themeBinding = theme;
                if (themeBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, themeBinding);
                }
                ((ConstraintLayout) views[0]).setTag(null);
                binding.editText.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 174: {
                if (!"layout/layout_censorship_large_edit_container_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_censorship_large_edit_container is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object includes = CensorshipEditTextBinding2.INCLUDED_LAYOUTS;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, CensorshipEditTextBinding2.INCLUDED_LAYOUTS,
                        null);
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                CensorshipThemeBinding theme = (CensorshipThemeBinding) views[3];
                CensorshipLargeEditText text = (CensorshipLargeEditText) views[2];
                CensorshipEditTextBinding2 binding = new CensorshipEditTextBinding2(component, view, view1, theme,
                        text);
                binding.mDirtyFlags = -1L;
                binding.titleView.setTag(null);
                ViewDataBinding themeBinding = theme;
                if (themeBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, themeBinding);
                }
                ((ConstraintLayout) views[0]).setTag(null);
                binding.editText.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 175: {
                if (!"layout/layout_chat_bot_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = DotsPagerBinding.VIEW_IDS;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, DotsPagerBinding.VIEW_IDS);
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                DotsIndicator indicator = (DotsIndicator) views[4];
                // The root at index 0 is passed in as rootLayout, so clearing rootLayout's tag
                // below clears the root view's tag.
                ConstraintLayout layout = (ConstraintLayout) views[0];
                AppCompatImageView view2 = (AppCompatImageView) views[2];
                ViewPager2 pager = (ViewPager2) views[3];
                DotsPagerBinding binding = new DotsPagerBinding(component, view, indicator, layout, view2, pager);
                binding.dirtyFlags = -1L;
                // This is the only tag cleared here. The text view in slot 1 is cast but not given
                // to the binding.
                layout.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 176: {
                if (!"layout/layout_chat_bot_character_description_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_character_description is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // A count of 16 covers indices 0 to 15. Title, dual toggle and button pair
                // includes sit at 11, 12 and 13.
                Object includes = ChatBotPersonaBindingImpl.INCLUDES;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 16, ChatBotPersonaBindingImpl.INCLUDES,
                        ChatBotPersonaBindingImpl.VIEWS_WITH_IDS);
                MaterialButton button = (MaterialButton) views[9];
                Chip chip = (Chip) views[3];
                MaterialButton button1 = (MaterialButton) views[10];
                MaterialButton button2 = (MaterialButton) views[7];
                AppCompatTextView view1 = (AppCompatTextView) views[4];
                ConstraintLayout layout = (ConstraintLayout) views[14];
                ButtonPairBinding buttonPair = (ButtonPairBinding) views[13];
                DualToggleBinding dualToggle = (DualToggleBinding) views[12];
                MaterialButton button3 = (MaterialButton) views[8];
                AppCompatTextView view2 = (AppCompatTextView) views[1];
                AppCompatImageView view3 = (AppCompatImageView) views[2];
                CommonRecyclerView view4 = (CommonRecyclerView) views[15];
                CommonRecyclerView view5 = (CommonRecyclerView) views[6];
                AppCompatImageView view6 = (AppCompatImageView) views[5];
                TitleBinding title = (TitleBinding) views[11];
                ChatBotPersonaBindingImpl binding = new ChatBotPersonaBindingImpl(component, view, button, chip,
                        button1, button2, view1, buttonPair, dualToggle, button3, view2, view3, view4, view5, view6,
                        title);
                binding.dirtyFlags = -1L;
                binding.primaryButton.setTag(null);
                chip.setTag(null);
                binding.secondaryButton.setTag(null);
                binding.actionButton.setTag(null);
                view1.setTag(null);
                // The button pair, dual toggle and title includes are each linked only when their
                // slot is non-null.
                ViewDataBinding buttonPairBinding = buttonPair;
                if (buttonPairBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, buttonPairBinding);
                }
                ViewDataBinding dualToggleBinding = dualToggle;
                if (dualToggleBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, dualToggleBinding);
                }
                button3.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view2.setTag(null);
                view3.setTag(null);
                view4.setTag(null);
                view6.setTag(null);
                // The title include is linked after the view tags are cleared. All links must be
                // in place before invalidateAll runs the first pass.
                ViewDataBinding titleBinding = title;
                if (titleBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, titleBinding);
                }
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 177:
                if (!"layout/layout_chat_bot_character_image_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_character_image is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PersonaStatsBinding(component, view);
            case 178:
                if (!"layout/layout_chat_bot_character_introduction_detail_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_character_introduction_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChatBotIntroductionBinding(component, view);
            case 179: {
                if (!"layout/layout_chat_bot_character_introduction_text_replacement_detail_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_character_introduction_text_replacement_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // No includes and no id table are passed, so the four slots hold only tagged
                // views. The same shape is used by the next case with a different binding class.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, null);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                AppCompatTextView view2 = (AppCompatTextView) views[3];
                AppCompatTextView view3 = (AppCompatTextView) views[1];
                ProfileInfoBinding binding = new ProfileInfoBinding(component, view, view1, view2, view3);
                binding.mDirtyFlags = -1L;
                binding.subtitleView.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.descriptionView.setTag(null);
                binding.titleView.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 180: {
                if (!"layout/layout_chat_bot_common_explanation_template_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_common_explanation_template is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // This case matches the one above slot for slot. Only the binding class differs,
                // so a layout change must be mirrored in both if the layouts stay alike.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, null);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                AppCompatTextView view2 = (AppCompatTextView) views[3];
                AppCompatTextView view3 = (AppCompatTextView) views[1];
                CaptionTextBinding binding = new CaptionTextBinding(component, view, view1, view2, view3);
                binding.mDirtyFlags = -1L;
                view1.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view2.setTag(null);
                view3.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 181:
                if (!"layout/layout_chat_bot_common_slot_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_common_slot is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new UserInfoBinding(component, view);
            case 182: {
                if (!"layout/layout_chat_bot_detail_setting_buttons_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_detail_setting_buttons is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = DualButtonBarBinding.sViewIds;
                // The id table lets mapBindings find the two buttons by id. The binding clears no
                // child tags, only the root's.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null,
                        DualButtonBarBinding.sViewIds);
                MaterialButton button = (MaterialButton) views[2];
                MaterialButton button1 = (MaterialButton) views[1];
                DualButtonBarBinding binding = new DualButtonBarBinding(component, view, button, button1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 183: {
                if (!"layout/layout_chat_bot_drawer_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_drawer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object includes = ChatBotSideMenuBinding.sIncludes;
                // 28 slots cover indices 0 to 27. Includes at 7, 8, 9, 10 and 11 come back as
                // bindings, and the rest are views or layouts.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 28, ChatBotSideMenuBinding.sIncludes,
                        ChatBotSideMenuBinding.sViewsWithIds);
                NestedScrollView view1 = (NestedScrollView) views[15];
                AppCompatImageView view2 = (AppCompatImageView) views[14];
                AppCompatTextView view3 = (AppCompatTextView) views[13];
                MaterialButton button = (MaterialButton) views[22];
                AppCompatImageView view4 = (AppCompatImageView) views[23];
                ConstraintLayout layout = (ConstraintLayout) views[21];
                MaterialButton button1 = (MaterialButton) views[24];
                View view5 = (View) views[25];
                MaterialButton button2 = (MaterialButton) views[19];
                AppCompatImageView view6 = (AppCompatImageView) views[20];
                ConstraintLayout layout1 = (ConstraintLayout) views[3];
                AvatarTextBinding3 firstAvatarText = (AvatarTextBinding3) views[9];
                MaterialButton button3 = (MaterialButton) views[27];
                ItemTextBinding itemText = (ItemTextBinding) views[7];
                AvatarTextBinding3 secondAvatarText = (AvatarTextBinding3) views[11];
                ConstraintLayout layout2 = (ConstraintLayout) views[2];
                ConstraintLayout layout3 = (ConstraintLayout) views[26];
                MaterialButton button4 = (MaterialButton) views[5];
                SwitchCompat compat = (SwitchCompat) views[4];
                ConstraintLayout layout4 = (ConstraintLayout) views[12];
                MaterialButton button5 = (MaterialButton) views[6];
                AvatarTextBinding3 thirdAvatarText = (AvatarTextBinding3) views[10];
                MaterialButton button6 = (MaterialButton) views[17];
                AppCompatImageView view7 = (AppCompatImageView) views[18];
                ConstraintLayout layout5 = (ConstraintLayout) views[16];
                AvatarTextBinding3 fourthAvatarText = (AvatarTextBinding3) views[8];
                ChatBotSideMenuBinding binding = new ChatBotSideMenuBinding(component, view, view2, button, view4,
                        button2, layout1, firstAvatarText, button3, itemText, secondAvatarText, layout2, button4,
                        compat, button5, thirdAvatarText, button6, fourthAvatarText);
                binding.mDirtyFlags = -1L;
                layout1.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                ((ConstraintLayout) views[1]).setTag(null);
                ViewDataBinding firstAvatarTextBinding = firstAvatarText;
                if (firstAvatarTextBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, firstAvatarTextBinding);
                }
                ViewDataBinding itemTextBinding = itemText;
                if (itemTextBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, itemTextBinding);
                }
                ViewDataBinding secondAvatarTextBinding = secondAvatarText;
                if (secondAvatarTextBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, secondAvatarTextBinding);
                }
                layout2.setTag(null);
                button4.setTag(null);
                compat.setTag(null);
                button5.setTag(null);
                // Each of the five includes is linked to this parent separately. An include added
                // to the layout needs its own link here, or its rebinds will not reach this
                // binding.
                ViewDataBinding thirdAvatarTextBinding = thirdAvatarText;
                if (thirdAvatarTextBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, thirdAvatarTextBinding);
                }
                ViewDataBinding fourthAvatarTextBinding = fourthAvatarText;
                if (fourthAvatarTextBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, fourthAvatarTextBinding);
                }
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 184: {
                if (!"layout/layout_chat_bot_first_message_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_first_message is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = AvatarTextBinding2.sViewsWithIds;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
                        AvatarTextBinding2.sViewsWithIds);
                ShapeableImageView view1 = (ShapeableImageView) views[1];
                AppCompatTextView view2 = (AppCompatTextView) views[2];
                AppCompatTextView view3 = (AppCompatTextView) views[3];
                // Argument order differs from the usual component-first form. The root comes
                // first, then the slot 2 text, the component and the slot 1 avatar.
                AvatarTextBinding2 binding = new AvatarTextBinding2(view, view2, component, view1);
                binding.dirtyFlags = -1L;
                binding.avatarImage.setTag(null);
                binding.nameView.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 185: {
                if (!"layout/layout_chat_bot_input_bar_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_input_bar is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = ChatInputBinding3.VIEW_IDS;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null,
                        ChatInputBinding3.VIEW_IDS);
                AppCompatImageView view1 = (AppCompatImageView) views[7];
                AppCompatEditText text = (AppCompatEditText) views[4];
                ConstraintLayout layout = (ConstraintLayout) views[3];
                AppCompatImageView view2 = (AppCompatImageView) views[1];
                AppCompatTextView view3 = (AppCompatTextView) views[5];
                AppCompatImageView view4 = (AppCompatImageView) views[6];
                AppCompatImageView view5 = (AppCompatImageView) views[2];
                // Only four of the seven mapped views reach the binding. The edit text at slot 4
                // is passed between the two image views from slots 7 and 1.
                ChatInputBinding3 binding = new ChatInputBinding3(component, view, view1, text, view2, view5);
                binding.dirtyFlags = -1L;
                view2.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view5.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 186: {
                if (!"layout/layout_chat_bot_introduction_options_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_introduction_options is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // With no id table the two buttons must carry binding tags to be found, and both
                // tags are cleared below.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, null);
                MaterialButton button = (MaterialButton) views[2];
                MaterialButton button1 = (MaterialButton) views[1];
                DualButtonBinding binding = new DualButtonBinding(component, view, button, button1);
                binding.dirtyFlags = -1L;
                button.setTag(null);
                button1.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 187: {
                if (!"layout/layout_chat_bot_introduction_template_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_introduction_template is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, null);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                AppCompatTextView view2 = (AppCompatTextView) views[1];
                TitleSubtitleBinding2 binding = new TitleSubtitleBinding2(component, view, view1, view2);
                binding.mDirtyFlags = -1L;
                binding.subtitleText.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.titleText.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 188: {
                if (!"layout/layout_chat_bot_limit_guide_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_limit_guide is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = ImageTextBinding4.sViewsWithIds;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
                        ImageTextBinding4.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) views[3];
                AppCompatImageView view2 = (AppCompatImageView) views[1];
                AppCompatTextView view3 = (AppCompatTextView) views[2];
                // The root comes first and the component last. The slot 3 image and slot 2 text
                // are passed, while the slot 1 image stays local.
                ImageTextBinding4 binding = new ImageTextBinding4(view, view1, view3, component);
                binding.mDirtyFlags = -1L;
                ((FrameLayout) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 189: {
                if (!"layout/layout_chat_bot_options_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_options is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = ImageTripleBinding.sViewsWithIds;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
                        ImageTripleBinding.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) views[3];
                AppCompatImageView view2 = (AppCompatImageView) views[2];
                AppCompatImageView view3 = (AppCompatImageView) views[1];
                ImageTripleBinding binding = new ImageTripleBinding(component, view, view1, view2, view3);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 190: {
                if (!"layout/layout_chat_bot_persona_detail_template_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_persona_detail_template is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, null);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                AppCompatTextView view2 = (AppCompatTextView) views[1];
                TextPairBinding2 binding = new TextPairBinding2(component, view, view1, view2);
                binding.mDirtyFlags = -1L;
                view1.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view2.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 191: {
                if (!"layout/layout_chat_bot_recycler_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_recycler is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object includes = BelviViaBinding4.INCLUDES;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, BelviViaBinding4.INCLUDES,
                        BelviViaBinding4.VIEW_IDS);
                BelviViaDragFrameLayout layout = (BelviViaDragFrameLayout) views[6];
                // The root in slot 0 is passed to the binding as a FrameLayout field, and its tag
                // is cleared through rootLayout below.
                FrameLayout layout1 = (FrameLayout) views[0];
                BooleanViewBinding booleanView = (BooleanViewBinding) views[5];
                AppCompatImageView view1 = (AppCompatImageView) views[4];
                AppCompatImageView view2 = (AppCompatImageView) views[3];
                AppCompatImageView view3 = (AppCompatImageView) views[2];
                BelviViaRecyclerView view4 = (BelviViaRecyclerView) views[7];
                ConstraintLayout layout2 = (ConstraintLayout) views[1];
                BelviViaBinding4 binding = new BelviViaBinding4(component, view, layout, layout1, booleanView,
                        view1, view2, view3, view4, layout2);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // The boolean view include is linked before the icon tags are cleared. The order
                // of these clears does not affect each other, but all of them must come before
                // invalidateAll.
                ViewDataBinding booleanViewBinding = booleanView;
                if (booleanViewBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, booleanViewBinding);
                }
                view1.setTag(null);
                view2.setTag(null);
                view3.setTag(null);
                layout2.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 192: {
                if (!"layout/layout_chat_bot_reroll_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_reroll is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = CardTextBinding2.VIEW_IDS;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null, CardTextBinding2.VIEW_IDS);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                AppCompatTextView view2 = (AppCompatTextView) views[3];
                AppCompatImageView view3 = (AppCompatImageView) views[6];
                MaterialCardView view4 = (MaterialCardView) views[1];
                AppCompatImageView view5 = (AppCompatImageView) views[5];
                AppCompatImageView view6 = (AppCompatImageView) views[4];
                CardTextBinding2 binding = new CardTextBinding2(component, view, view1, view2, view3, view4, view5,
                        view6);
                binding.dirtyFlags = -1L;
                view1.setTag(null);
                view2.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view4.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 193: {
                if (!"layout/layout_chat_bot_reviews_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_reviews is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = ListCountBinding.sViewsWithIds;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, ListCountBinding.sViewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) views[4];
                CommonRecyclerView view1 = (CommonRecyclerView) views[3];
                AppCompatTextView view2 = (AppCompatTextView) views[2];
                AppCompatTextView view3 = (AppCompatTextView) views[1];
                ListCountBinding binding = new ListCountBinding(component, view, layout, view1, view2, view3);
                binding.mDirtyFlags = -1L;
                ((MaterialCardView) views[0]).setTag(null);
                view1.setTag(null);
                view2.setTag(null);
                view3.setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 194:
                if (!"layout/layout_chat_bot_scene_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_scene is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SceneInfoBinding(component, view);
            case 195: {
                if (!"layout/layout_chat_bot_scene_description_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_scene_description is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // A count of 11 covers indices 0 to 10. Slots 8 and 9 hold the title and dual
                // toggle include bindings.
                Object includes = SceneDetailBinding2.sIncludes;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 11, SceneDetailBinding2.sIncludes,
                        SceneDetailBinding2.sViewsWithIds);
                MaterialButton button = (MaterialButton) views[6];
                Chip chip = (Chip) views[2];
                MaterialButton button1 = (MaterialButton) views[7];
                AppCompatTextView view1 = (AppCompatTextView) views[3];
                DualToggleBinding dualToggle = (DualToggleBinding) views[9];
                MaterialButton button2 = (MaterialButton) views[5];
                AppCompatTextView view2 = (AppCompatTextView) views[1];
                CommonRecyclerView view3 = (CommonRecyclerView) views[10];
                CommonRecyclerView view4 = (CommonRecyclerView) views[4];
                TitleBinding title = (TitleBinding) views[8];
                SceneDetailBinding2 binding = new SceneDetailBinding2(component, view, button, chip, button1, view1,
                        dualToggle, button2, view2, view3, view4, title);
                binding.mDirtyFlags = -1L;
                binding.primaryButton.setTag(null);
                chip.setTag(null);
                binding.secondaryButton.setTag(null);
                view1.setTag(null);
                ViewDataBinding dualToggleBinding = dualToggle;
                if (dualToggleBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, dualToggleBinding);
                }
                button2.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view2.setTag(null);
                view3.setTag(null);
                ViewDataBinding titleBinding = title;
                if (titleBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, titleBinding);
                }
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 196:
                if (!"layout/layout_chat_bot_shampoo_state_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_shampoo_state is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ShampooProductBinding3(component, view);
            case 197: {
                if (!"layout/layout_chat_bot_super_shampoo_alert_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_super_shampoo_alert is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = ImageTextBinding5.sViewsWithIds;
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null,
                        ImageTextBinding5.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) views[3];
                AppCompatTextView view2 = (AppCompatTextView) views[1];
                AppCompatTextView view3 = (AppCompatTextView) views[2];
                // The root view comes first and the component last. The slot 1 and slot 2 texts
                // are passed in index order after the slot 3 image.
                ImageTextBinding5 binding = new ImageTextBinding5(view, view1, view2, view3, component);
                binding.dirtyFlags = -1L;
                ((LinearLayoutCompat) views[0]).setTag(null);
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 198:
                if (!"layout/layout_chat_bot_universe_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_universe is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new UniverseBinding(component, view);
            case 199: {
                if (!"layout/layout_chat_bot_universe_description_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_universe_description is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object includes = ChatBotBindingImpl.includes;
                // A count of 13 covers indices 0 to 12. The layout in slot 11 is cast but not
                // passed to the binding, while slots 9 and 10 are include bindings.
                Object[] views = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 13, ChatBotBindingImpl.includes,
                        ChatBotBindingImpl.viewsWithIds);
                MaterialButton button = (MaterialButton) views[7];
                Chip chip = (Chip) views[2];
                MaterialButton button1 = (MaterialButton) views[8];
                AppCompatTextView view1 = (AppCompatTextView) views[3];
                ConstraintLayout layout = (ConstraintLayout) views[11];
                DualToggleBinding dualToggle = (DualToggleBinding) views[10];
                MaterialButton button2 = (MaterialButton) views[6];
                AppCompatTextView view2 = (AppCompatTextView) views[1];
                CommonRecyclerView view3 = (CommonRecyclerView) views[12];
                CommonRecyclerView view4 = (CommonRecyclerView) views[5];
                AppCompatImageView view5 = (AppCompatImageView) views[4];
                TitleBinding title = (TitleBinding) views[9];
                ChatBotBindingImpl binding = new ChatBotBindingImpl(component, view, button, chip, button1, view1,
                        dualToggle, button2, view2, view3, view4, view5, title);
                binding.dirtyFlags = -1L;
                binding.primaryButton.setTag(null);
                chip.setTag(null);
                binding.secondaryButton.setTag(null);
                view1.setTag(null);
                ViewDataBinding dualToggleBinding = dualToggle;
                if (dualToggleBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, dualToggleBinding);
                }
                button2.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view2.setTag(null);
                view3.setTag(null);
                view5.setTag(null);
                // The title include is linked last, after the list icon tag is cleared and before
                // the root is registered.
                ViewDataBinding titleBinding = title;
                if (titleBinding != null) {
                    androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, titleBinding);
                }
                androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
            }
            case 200:
                if (!"layout/layout_chat_bot_user_persona_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_user_persona is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new TitleTextBinding(component, view);
            // Ids outside 151 to 200 return null instead of throwing, so a null result means only
            // that the id is not handled by this switch.
            default:
                return null;
        }
    }

  /**
   * Maps a layout id to the binding class for that layout and builds the binding from an inflated
   * view. Each case first checks that the root view's tag names the expected layout, then reads the
   * tagged child views, builds the binding, clears the tags and attaches the binding to the root.
   * Everything is static, so no instance state takes part.
   */

  /**
   * Layout ids run from 201 to 250 with no gaps, one per layout. Java rejects duplicate case
   * labels, so a new layout needs its own unused value. The id a caller passes must equal one of
   * these constants, or createBinding returns null.
   */
  private static final int LAYOUT_LAYOUTCOMMENTEMPTY = 201;

  private static final int LAYOUT_LAYOUTCREATECHATBOTAGE = 202;

  private static final int LAYOUT_LAYOUTCREATECHATBOTFAVORITES = 203;

  private static final int LAYOUT_LAYOUTCREATECHATBOTGENDER = 204;

  private static final int LAYOUT_LAYOUTCREATECHATBOTIMAGE = 205;

  private static final int LAYOUT_LAYOUTCREATECHATBOTINTRODUCTION = 206;

  private static final int LAYOUT_LAYOUTCREATECHATBOTJOB = 207;

  private static final int LAYOUT_LAYOUTCREATECHATBOTNAME = 208;

  private static final int LAYOUT_LAYOUTCREATECHATBOTOTHERDETAILS = 209;

  private static final int LAYOUT_LAYOUTCREATECHATBOTPERSONALITY = 210;

  private static final int LAYOUT_LAYOUTCREATECHATBOTPLACE = 211;

  private static final int LAYOUT_LAYOUTCREATECHATBOTPRIVATEOTHERDETAILS = 212;

  private static final int LAYOUT_LAYOUTCREATECHATBOTPUBLISH = 213;

  private static final int LAYOUT_LAYOUTCREATECHATBOTRELATIONSHIP = 214;

  private static final int LAYOUT_LAYOUTCREATECHATBOTSPEAKINGSTYLE = 215;

  private static final int LAYOUT_LAYOUTCREATECHATBOTTAG = 216;

  private static final int LAYOUT_LAYOUTCREATECHATBOTTIMEFRAME = 217;

  private static final int LAYOUT_LAYOUTCREATECHATBOTWORLDBOOK = 218;

  private static final int LAYOUT_LAYOUTCREATEUSERPERSONAAGE = 219;

  private static final int LAYOUT_LAYOUTCREATEUSERPERSONAFAVORITES = 220;

  private static final int LAYOUT_LAYOUTCREATEUSERPERSONAGENDER = 221;

  private static final int LAYOUT_LAYOUTCREATEUSERPERSONAIMAGE = 222;

  private static final int LAYOUT_LAYOUTCREATEUSERPERSONAJOB = 223;

  private static final int LAYOUT_LAYOUTCREATEUSERPERSONANAME = 224;

  private static final int LAYOUT_LAYOUTCREATEUSERPERSONAPERSONALITY = 225;

  private static final int LAYOUT_LAYOUTCUSTOMCHATROOMEMPTYSLOT = 226;

  private static final int LAYOUT_LAYOUTCUSTOMCHATROOMSLOTTEMPLATE = 227;

  private static final int LAYOUT_LAYOUTEDITTEXTCOUNT = 228;

  private static final int LAYOUT_LAYOUTEDITUSERPERSONAAGE = 229;

  private static final int LAYOUT_LAYOUTEDITUSERPERSONAFAVORITES = 230;

  private static final int LAYOUT_LAYOUTEDITUSERPERSONAGENDER = 231;

  private static final int LAYOUT_LAYOUTEDITUSERPERSONAIMAGE = 232;

  private static final int LAYOUT_LAYOUTEDITUSERPERSONAJOB = 233;

  private static final int LAYOUT_LAYOUTEDITUSERPERSONANAME = 234;

  private static final int LAYOUT_LAYOUTEDITUSERPERSONAPERSONALITY = 235;

  private static final int LAYOUT_LAYOUTEMPTY = 236;

  private static final int LAYOUT_LAYOUTEMPTYTOP = 237;

  private static final int LAYOUT_LAYOUTFACEBOOKSIGNIN = 238;

  private static final int LAYOUT_LAYOUTFAILLOAD = 239;

  private static final int LAYOUT_LAYOUTGALLERYGENERATIONINFO = 240;

  private static final int LAYOUT_LAYOUTGALLERYGENERATIONINFOAVATAR = 241;

  private static final int LAYOUT_LAYOUTGALLERYGENERATIONINFOBOX = 242;

  private static final int LAYOUT_LAYOUTGALLERYGENERATIONINFOTYPE = 243;

  private static final int LAYOUT_LAYOUTGALLERYPOST = 244;

  private static final int LAYOUT_LAYOUTGALLERYPOSTIMAGE = 245;

  private static final int LAYOUT_LAYOUTGOOGLESIGNIN = 246;

  private static final int LAYOUT_LAYOUTKAKAOSIGNIN = 247;

  private static final int LAYOUT_LAYOUTNOCONNECTION = 248;

  private static final int LAYOUT_LAYOUTNOCONNECTIONTOP = 249;

  private static final int LAYOUT_LAYOUTPERSONAMESSAGETYPE = 250;

  // Checks the tag against the layout id, builds the matching binding from the view and returns it;
  // returns null for a layout id outside this range.
  public static ViewDataBinding getDataBinderForLayouts201To250(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Only the fifty constants above have cases. Any other layoutId skips the switch and reaches
      // the final return null without looking at the tag.
      switch(layoutId) {
        case  LAYOUT_LAYOUTCOMMENTEMPTY: {
          // The literal is the receiver of equals, so a null tag gives false and reaches the throw
          // below instead of a NullPointerException. The "_0" suffix is part of the string and
          // must match exactly.
          if ("layout/layout_comment_empty_0".equals(tag)) {
            // This case maps no child views here; the binding's constructor gets the raw root view
            // and the component.
            return new SingleImageBinding(component, view);
          }
          // A tag that matches no layout means the view came from a different layout than layoutId
          // names. Throwing here stops the casts further down from misreading the views. Every
          // case ends with the same kind of throw.
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_comment_empty is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTAGE: {
          if ("layout/layout_create_chatbot_age_0".equals(tag)) {
            Object viewsWithIds = ChatBotInputBindingImpl.VIEWS_WITH_IDS;
            // The third argument is the slot count. Slot 0 is the root, so 5 slots give indices 0
            // to 4, and no cast below may read index 5 or higher. This case passes null for the
            // includes table because the layout has no include to resolve.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, ChatBotInputBindingImpl.VIEWS_WITH_IDS);
            // Each index must point at a view of the cast type in this layout. If a layout edit
            // moves or retypes a view, the cast throws ClassCastException.
            AppCompatEditText editText = (AppCompatEditText) bindings[1];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
            AppCompatImageView imageView = (AppCompatImageView) bindings[2];
            AppCompatTextView textView = (AppCompatTextView) bindings[3];
            // The constructor takes only the edit text and the image view, in this order, after
            // component and view.
            ChatBotInputBindingImpl binding = new ChatBotInputBindingImpl(component, view, editText, imageView);
            // -1L has all 64 bits set, so every dirty flag starts set on a new binding. Every
            // binding built in this method gets the same starting value.
            binding.dirtyFlags = -1L;
            // Once mapBindings has read the tags, the mapped views' tags are cleared. These
            // setTag(null) calls touch different views, so their order does not matter.
            editText.setTag(null);
            imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // setRootTag stores the binding on the root view so the view can lead back to it. It
            // follows the field and flag setup above.
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            // invalidateAll() is the last call before the binding is returned. Every case keeps it after the
            // fields, flags, tags and root link are set.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_age is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTFAVORITES: {
          if ("layout/layout_create_chatbot_favorites_0".equals(tag)) {
            Object includes = CensorshipEditBinding.sIncludes;
            // This layout has an include, so its includes table is passed and the id table is
            // null. Two slots hold the root and the included section at index 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, CensorshipEditBinding.sIncludes, null);
            CensorshipEditTextBinding7 inputSection = (CensorshipEditTextBinding7) bindings[1];
            // The included section is read from the mapped slots as a binding object, not as a
            // view, and handed to the constructor.
            CensorshipEditBinding binding = new CensorshipEditBinding(component, view, inputSection);
            binding.dirtyFlags = -1L;
            // setContainedBinding makes this parent binding the included binding's container. The null check means an
            // empty slot is skipped rather than failing.
            ViewDataBinding included = inputSection;
            if (included != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_favorites is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTGENDER: {
          if ("layout/layout_create_chatbot_gender_0".equals(tag)) {
            Object viewsWithIds = GenderSelectorBinding.VIEWS_WITH_IDS;
            // Eight slots, indices 0 to 7. Views from the id table also fill slots, so indices 5,
            // 6 and 7 are read as well.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, GenderSelectorBinding.VIEWS_WITH_IDS);
            LinearLayoutCompat layoutAt6 = (LinearLayoutCompat) bindings[6];
            AppCompatTextView textView = (AppCompatTextView) bindings[4];
            LinearLayoutCompat layoutAt5 = (LinearLayoutCompat) bindings[5];
            AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
            AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
            LinearLayoutCompat layoutAt7 = (LinearLayoutCompat) bindings[7];
            // The argument order follows this constructor's parameters. It passes no text view,
            // even though slot 4 is cast to one.
            GenderSelectorBinding binding = new GenderSelectorBinding(component, view, layoutAt6, layoutAt5, imageAt2, imageAt1, imageAt3, layoutAt7);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            imageAt2.setTag(null);
            imageAt1.setTag(null);
            imageAt3.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_gender is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTIMAGE: {
          if ("layout/layout_create_chatbot_image_0".equals(tag)) {
            // Both tables are null: the layout has no include and no extra id-only views. Three
            // slots cover the root plus indices 1 and 2.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            // This constructor takes the view first and the component third, unlike most bindings
            // here. The order must follow each class's own parameters.
            AvatarBinding2 binding = new AvatarBinding2(view, textView, component, shapeableImage);
            binding.dirtyFlags = -1L;
            textView.setTag(null);
            shapeableImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_image is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTINTRODUCTION: {
          if ("layout/layout_create_chatbot_introduction_0".equals(tag)) {
            Object includes = CensorshipEditBinding3.sIncludes;
            // Three slots: a text view at 1 and an included detail section at 2.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, CensorshipEditBinding3.sIncludes, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            CensorshipEditTextBinding detailSection = (CensorshipEditTextBinding) bindings[2];
            CensorshipEditBinding3 binding = new CensorshipEditBinding3(component, view, textView, detailSection);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            // Only the included section is linked to the parent. The plain text view at index 1
            // has only its tag cleared.
            ViewDataBinding included = detailSection;
            if (included != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_introduction is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTJOB: {
          if ("layout/layout_create_chatbot_job_0".equals(tag)) {
            // Two slots, as in the favorites case: the root and one included input section.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, CensorshipEditBinding4.sIncludes, null);
            CensorshipEditTextBinding7 inputSection = (CensorshipEditTextBinding7) bindings[1];
            CensorshipEditBinding4 binding = new CensorshipEditBinding4(component, view, inputSection);
            binding.dirtyFlags = -1L;
            ViewDataBinding included = inputSection;
            if (included != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_job is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTNAME: {
          if ("layout/layout_create_chatbot_name_0".equals(tag)) {
            Object includes = CensorshipEditBinding5.sIncludes;
            // Three slots: a text view at 1 and an included input section at 2.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, CensorshipEditBinding5.sIncludes, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            CensorshipEditTextBinding7 inputSection = (CensorshipEditTextBinding7) bindings[2];
            CensorshipEditBinding5 binding = new CensorshipEditBinding5(component, view, textView, inputSection);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            textView.setTag(null);
            // This case clears the tags before linking the include, while other cases link first.
            // The two steps touch different objects, so either order works.
            ViewDataBinding included = inputSection;
            if (included != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
            }
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_name is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTOTHERDETAILS: {
          if ("layout/layout_create_chatbot_other_details_0".equals(tag)) {
            Object includes = CensorshipEditBinding6.sIncludes;
            // Four slots, with two included detail sections at 3 and 2. The constructor takes slot
            // 3 before slot 2.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, CensorshipEditBinding6.sIncludes, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            CensorshipEditTextBinding detailSectionAt3 = (CensorshipEditTextBinding) bindings[3];
            CensorshipEditTextBinding detailSectionAt2 = (CensorshipEditTextBinding) bindings[2];
            CensorshipEditBinding6 binding = new CensorshipEditBinding6(component, view, textView, detailSectionAt3, detailSectionAt2);
            binding.mDirtyFlags = -1L;
            textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Both included sections are linked to this parent, each with its own null check, so
            // one empty slot does not stop the other from being linked.
            ViewDataBinding includedAt3 = detailSectionAt3;
            if (includedAt3 != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedAt3);
            }
            ViewDataBinding includedAt2 = detailSectionAt2;
            if (includedAt2 != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedAt2);
            }
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_other_details is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTPERSONALITY: {
          if ("layout/layout_create_chatbot_personality_0".equals(tag)) {
            Object includes = CensorshipEditBinding7.sIncludes;
            // Two slots, with one included input section at 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, CensorshipEditBinding7.sIncludes, null);
            CensorshipEditTextBinding7 inputSection = (CensorshipEditTextBinding7) bindings[1];
            CensorshipEditBinding7 binding = new CensorshipEditBinding7(component, view, inputSection);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding included = inputSection;
            if (included != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
            }
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_personality is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTPLACE: {
          if ("layout/layout_create_chatbot_place_0".equals(tag)) {
            Object includes = CensorshipFieldBinding.sIncludes;
            // Two slots, with one included input section at 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, CensorshipFieldBinding.sIncludes, null);
            CensorshipEditTextBinding7 inputSection = (CensorshipEditTextBinding7) bindings[1];
            CensorshipFieldBinding binding = new CensorshipFieldBinding(component, view, inputSection);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding included = inputSection;
            if (included != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
            }
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_place is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTPRIVATEOTHERDETAILS: {
          if ("layout/layout_create_chatbot_private_other_details_0".equals(tag)) {
            // This constructor gets only the raw view and component; no slots are read in this
            // case.
            return new InputFieldBinding2(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_private_other_details is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTPUBLISH: {
          if ("layout/layout_create_chatbot_publish_0".equals(tag)) {
            Object viewsWithIds = PersonaCardBinding.viewsWithIds;
            // Eleven slots, indices 0 to 10, all read from the id table.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 11, null, PersonaCardBinding.viewsWithIds);
            ConstraintLayout layoutAt3 = (ConstraintLayout) bindings[3];
            AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
            AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
            AppCompatTextView textAt9 = (AppCompatTextView) bindings[9];
            AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
            AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
            AppCompatTextView textAt8 = (AppCompatTextView) bindings[8];
            ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
            AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textAt7 = (AppCompatTextView) bindings[7];
            // Ten views go to the constructor in its parameter order, which does not follow slot
            // order. Slot 3 comes first and slot 7 comes last.
            PersonaCardBinding binding = new PersonaCardBinding(component, view, layoutAt3, imageAt4, textAt10, textAt9, imageAt5, imageAt2, textAt8,
                layoutAt6, imageAt1, textAt7);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            // Only five of the ten child views have their tags cleared here; the text views keep
            // theirs.
            binding.layoutAt3.setTag(null);
            binding.imageAt4.setTag(null);
            binding.imageAt5.setTag(null);
            binding.imageAt2.setTag(null);
            binding.imageAt1.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_publish is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTRELATIONSHIP: {
          if ("layout/layout_create_chatbot_relationship_0".equals(tag)) {
            Object includes = CensorshipEditBinding8.sIncludes;
            // Four slots, with two included detail sections at 3 and 2, the same pattern as the
            // other details case.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, CensorshipEditBinding8.sIncludes, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            CensorshipEditTextBinding detailSectionAt3 = (CensorshipEditTextBinding) bindings[3];
            CensorshipEditTextBinding detailSectionAt2 = (CensorshipEditTextBinding) bindings[2];
            CensorshipEditBinding8 binding = new CensorshipEditBinding8(component, view, textView, detailSectionAt3, detailSectionAt2);
            binding.mDirtyFlags = -1L;
            textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Both included detail sections are linked to this parent, each behind its own null
            // check.
            ViewDataBinding includedAt3 = detailSectionAt3;
            if (includedAt3 != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedAt3);
            }
            ViewDataBinding includedAt2 = detailSectionAt2;
            if (includedAt2 != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedAt2);
            }
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_relationship is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTSPEAKINGSTYLE: {
          if ("layout/layout_create_chatbot_speaking_style_0".equals(tag)) {
            Object includes = CensorshipEditBinding9.sIncludes;
            // Two slots, with one included input section at 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, CensorshipEditBinding9.sIncludes, null);
            CensorshipEditTextBinding7 inputSection = (CensorshipEditTextBinding7) bindings[1];
            CensorshipEditBinding9 binding = new CensorshipEditBinding9(component, view, inputSection);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding included = inputSection;
            if (included != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
            }
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_speaking_style is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTTAG: {
          if ("layout/layout_create_chatbot_tag_0".equals(tag)) {
            Object viewsWithIds = ChatInputBinding4.sparseIndices;
            // Seven slots. Slots 3 to 6 are cast to the app's own widget classes, so the layout
            // must use exactly these classes there.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null, ChatInputBinding4.sparseIndices);
            AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
            CommonRecyclerView listAt5 = (CommonRecyclerView) bindings[5];
            CommonRecyclerView listAt6 = (CommonRecyclerView) bindings[6];
            CommonRecyclerView listAt4 = (CommonRecyclerView) bindings[4];
            CensorshipEditTextWithDrawable censorshipEditText = (CensorshipEditTextWithDrawable) bindings[3];
            AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
            // The three list slots are passed in the order 5, 6, 4, which is this constructor's
            // order.
            ChatInputBinding4 binding = new ChatInputBinding4(component, view, textAt2, listAt5, listAt6, listAt4, censorshipEditText, textAt1);
            binding.dirtyFlags = -1L;
            textAt2.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            censorshipEditText.setTag(null);
            textAt1.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_tag is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTTIMEFRAME: {
          if ("layout/layout_create_chatbot_time_frame_0".equals(tag)) {
            Object includes = CensorshipEditContainerBinding.includes;
            // Two slots, with one included input section at 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, CensorshipEditContainerBinding.includes, null);
            CensorshipEditTextBinding7 inputSection = (CensorshipEditTextBinding7) bindings[1];
            CensorshipEditContainerBinding binding = new CensorshipEditContainerBinding(component, view, inputSection);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding included = inputSection;
            if (included != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
            }
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_time_frame is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTWORLDBOOK: {
          if ("layout/layout_create_chatbot_world_book_0".equals(tag)) {
            Object includes = CensorshipEditBinding10.INCLUDES;
            // This is the only case here that passes both an includes table and an id table. Its
            // 14 slots cover indices 0 to 13.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 14, CensorshipEditBinding10.INCLUDES, CensorshipEditBinding10.VIEWS_WITH_IDS);
            AppCompatTextView textAt11 = (AppCompatTextView) bindings[11];
            AppCompatTextView textAt12 = (AppCompatTextView) bindings[12];
            AppCompatTextView textAt13 = (AppCompatTextView) bindings[13];
            MaterialCardView cardView = (MaterialCardView) bindings[1];
            AppCompatImageView imageAt10 = (AppCompatImageView) bindings[10];
            AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textAt4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textAt8 = (AppCompatTextView) bindings[8];
            AppCompatImageView imageAt9 = (AppCompatImageView) bindings[9];
            // Slots 6 and 7 hold included bindings, not views. They are cast to the section
            // binding types.
            CensorshipEditTextBinding detailSection = (CensorshipEditTextBinding) bindings[7];
            CensorshipEditTextBinding7 inputSection = (CensorshipEditTextBinding7) bindings[6];
            // The constructor takes eleven arguments in its own order, which does not follow slot
            // order.
            CensorshipEditBinding10 binding = new CensorshipEditBinding10(component, view, cardView, imageAt10, textAt3, textAt4, textAt5, textAt2,
                imageAt9, detailSection, inputSection);
            binding.dirtyFlags = -1L;
            cardView.setTag(null);
            textAt3.setTag(null);
            textAt4.setTag(null);
            textAt5.setTag(null);
            textAt2.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Each of the two includes is linked to this parent on its own, so a missing one does
            // not stop the other from being linked.
            ViewDataBinding includedDetail = detailSection;
            if (includedDetail != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedDetail);
            }
            ViewDataBinding includedInput = inputSection;
            if (includedInput != null) {
              androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, includedInput);
            }
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_world_book is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATEUSERPERSONAAGE: {
          if ("layout/layout_create_user_persona_age_0".equals(tag)) {
            Object viewsWithIds = TextInputBinding3.sViewsWithIds;
            // Five slots. The text view sits at 1 and the edit text at 2, which differs from the
            // chatbot age layout.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, TextInputBinding3.sViewsWithIds);
            AppCompatEditText editText = (AppCompatEditText) bindings[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            // This constructor takes the view first and the component last.
            TextInputBinding3 binding = new TextInputBinding3(view, editText, imageView, textView, component);
            binding.mDirtyFlags = -1L;
            binding.editText.setTag(null);
            binding.imageView.setTag(null);
            binding.textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_user_persona_age is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATEUSERPERSONAFAVORITES: {
          if ("layout/layout_create_user_persona_favorites_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new InputFieldBinding4(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_user_persona_favorites is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATEUSERPERSONAGENDER: {
          if ("layout/layout_create_user_persona_gender_0".equals(tag)) {
            Object viewsWithIds = GenderSelectorBinding2.sViewsWithIds;
            // Eight slots. This layout puts its text view at slot 1, so the images sit at 2 to 4,
            // not 1 to 3 as in the chatbot gender layout.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, GenderSelectorBinding2.sViewsWithIds);
            LinearLayoutCompat layoutAt6 = (LinearLayoutCompat) bindings[6];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            LinearLayoutCompat layoutAt5 = (LinearLayoutCompat) bindings[5];
            AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
            LinearLayoutCompat layoutAt7 = (LinearLayoutCompat) bindings[7];
            GenderSelectorBinding2 binding = new GenderSelectorBinding2(component, view, layoutAt6, textView, layoutAt5, imageAt3, imageAt2, imageAt4, layoutAt7);
            binding.mDirtyFlags = -1L;
            textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            imageAt3.setTag(null);
            imageAt2.setTag(null);
            imageAt4.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_user_persona_gender is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATEUSERPERSONAIMAGE: {
          if ("layout/layout_create_user_persona_image_0".equals(tag)) {
            // Both tables are null. The four slots hold the root, a shapeable image at 1, an image
            // at 2 and a text view at 3.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[3];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            AppCompatImageView imageView = (AppCompatImageView) bindings[2];
            CoverImageBinding2 binding = new CoverImageBinding2(component, view, textView, shapeableImage, imageView);
            binding.mDirtyFlags = -1L;
            textView.setTag(null);
            shapeableImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            imageView.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_user_persona_image is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATEUSERPERSONAJOB: {
          if ("layout/layout_create_user_persona_job_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new CensoredInputBinding(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_user_persona_job is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATEUSERPERSONANAME: {
          if ("layout/layout_create_user_persona_name_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new InputFieldBinding7(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_user_persona_name is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATEUSERPERSONAPERSONALITY: {
          if ("layout/layout_create_user_persona_personality_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new PersonaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_user_persona_personality is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCUSTOMCHATROOMEMPTYSLOT: {
          if ("layout/layout_custom_chat_room_empty_slot_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new SubtitleTextBinding(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_custom_chat_room_empty_slot is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCUSTOMCHATROOMSLOTTEMPLATE: {
          if ("layout/layout_custom_chat_room_slot_template_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new ChatRoomBinding(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_custom_chat_room_slot_template is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEDITTEXTCOUNT: {
          if ("layout/layout_edit_text_count_0".equals(tag)) {
            // Three slots, with plain TextView children rather than AppCompat ones.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, null);
            TextView textAt1 = (TextView) bindings[1];
            TextView textAt2 = (TextView) bindings[2];
            CensorshipCountBinding binding = new CensorshipCountBinding(component, view, textAt1, textAt2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            textAt1.setTag(null);
            textAt2.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_edit_text_count is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEDITUSERPERSONAAGE: {
          if ("layout/layout_edit_user_persona_age_0".equals(tag)) {
            Object viewsWithIds = AlviLorEditBinding.sViewsWithIds;
            // Five slots, laid out like the user persona age layout: text view at 1, edit text at
            // 2, image at 3.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, AlviLorEditBinding.sViewsWithIds);
            AppCompatEditText editText = (AppCompatEditText) bindings[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            // This constructor takes the view first and the component last.
            AlviLorEditBinding binding = new AlviLorEditBinding(view, editText, imageView, textView, component);
            binding.dirtyFlags = -1L;
            editText.setTag(null);
            imageView.setTag(null);
            textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_edit_user_persona_age is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEDITUSERPERSONAFAVORITES: {
          if ("layout/layout_edit_user_persona_favorites_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new AlviLorEditBinding3(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_edit_user_persona_favorites is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEDITUSERPERSONAGENDER: {
          if ("layout/layout_edit_user_persona_gender_0".equals(tag)) {
            Object viewsWithIds = PersonaGenderBinding.sparseIds;
            // Eight slots, with the same index layout as the create user persona gender case.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, PersonaGenderBinding.sparseIds);
            LinearLayoutCompat layoutAt6 = (LinearLayoutCompat) bindings[6];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            LinearLayoutCompat layoutAt5 = (LinearLayoutCompat) bindings[5];
            AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
            LinearLayoutCompat layoutAt7 = (LinearLayoutCompat) bindings[7];
            PersonaGenderBinding binding = new PersonaGenderBinding(component, view, layoutAt6, textView, layoutAt5, imageAt3, imageAt2, imageAt4, layoutAt7);
            binding.dirtyFlags = -1L;
            textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            imageAt3.setTag(null);
            imageAt2.setTag(null);
            imageAt4.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_edit_user_persona_gender is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEDITUSERPERSONAIMAGE: {
          if ("layout/layout_edit_user_persona_image_0".equals(tag)) {
            // Four slots with no tables, the same layout as the create user persona image case.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[3];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            AppCompatImageView imageView = (AppCompatImageView) bindings[2];
            // The argument order matches the create user persona image case, but this builds a
            // different binding class.
            CoverImageBinding binding = new CoverImageBinding(component, view, textView, shapeableImage, imageView);
            binding.mDirtyFlags = -1L;
            textView.setTag(null);
            shapeableImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            imageView.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_edit_user_persona_image is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEDITUSERPERSONAJOB: {
          if ("layout/layout_edit_user_persona_job_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new PersonaEditBinding5(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_edit_user_persona_job is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEDITUSERPERSONANAME: {
          if ("layout/layout_edit_user_persona_name_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new AlviLorEditBinding6(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_edit_user_persona_name is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEDITUSERPERSONAPERSONALITY: {
          if ("layout/layout_edit_user_persona_personality_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new AlviLorEditBinding7(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_edit_user_persona_personality is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            Object viewsWithIds = ResponsiveVisibilityBinding.sViewsWithIds;
            // Three slots from the id table, with the image at 1 and the text at 2.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, ResponsiveVisibilityBinding.sViewsWithIds);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            // The view comes first and the component last for this constructor.
            ResponsiveVisibilityBinding binding = new ResponsiveVisibilityBinding(view, imageView, textView, component);
            binding.dirtyFlags = -1L;
            imageView.setTag(null);
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_empty is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEMPTYTOP: {
          if ("layout/layout_empty_top_0".equals(tag)) {
            Object viewsWithIds = VisibilityBinding2.VIEW_IDS;
            // Three slots from the id table, the same shape as the empty layout, but the root is a
            // ConstraintLayout.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, VisibilityBinding2.VIEW_IDS);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            // This constructor takes only the image view from slot 1.
            VisibilityBinding2 binding = new VisibilityBinding2(component, view, imageView);
            binding.dirtyFlags = -1L;
            imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_empty_top is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTFACEBOOKSIGNIN: {
          if ("layout/layout_facebook_sign_in_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new ProgressLabelBinding(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_facebook_sign_in is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTFAILLOAD: {
          if ("layout/layout_fail_load_0".equals(tag)) {
            Object viewsWithIds = ButtonVisibilityBinding.viewIdMap;
            // Four slots, with the button at 3 and two text views at 1 and 2.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, ButtonVisibilityBinding.viewIdMap);
            MaterialButton button = (MaterialButton) bindings[3];
            AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
            // Only the button and the text at slot 1 go to the constructor.
            ButtonVisibilityBinding binding = new ButtonVisibilityBinding(component, view, button, textAt1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            textAt1.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_fail_load is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTGALLERYGENERATIONINFOBOX: {
          if ("layout/layout_gallery_generation_info_box_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new SingleTextBinding4(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_gallery_generation_info_box is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTGALLERYGENERATIONINFOTYPE: {
          if ("layout/layout_gallery_generation_info_type_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new ChatBotTitleBinding(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_gallery_generation_info_type is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTGALLERYPOST: {
          if ("layout/layout_gallery_post_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new GalleryPostBinding(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_gallery_post is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTGALLERYPOSTIMAGE: {
          if ("layout/layout_gallery_post_image_0".equals(tag)) {
            Object viewsWithIds = ShapeableImageBinding2.VIEWS_WITH_IDS;
            // Four slots. The constructor takes only the shapeable image at slot 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, ShapeableImageBinding2.VIEWS_WITH_IDS);
            ShapeableImageView shapeableAt1 = (ShapeableImageView) bindings[1];
            ShapeableImageView shapeableAt2 = (ShapeableImageView) bindings[2];
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            ShapeableImageBinding2 binding = new ShapeableImageBinding2(component, view, shapeableAt1);
            binding.dirtyFlags = -1L;
            shapeableAt1.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_gallery_post_image is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTGOOGLESIGNIN: {
          if ("layout/layout_google_sign_in_0".equals(tag)) {
            Object viewsWithIds = CaptionBinding2.sViewsWithIds;
            // Two slots, the root and one text view at 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, CaptionBinding2.sViewsWithIds);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            CaptionBinding2 binding = new CaptionBinding2(component, view, textView);
            // Only the root's tag is cleared. The text view at slot 1 keeps its tag.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_google_sign_in is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTKAKAOSIGNIN: {
          if ("layout/layout_kakao_sign_in_0".equals(tag)) {
            Object viewsWithIds = TextLabelBinding.VIEWS_WITH_IDS;
            // Two slots. Here the root is also passed to the constructor, as rootLayout.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, TextLabelBinding.VIEWS_WITH_IDS);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            TextLabelBinding binding = new TextLabelBinding(component, view, rootLayout, textView);
            binding.dirtyFlags = -1L;
            // rootLayout is the same object as slot 0, so this clears the root's tag. This case
            // does not cast and clear slot 0 a second time.
            rootLayout.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_kakao_sign_in is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTNOCONNECTION: {
          if ("layout/layout_no_connection_0".equals(tag)) {
            Object viewsWithIds = ButtonVisibilityBinding2.sViewsWithIds;
            // Four slots, with the same shape as the fail load layout.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, ButtonVisibilityBinding2.sViewsWithIds);
            MaterialButton button = (MaterialButton) bindings[3];
            AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
            ButtonVisibilityBinding2 binding = new ButtonVisibilityBinding2(component, view, button, textAt1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            textAt1.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_no_connection is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTNOCONNECTIONTOP: {
          if ("layout/layout_no_connection_top_0".equals(tag)) {
            Object viewsWithIds = ButtonTextBinding3.VIEW_IDS;
            // Four slots, with the same shape as the no connection layout.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, ButtonTextBinding3.VIEW_IDS);
            MaterialButton button = (MaterialButton) bindings[3];
            AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
            ButtonTextBinding3 binding = new ButtonTextBinding3(component, view, button, textAt1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            textAt1.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_no_connection_top is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTPERSONAMESSAGETYPE: {
          if ("layout/layout_persona_message_type_0".equals(tag)) {
            // Six slots with no tables, indices 0 to 5.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null, null);
            AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
            AppCompatImageView imageView = (AppCompatImageView) bindings[4];
            AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
            // This constructor takes the view first and the component sixth. Its order does not
            // follow slot order.
            AvatarBinding8 binding = new AvatarBinding8(view, imageView, textAt3, textAt5, textAt2, component, shapeableImage);
            binding.dirtyFlags = -1L;
            imageView.setTag(null);
            textAt3.setTag(null);
            textAt5.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            textAt2.setTag(null);
            shapeableImage.setTag(null);
            androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_persona_message_type is invalid. Received: "));
        }
      }
    // An id outside 201 to 250 returns null rather than throwing, so callers must handle a null
    // result. A known id with a wrong or null tag throws instead.
    return null;
  }


  /**
   * Maps a layout id and the root view's tag to a binding object for that layout. The ids handled
   * run from 251 to 300, one case per layout.
   */

    /**
     * The layout ids form one contiguous block, 251 to 300, with no gaps or repeats. Two equal
     * values would not compile as switch cases, and renumbering one changes which case a caller's
     * id reaches.
     */
    private static final int LAYOUT_LAYOUTPOSTEMPTY = 251;

    private static final int LAYOUT_LAYOUTPRELOAD = 252;

    private static final int LAYOUT_LAYOUTPROGRESS = 253;

    private static final int LAYOUT_LAYOUTPROPERTYFORMVALUE = 254;

    private static final int LAYOUT_LAYOUTPURCHASEEMPTY = 255;

    private static final int LAYOUT_LAYOUTREADEMPTY = 256;

    private static final int LAYOUT_LAYOUTREPORTAIIMAGE = 257;

    private static final int LAYOUT_LAYOUTREPORTCHAPTER = 258;

    private static final int LAYOUT_LAYOUTREPORTMESSAGETYPE = 259;

    private static final int LAYOUT_LAYOUTREPORTTARGET = 260;

    private static final int LAYOUT_LAYOUTREPORTTITLE = 261;

    private static final int LAYOUT_LAYOUTSTUDIOCREATECHAT = 262;

    private static final int LAYOUT_LAYOUTSTUDIOCREATETAP = 263;

    private static final int LAYOUT_LAYOUTTITLEDETAILCHAPTERCOUNTER = 264;

    private static final int LAYOUT_LAYOUTTITLEDETAILCHAPTERFREECHARGE = 265;

    private static final int LAYOUT_LAYOUTTITLEDETAILCHAPTERITEMLABEL = 266;

    private static final int LAYOUT_LAYOUTTITLEDETAILFREECHARGE = 267;

    private static final int LAYOUT_LAYOUTTOPRADIUSBAR = 268;

    private static final int LAYOUT_LAYOUTTOPUPSHAMPOOSTATE = 269;

    private static final int LAYOUT_LAYOUTTOPUPFOOTER = 270;

    private static final int LAYOUT_LAYOUTTOPUPFREEFOOTER = 271;

    private static final int LAYOUT_LAYOUTTOPUPPRODUCTFOOTER = 272;

    private static final int LAYOUT_LAYOUTTOPUPSHAMPOOPRODUCTFOOTER = 273;

    private static final int LAYOUT_LAYOUTTRIGGERIMAGE = 274;

    private static final int LAYOUT_LAYOUTUSERPERSONAORDER = 275;

    private static final int LAYOUT_LAYOUTUSERSTATISTICSITEM = 276;

    private static final int LAYOUT_TEMPLATEPERSONASETSCROLLTYPE = 277;

    private static final int LAYOUT_TEMPLATEPERSONASETSCROLLTYPEITEM = 278;

    private static final int LAYOUT_TEMPLATEPOPUPBANNER = 279;

    private static final int LAYOUT_TEMPLATESCENESETSCROLLTYPE = 280;

    private static final int LAYOUT_TEMPLATESCENESETSCROLLTYPEITEM = 281;

    private static final int LAYOUT_TEMPLATEUNIVERSESETSCROLLTYPE = 282;

    private static final int LAYOUT_TEMPLATEUNIVERSESETSCROLLTYPEITEM = 283;

    private static final int LAYOUT_TOOLBARCHATBOT = 284;

    private static final int LAYOUT_TOOLBARCHATBOTSEARCH = 285;

    private static final int LAYOUT_TOOLBARDEFAULT = 286;

    private static final int LAYOUT_TOOLBARFRAGMENTPAGE = 287;

    private static final int LAYOUT_TOOLBARMYVIEWPAGER = 288;

    private static final int LAYOUT_TOOLBARUSERPERSONASEARCH = 289;

    private static final int LAYOUT_TOPMYPROFILE = 290;

    private static final int LAYOUT_TOPUSERINFO = 291;

    private static final int LAYOUT_VIEWADDCHARACTERITEM = 292;

    private static final int LAYOUT_VIEWAIMODELITEM = 293;

    private static final int LAYOUT_VIEWBACKGROUNDCOLORITEM = 294;

    private static final int LAYOUT_VIEWBACKGROUNDIMAGEITEM = 295;

    private static final int LAYOUT_VIEWBESTWORKCATEGORYITEM = 296;

    private static final int LAYOUT_VIEWBORDERAIMODELITEM = 297;

    private static final int LAYOUT_VIEWBUDDYITEM = 298;

    private static final int LAYOUT_VIEWCHATBOTAVATAR = 299;

    private static final int LAYOUT_VIEWCHATBOTCHARACTERITEM = 300;

    /**
     * Builds the binding for one inflated layout. layoutId picks the case, and tag must be the
     * layout tag found on the root view. The method throws IllegalArgumentException when the tag
     * does not match the id, and returns null for an unknown id. Every case that builds a binding
     * here follows the same steps: map the tagged views, construct, raise the dirty flags, clear
     * the mapped tags, link includes, store the binding on the root, then invalidate.
     */
    public static ViewDataBinding getDataBinderForLayouts251To300(DataBindingComponent app, View view,
        int layoutId, Object tag) {
        // Each case checks the tag before it touches the view tree. A wrong id and tag pair
        // therefore fails before any cast can throw ClassCastException.
        switch(layoutId) {
            // In cases like this one the constructor receives only the component and the root. All
            // mapping and setup for that layout is left to the binding class itself.
            case LAYOUT_LAYOUTPOSTEMPTY: {
                // The literal is the receiver of equals. A null tag therefore gives false and
                // reaches the throw below instead of a NullPointerException. Only the _0 variant
                // of the layout is accepted here, so a root tagged with another layout name or
                // another variant is rejected even when the id matches.
                if ("layout/layout_post_empty_0".equals(tag)) {
                    return new IconBinding(app, view);
                }
                // Reached when the id selects this case but the root's tag names something else or
                // is missing. The received tag goes into the exception text so the mismatch can be
                // seen in the report.
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_post_empty is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTPRELOAD: {
                if ("layout/layout_preload_0".equals(tag)) {
                    // A count of 1 means only slot 0, the root, is tagged. Both tables are null
                    // because this layout has no includes and no id-only views.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 1, null, null);
                    // The root is not passed to the constructor, so it is only reached through
                    // bindings[0] below.
                    EmptyStateBinding binding = new EmptyStateBinding(app, view, 0);
                    // -1L has all 64 bits set, so every dirty flag is raised before the first pass
                    // is requested.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The root's plain tag is cleared before this call, never after it, so the
                    // binding stored on the root here is not wiped by a later setTag(null).
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    // This comes last, after every view is in place and every include is linked,
                    // so the first binding pass sees the finished object.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_preload is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTPROGRESS: {
                if ("layout/layout_progress_0".equals(tag)) {
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 1, null, null);
                    FlagBinding binding = new FlagBinding(app, view, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_progress is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTPROPERTYFORMVALUE: {
                if ("layout/layout_property_form_value_0".equals(tag)) {
                    return new TitleLabelBindingImpl(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_property_form_value is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTPURCHASEEMPTY: {
                if ("layout/layout_purchase_empty_0".equals(tag)) {
                    return new ImageTextBinding2(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_purchase_empty is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTREADEMPTY: {
                if ("layout/layout_read_empty_0".equals(tag)) {
                    // The id table lets mapBindings also collect views that carry an id but no
                    // binding tag. The count of 3 still covers slots 0 to 2.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 3, null, VisibilityBinding.VIEWS_WITH_IDS);
                    // Each slot index is fixed by the layout's tag numbering. A view whose type
                    // changes in the layout fails at this cast.
                    AppCompatImageView emptyImage = (AppCompatImageView) bindings[1];
                    AppCompatTextView emptyText = (AppCompatTextView) bindings[2];
                    // The argument order differs from class to class. Here the root comes first
                    // and the component last, so constructor calls cannot be copied between cases.
                    VisibilityBinding binding = new VisibilityBinding(view, emptyImage, emptyText, app);
                    binding.mDirtyFlags = -1L;
                    // Only views that carried a binding tag need their tag cleared. A view reached
                    // only through the id table has no binding tag to remove.
                    emptyImage.setTag(null);
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_read_empty is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTREPORTAIIMAGE: {
                if ("layout/layout_report_ai_image_0".equals(tag)) {
                    // Two slots: the root at 0 and the image view at 1.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 2, null, null);
                    ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                    ShapeableImageBinding binding = new ShapeableImageBinding(app, view, imageView);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_report_ai_image is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTREPORTCHAPTER: {
                if ("layout/layout_report_chapter_0".equals(tag)) {
                    // Slot 2 is mapped and cast, but only the title view at slot 1 is passed to
                    // the constructor.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 3, null, PersonaTitleBinding.sViewsWithIds);
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    AppCompatTextView chapterView = (AppCompatTextView) bindings[2];
                    PersonaTitleBinding binding = new PersonaTitleBinding(app, view, titleView);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_report_chapter is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTREPORTMESSAGETYPE: {
                if ("layout/layout_report_message_type_0".equals(tag)) {
                    // Six slots, 0 to 5. The root is at 0, and the other five are read out of slot
                    // order on the following lines.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 6, null, null);
                    AppCompatTextView typeView = (AppCompatTextView) bindings[3];
                    AppCompatImageView checkView = (AppCompatImageView) bindings[4];
                    AppCompatTextView descriptionView = (AppCompatTextView) bindings[5];
                    ShapeableImageView iconView = (ShapeableImageView) bindings[1];
                    AppCompatTextView titleView = (AppCompatTextView) bindings[2];
                    // Three of these arguments are AppCompatTextView. Swapping typeView,
                    // descriptionView or titleView still compiles and casts, and binds text to the
                    // wrong view.
                    ProfileCardBinding3 binding = new ProfileCardBinding3(view, checkView, typeView, descriptionView, titleView, app, iconView);
                    binding.dirtyFlags = -1L;
                    checkView.setTag(null);
                    typeView.setTag(null);
                    descriptionView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    titleView.setTag(null);
                    iconView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_report_message_type is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTREPORTTITLE: {
                if ("layout/layout_report_title_0".equals(tag)) {
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 3, null, SimpleTextBinding.sViewsWithIds);
                    AppCompatTextView subtitleView = (AppCompatTextView) bindings[2];
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    SimpleTextBinding binding = new SimpleTextBinding(app, view, titleView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.titleView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_report_title is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTSTUDIOCREATECHAT: {
                if ("layout/layout_studio_create_chat_0".equals(tag)) {
                    return new ChatBotAssetItemBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_studio_create_chat is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTSTUDIOCREATETAP: {
                if ("layout/layout_studio_create_tap_0".equals(tag)) {
                    return new CardTextBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_studio_create_tap is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTITLEDETAILCHAPTERCOUNTER: {
                if ("layout/layout_title_detail_chapter_counter_0".equals(tag)) {
                    // Three slots. The count view is at 1 and the arrow at 2, while the
                    // constructor takes the arrow first.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 3, null, null);
                    AppCompatTextView countView = (AppCompatTextView) bindings[1];
                    AppCompatImageView arrowView = (AppCompatImageView) bindings[2];
                    SpannedTextBinding binding = new SpannedTextBinding(view, arrowView, countView, app);
                    binding.dirtyFlags = -1L;
                    countView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    arrowView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_title_detail_chapter_counter is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTITLEDETAILCHAPTERFREECHARGE: {
                if ("layout/layout_title_detail_chapter_free_charge_0".equals(tag)) {
                    // The include table tells mapBindings which slot is an included layout. That
                    // is why slot 2 comes back as a binding object rather than a view, and why it
                    // is cast to a binding class on the next lines.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 3, FreeChargeBinding.includedLayouts, null);
                    AppCompatTextView chapterView = (AppCompatTextView) bindings[1];
                    // The included layout's binding class differs from the outer one. The cast has
                    // to follow the include's own layout, not this one.
                    FreeChargeBinding2 freeCharge = (FreeChargeBinding2) bindings[2];
                    FreeChargeBinding binding = new FreeChargeBinding(app, view, chapterView, freeCharge);
                    binding._dirtyFlags = -1L;
                    chapterView.setTag(null);
                    // Link the included layout's binding back to this one
                    ViewDataBinding included = freeCharge;
                    // An include slot that mapBindings could not fill holds null, so each link is
                    // guarded rather than dereferenced.
                    if (included != null) {
                        // Once mContainingBinding is set, a rebind request from the included
                        // binding goes to this binding instead of being scheduled on its own. The
                        // included binding is then executed as part of this one's pass.
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_title_detail_chapter_free_charge is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTITLEDETAILCHAPTERITEMLABEL: {
                if ("layout/layout_title_detail_chapter_item_label_0".equals(tag)) {
                    return new PurchaseInfoBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_title_detail_chapter_item_label is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTITLEDETAILFREECHARGE: {
                if ("layout/layout_title_detail_free_charge_0".equals(tag)) {
                    // Three slots, with no includes and no id-only views.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 3, null, null);
                    FreeChargeLabelView freeChargeLabel = (FreeChargeLabelView) bindings[1];
                    AppCompatTextView descriptionView = (AppCompatTextView) bindings[2];
                    // Slot 0 is the root. Here it is also kept on the binding as container, so
                    // clearing container's tag below is the root clearing that must come before
                    // setRootTag.
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    FreeChargeLabelBinding binding = new FreeChargeLabelBinding(app, view, freeChargeLabel, descriptionView, container);
                    binding.mDirtyFlags = -1L;
                    freeChargeLabel.setTag(null);
                    descriptionView.setTag(null);
                    binding.container.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_title_detail_free_charge is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTOPRADIUSBAR: {
                if ("layout/layout_top_radius_bar_0".equals(tag)) {
                    return new ToggleBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_top_radius_bar is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTOPUPSHAMPOOSTATE: {
                if ("layout/layout_top_up_shampoo_state_0".equals(tag)) {
                    return new TopUpBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_top_up_shampoo_state is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTOPUPFOOTER: {
                if ("layout/layout_topup_footer_0".equals(tag)) {
                    // Slot 2 is mapped and cast, but only the title at slot 1 is passed to the
                    // constructor.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 3, null, TextWithFlagBinding.SPARSE_VIEW_IDS);
                    AppCompatTextView subtitleView = (AppCompatTextView) bindings[2];
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    TextWithFlagBinding binding = new TextWithFlagBinding(app, view, titleView);
                    binding.dirtyFlags = -1L;
                    titleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_topup_footer is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTOPUPFREEFOOTER: {
                if ("layout/layout_topup_free_footer_0".equals(tag)) {
                    return new PriceSummaryBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_topup_free_footer is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTOPUPPRODUCTFOOTER: {
                if ("layout/layout_topup_product_footer_0".equals(tag)) {
                    // Nine slots: the root at 0, seven included rows at 1 to 7, and the title view
                    // at 8.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 9, TopupPanelBinding.includes, TopupPanelBinding.includeIds);
                    PropertyTextBinding line1 = (PropertyTextBinding) bindings[1];
                    PropertyTextBinding line2 = (PropertyTextBinding) bindings[2];
                    PropertyTextBinding line3 = (PropertyTextBinding) bindings[3];
                    PropertyTextBinding line4 = (PropertyTextBinding) bindings[4];
                    PropertyTextBinding line5 = (PropertyTextBinding) bindings[5];
                    PropertyTextBinding line6 = (PropertyTextBinding) bindings[6];
                    PropertyTextBinding line7 = (PropertyTextBinding) bindings[7];
                    AppCompatTextView titleView = (AppCompatTextView) bindings[8];
                    // The seven rows are passed in slot order, and line1 to line7 are linked in the
                    // same order below.
                    TopupPanelBinding binding = new TopupPanelBinding(app, view, line1, line2, line3, line4, line5, line6, line7);
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    // Link each included layout's binding back to this one
                    ViewDataBinding included1 = line1;
                    if (included1 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included1);
                    }
                    ViewDataBinding included2 = line2;
                    if (included2 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included2);
                    }
                    ViewDataBinding included3 = line3;
                    if (included3 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included3);
                    }
                    ViewDataBinding included4 = line4;
                    if (included4 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included4);
                    }
                    ViewDataBinding included5 = line5;
                    if (included5 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included5);
                    }
                    ViewDataBinding included6 = line6;
                    if (included6 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included6);
                    }
                    ViewDataBinding included7 = line7;
                    if (included7 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included7);
                    }
                    // All seven includes are linked and the root's tag is cleared before the
                    // binding is stored on the root.
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_topup_product_footer is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTOPUPSHAMPOOPRODUCTFOOTER: {
                if ("layout/layout_topup_shampoo_product_footer_0".equals(tag)) {
                    // The count of 19 covers slots 0 to 18. Slot 0 is the root, slots 1 to 14 hold
                    // the fourteen included bindings, and slots 15 to 18 hold the title, price,
                    // description and footer text views. If an include or a tagged view is added
                    // to the layout, this count and every index after it have to move together.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 19, TopupContentBinding.includedLayouts, TopupContentBinding.viewIdMap);
                    PropertyTextBinding line1 = (PropertyTextBinding) bindings[1];
                    PropertyTextBinding line2 = (PropertyTextBinding) bindings[2];
                    PropertyTextBinding line3 = (PropertyTextBinding) bindings[3];
                    PropertyTextBinding line4 = (PropertyTextBinding) bindings[4];
                    PropertyTextBinding line5 = (PropertyTextBinding) bindings[5];
                    // The include slots are not in field order. line6 to line11 come from slots 9
                    // to 14, and line12 to line14 come from slots 6 to 8. Each variable has to
                    // keep the slot whose tag it was given in the layout. All fourteen are the
                    // same type, so a swapped index still casts without error and binds the wrong
                    // row.
                    PropertyTextBinding line6 = (PropertyTextBinding) bindings[9];
                    PropertyTextBinding line7 = (PropertyTextBinding) bindings[10];
                    PropertyTextBinding line8 = (PropertyTextBinding) bindings[11];
                    PropertyTextBinding line9 = (PropertyTextBinding) bindings[12];
                    PropertyTextBinding line10 = (PropertyTextBinding) bindings[13];
                    PropertyTextBinding line11 = (PropertyTextBinding) bindings[14];
                    AppCompatTextView footerView = (AppCompatTextView) bindings[18];
                    AppCompatTextView priceView = (AppCompatTextView) bindings[16];
                    // These three slots, 6, 7 and 8, sit between line5 (slot 5) and line6 (slot
                    // 9). They are still passed last to the constructor, as line12 to line14.
                    PropertyTextBinding line12 = (PropertyTextBinding) bindings[6];
                    PropertyTextBinding line13 = (PropertyTextBinding) bindings[7];
                    PropertyTextBinding line14 = (PropertyTextBinding) bindings[8];
                    AppCompatTextView descriptionView = (AppCompatTextView) bindings[17];
                    AppCompatTextView titleView = (AppCompatTextView) bindings[15];
                    // The constructor takes the fourteen rows in line1 to line14 order, not slot
                    // order. The links below then go through line1 to line14, so the rows are
                    // reached by the variables passed in and not by slot.
                    TopupContentBinding binding = new TopupContentBinding(app, view, line1, line2, line3, line4, line5, line6, line7, line8, line9, line10, line11,
                            line12, line13, line14);
                    binding.dirtyFlags = -1L;
                    // Link each included layout's binding back to this one
                    ViewDataBinding included1 = line1;
                    if (included1 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included1);
                    }
                    ViewDataBinding included2 = line2;
                    if (included2 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included2);
                    }
                    ViewDataBinding included3 = line3;
                    if (included3 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included3);
                    }
                    ViewDataBinding included4 = line4;
                    if (included4 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included4);
                    }
                    ViewDataBinding included5 = line5;
                    if (included5 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included5);
                    }
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    ViewDataBinding included6 = line6;
                    if (included6 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included6);
                    }
                    ViewDataBinding included7 = line7;
                    if (included7 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included7);
                    }
                    ViewDataBinding included8 = line8;
                    if (included8 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included8);
                    }
                    ViewDataBinding included9 = line9;
                    if (included9 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included9);
                    }
                    ViewDataBinding included10 = line10;
                    if (included10 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included10);
                    }
                    ViewDataBinding included11 = line11;
                    if (included11 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included11);
                    }
                    ViewDataBinding included12 = line12;
                    if (included12 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included12);
                    }
                    ViewDataBinding included13 = line13;
                    if (included13 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included13);
                    }
                    ViewDataBinding included14 = line14;
                    if (included14 != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, included14);
                    }
                    // By this point the root's tag has been cleared and all fourteen includes are
                    // linked. Clearing the root between the links is harmless, because the only
                    // ordering rule is that it comes before setRootTag.
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_topup_shampoo_product_footer is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTRIGGERIMAGE: {
                if ("layout/layout_trigger_image_0".equals(tag)) {
                    // Six slots, 0 to 5, with both the root and the trigger image views among
                    // them. The image container at slot 1 is cast here to check its type.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 6, null, BlurBinding2.sViewsWithIds);
                    BlurView blurView = (BlurView) bindings[2];
                    AppCompatImageView closeView = (AppCompatImageView) bindings[5];
                    FrameLayout imageContainer = (FrameLayout) bindings[1];
                    AppCompatImageView cyreRel = (AppCompatImageView) bindings[4];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    AppCompatTextView messageView = (AppCompatTextView) bindings[3];
                    BlurBinding2 binding = new BlurBinding2(app, view, blurView, closeView, cyreRel, rootLayout, messageView);
                    binding.mDirtyFlags = -1L;
                    // rootLayout is slot 0. Clearing it here comes before setRootTag, as the
                    // ordering rule requires.
                    rootLayout.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_trigger_image is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTUSERPERSONAORDER: {
                if ("layout/layout_user_persona_order_0".equals(tag)) {
                    return new CounterBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_user_persona_order is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTUSERSTATISTICSITEM: {
                if ("layout/layout_user_statistics_item_0".equals(tag)) {
                    return new TwoTextBinding3(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_user_statistics_item is invalid. Received: "));
            }
            case  LAYOUT_TEMPLATEPERSONASETSCROLLTYPE: {
                if ("layout/template_persona_set_scroll_type_0".equals(tag)) {
                    // Four slots: the title at 1, the more view at 2 and the list at 3. The
                    // constructor takes the root first, the component fourth, and the list last.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 4, null, ItemListBinding.viewIndexes);
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    AppCompatImageView moreView = (AppCompatImageView) bindings[2];
                    CommonRecyclerView listView = (CommonRecyclerView) bindings[3];
                    // The two other scroll type templates below use the same slots and argument
                    // order. A change to one of these layouts has to be checked against its own
                    // case.
                    ItemListBinding binding = new ItemListBinding(view, moreView, titleView, app, listView);
                    binding.dirtyFlags = -1L;
                    titleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    moreView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for template_persona_set_scroll_type is invalid. Received: "));
            }
            case  LAYOUT_TEMPLATEPERSONASETSCROLLTYPEITEM: {
                if ("layout/template_persona_set_scroll_type_item_0".equals(tag)) {
                    return new MaterialCardBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for template_persona_set_scroll_type_item is invalid. Received: "));
            }
            case  LAYOUT_TEMPLATEPOPUPBANNER: {
                if ("layout/template_popup_banner_0".equals(tag)) {
                    return new ImageCardItemBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for template_popup_banner is invalid. Received: "));
            }
            case  LAYOUT_TEMPLATESCENESETSCROLLTYPE: {
                if ("layout/template_scene_set_scroll_type_0".equals(tag)) {
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 4, null, ListItemBinding.HEADER_IDS);
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    AppCompatImageView moreView = (AppCompatImageView) bindings[2];
                    CommonRecyclerView listView = (CommonRecyclerView) bindings[3];
                    ListItemBinding binding = new ListItemBinding(view, moreView, titleView, app, listView);
                    binding.dirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    moreView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for template_scene_set_scroll_type is invalid. Received: "));
            }
            case  LAYOUT_TEMPLATESCENESETSCROLLTYPEITEM: {
                if ("layout/template_scene_set_scroll_type_item_0".equals(tag)) {
                    return new CardItemBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for template_scene_set_scroll_type_item is invalid. Received: "));
            }
            case  LAYOUT_TEMPLATEUNIVERSESETSCROLLTYPE: {
                if ("layout/template_universe_set_scroll_type_0".equals(tag)) {
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 4, null, TitleListWithIdBinding.sViewIds);
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    AppCompatImageView moreView = (AppCompatImageView) bindings[2];
                    CommonRecyclerView listView = (CommonRecyclerView) bindings[3];
                    TitleListWithIdBinding binding = new TitleListWithIdBinding(view, moreView, titleView, app, listView);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    moreView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for template_universe_set_scroll_type is invalid. Received: "));
            }
            case  LAYOUT_TEMPLATEUNIVERSESETSCROLLTYPEITEM: {
                if ("layout/template_universe_set_scroll_type_item_0".equals(tag)) {
                    return new ChatMessageBinding2(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for template_universe_set_scroll_type_item is invalid. Received: "));
            }
            case  LAYOUT_TOOLBARCHATBOT: {
                if ("layout/toolbar_chat_bot_0".equals(tag)) {
                    return new PaymentMethodBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for toolbar_chat_bot is invalid. Received: "));
            }
            case  LAYOUT_TOOLBARCHATBOTSEARCH: {
                if ("layout/toolbar_chatbot_search_0".equals(tag)) {
                    // Five slots, with the search container at 1, the input at 2, the clear icon
                    // at 3 and the back icon at 4. The constructor takes the clear icon before the
                    // input.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 5, null, ChatInputBinding2.sViewsWithIds);
                    // The search container is a ConstraintLayout nested inside the root, which is
                    // itself the ConstraintLayout at slot 0.
                    ConstraintLayout searchLayout = (ConstraintLayout) bindings[1];
                    AppCompatImageView clearView = (AppCompatImageView) bindings[3];
                    AppCompatEditText searchInput = (AppCompatEditText) bindings[2];
                    AppCompatImageView backView = (AppCompatImageView) bindings[4];
                    ChatInputBinding2 binding = new ChatInputBinding2(app, view, searchLayout, clearView, searchInput, backView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for toolbar_chatbot_search is invalid. Received: "));
            }
            case  LAYOUT_TOOLBARDEFAULT: {
                if ("layout/toolbar_default_0".equals(tag)) {
                    return new com.fenterio.databinding.ToolbarDefaultBindingImpl(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for toolbar_default is invalid. Received: "));
            }
            case  LAYOUT_TOOLBARFRAGMENTPAGE: {
                if ("layout/toolbar_fragment_page_0".equals(tag)) {
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 1, null, null);
                    // As in the preload case, only the root is tagged, and it is reached through
                    // bindings[0].
                    EmptyStateBinding4 binding = new EmptyStateBinding4(app, view, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for toolbar_fragment_page is invalid. Received: "));
            }
            case  LAYOUT_TOOLBARMYVIEWPAGER: {
                if ("layout/toolbar_my_view_pager_0".equals(tag)) {
                    return new MyTabsBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for toolbar_my_view_pager is invalid. Received: "));
            }
            case  LAYOUT_TOOLBARUSERPERSONASEARCH: {
                if ("layout/toolbar_user_persona_search_0".equals(tag)) {
                    // Same slots and argument order as the chat bot search toolbar above. Each
                    // case still casts against its own layout.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 5, null, SearchBarBinding2.sViewsWithIds);
                    ConstraintLayout searchLayout = (ConstraintLayout) bindings[1];
                    AppCompatImageView clearView = (AppCompatImageView) bindings[3];
                    AppCompatEditText searchInput = (AppCompatEditText) bindings[2];
                    AppCompatImageView backView = (AppCompatImageView) bindings[4];
                    SearchBarBinding2 binding = new SearchBarBinding2(app, view, searchLayout, clearView, searchInput, backView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for toolbar_user_persona_search is invalid. Received: "));
            }
            case  LAYOUT_TOPMYPROFILE: {
                if ("layout/top_my_profile_0".equals(tag)) {
                    // Seventeen slots, 0 to 16. The three includes sit at 10, 11 and 12, and slots
                    // 0, 1 and 9 are cleared directly below without being stored on the binding.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 17, MyProfileBinding.sIncludes, MyProfileBinding.VIEW_IDS);
                    AppCompatTextView nicknameView = (AppCompatTextView) bindings[6];
                    TitleBinding4 badgeLayout = (TitleBinding4) bindings[10];
                    AppCompatImageView editView = (AppCompatImageView) bindings[8];
                    AppCompatImageView settingView = (AppCompatImageView) bindings[13];
                    // followerStat comes from slot 12 and followingStat from slot 11, the reverse
                    // of their order in the constructor call.
                    StringNumberBinding followerStat = (StringNumberBinding) bindings[12];
                    StringNumberBinding followingStat = (StringNumberBinding) bindings[11];
                    AppCompatImageView premiumView = (AppCompatImageView) bindings[5];
                    ShapeableImageView avatarView = (ShapeableImageView) bindings[2];
                    ConstraintLayout followLayout = (ConstraintLayout) bindings[14];
                    AppCompatTextView walletView = (AppCompatTextView) bindings[16];
                    ConstraintLayout walletLayout = (ConstraintLayout) bindings[15];
                    AppCompatTextView introView = (AppCompatTextView) bindings[7];
                    AppCompatTextView idView = (AppCompatTextView) bindings[4];
                    AppCompatTextView nameView = (AppCompatTextView) bindings[3];
                    MyProfileBinding binding = new MyProfileBinding(app, view, nicknameView, badgeLayout, editView, settingView, followerStat, followingStat, premiumView, avatarView, followLayout, walletLayout,
                            introView, idView, nameView);
                    binding.dirtyFlags = -1L;
                    nicknameView.setTag(null);
                    // The badge row is an included layout, so it is linked like the stat rows
                    // rather than tag-cleared.
                    ViewDataBinding badge = badgeLayout;
                    if (badge != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, badge);
                    }
                    editView.setTag(null);
                    ViewDataBinding followers = followerStat;
                    if (followers != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, followers);
                    }
                    ViewDataBinding following = followingStat;
                    if (following != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, following);
                    }
                    premiumView.setTag(null);
                    binding.avatarView.setTag(null);
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((LinearLayoutCompat) bindings[9]).setTag(null);
                    introView.setTag(null);
                    idView.setTag(null);
                    nameView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for top_my_profile is invalid. Received: "));
            }
            case  LAYOUT_TOPUSERINFO: {
                if ("layout/top_user_info_0".equals(tag)) {
                    // Thirteen slots, 0 to 12. The single include, the follow stat, is at slot 10.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 13, UserProfileBinding2.includes, UserProfileBinding2.viewsWithIds);
                    AppCompatImageView editView = (AppCompatImageView) bindings[8];
                    AppCompatTextView nicknameView = (AppCompatTextView) bindings[5];
                    StringNumberBinding followStat = (StringNumberBinding) bindings[10];
                    AppCompatTextView idView = (AppCompatTextView) bindings[6];
                    FrameLayout avatarFrame = (FrameLayout) bindings[4];
                    AppCompatImageView badgeView = (AppCompatImageView) bindings[3];
                    ShapeableImageView avatarView = (ShapeableImageView) bindings[1];
                    AppCompatTextView followButtonText = (AppCompatTextView) bindings[12];
                    ConstraintLayout followLayout = (ConstraintLayout) bindings[11];
                    AppCompatTextView introView = (AppCompatTextView) bindings[7];
                    AppCompatTextView nameView = (AppCompatTextView) bindings[2];
                    // Slots 11 and 12 are cast above but not passed. The constructor's view order
                    // follows neither slot order nor the order of the casts.
                    UserProfileBinding2 binding = new UserProfileBinding2(app, view, editView, nicknameView, followStat, idView, avatarFrame, badgeView, avatarView, introView, nameView);
                    binding.mDirtyFlags = -1L;
                    editView.setTag(null);
                    nicknameView.setTag(null);
                    ViewDataBinding stat = followStat;
                    if (stat != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, stat);
                    }
                    idView.setTag(null);
                    avatarFrame.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((LinearLayoutCompat) bindings[9]).setTag(null);
                    badgeView.setTag(null);
                    binding.avatarView.setTag(null);
                    introView.setTag(null);
                    binding.nameView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for top_user_info is invalid. Received: "));
            }
            case  LAYOUT_VIEWADDCHARACTERITEM: {
                if ("layout/view_add_character_item_0".equals(tag)) {
                    return new AvatarCardBinding3(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_add_character_item is invalid. Received: "));
            }
            case  LAYOUT_VIEWAIMODELITEM: {
                if ("layout/view_ai_model_item_0".equals(tag)) {
                    // Twelve slots, 0 to 11. Ten of the eleven children are text or image views
                    // read out of slot order, and nine of them share the same text view type.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 12, null, BadgeItemBinding.SPARSE_INT_ARRAY);
                    AppCompatTextView badgeView = (AppCompatTextView) bindings[9];
                    AppCompatTextView modelDescription = (AppCompatTextView) bindings[3];
                    AppCompatTextView priceView = (AppCompatTextView) bindings[7];
                    AppCompatTextView selectedView = (AppCompatTextView) bindings[10];
                    AppCompatImageView modelIcon = (AppCompatImageView) bindings[1];
                    AppCompatTextView modelName = (AppCompatTextView) bindings[2];
                    ConstraintLayout priceLayout = (ConstraintLayout) bindings[11];
                    AppCompatTextView modelTag = (AppCompatTextView) bindings[4];
                    AppCompatTextView discountView = (AppCompatTextView) bindings[8];
                    AppCompatImageView coinIcon = (AppCompatImageView) bindings[6];
                    AppCompatTextView priceLabel = (AppCompatTextView) bindings[5];
                    // The price layout at slot 11 is cast above but not part of this argument
                    // list.
                    BadgeItemBinding binding = new BadgeItemBinding(app, view, badgeView, modelDescription, priceView, selectedView, modelIcon, modelName, modelTag, discountView, coinIcon, priceLabel);
                    binding.dirtyFlags = -1L;
                    badgeView.setTag(null);
                    modelDescription.setTag(null);
                    priceView.setTag(null);
                    selectedView.setTag(null);
                    modelIcon.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    modelName.setTag(null);
                    modelTag.setTag(null);
                    discountView.setTag(null);
                    coinIcon.setTag(null);
                    priceLabel.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_ai_model_item is invalid. Received: "));
            }
            case  LAYOUT_VIEWBACKGROUNDCOLORITEM: {
                if ("layout/view_background_color_item_0".equals(tag)) {
                    return new ImageCardBinding2(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_background_color_item is invalid. Received: "));
            }
            case  LAYOUT_VIEWBACKGROUNDIMAGEITEM: {
                if ("layout/view_background_image_item_0".equals(tag)) {
                    // Five slots: the background image at 1, the mask at 2, the thumbnail at 3 and
                    // the check icon at 4.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 5, null, null);
                    // The mask is cast only to View, so any view type at slot 2 passes this cast.
                    View selectedMask = (View) bindings[2];
                    AppCompatImageView checkView = (AppCompatImageView) bindings[4];
                    RatioImageView backgroundImage = (RatioImageView) bindings[1];
                    ShapeableImageView thumbnailView = (ShapeableImageView) bindings[3];
                    ImagePairBinding3 binding = new ImagePairBinding3(app, view, selectedMask, checkView, backgroundImage, thumbnailView);
                    binding.mDirtyFlags = -1L;
                    selectedMask.setTag(null);
                    checkView.setTag(null);
                    backgroundImage.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    thumbnailView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_background_image_item is invalid. Received: "));
            }
            case  LAYOUT_VIEWBESTWORKCATEGORYITEM: {
                if ("layout/view_best_work_category_item_0".equals(tag)) {
                    // Two slots: a FrameLayout root at 0 and the category text at 1.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 2, null, null);
                    AppCompatTextView categoryView = (AppCompatTextView) bindings[1];
                    LabelBinding3 binding = new LabelBinding3(app, view, categoryView);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    categoryView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_best_work_category_item is invalid. Received: "));
            }
            case  LAYOUT_VIEWBORDERAIMODELITEM: {
                if ("layout/view_border_ai_model_item_0".equals(tag)) {
                    return new BadgeItemBinding2(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_border_ai_model_item is invalid. Received: "));
            }
            case  LAYOUT_VIEWBUDDYITEM: {
                if ("layout/view_buddy_item_0".equals(tag)) {
                    // Seven slots, 0 to 6, with the avatar at 1 inside the avatar frame at 2. The
                    // constructor lists the count view, at slot 6, first.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 7, null, null);
                    AppCompatTextView countView = (AppCompatTextView) bindings[6];
                    AppCompatTextView nameView = (AppCompatTextView) bindings[4];
                    AppCompatTextView tagView = (AppCompatTextView) bindings[3];
                    FrameLayout avatarFrame = (FrameLayout) bindings[2];
                    AppCompatTextView descriptionView = (AppCompatTextView) bindings[5];
                    ShapeableImageView avatarView = (ShapeableImageView) bindings[1];
                    UserInfoBinding3 binding = new UserInfoBinding3(app, view, countView, nameView, tagView, avatarFrame, descriptionView, avatarView);
                    binding.dirtyFlags = -1L;
                    countView.setTag(null);
                    nameView.setTag(null);
                    tagView.setTag(null);
                    avatarFrame.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    descriptionView.setTag(null);
                    avatarView.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_buddy_item is invalid. Received: "));
            }
            case  LAYOUT_VIEWCHATBOTAVATAR: {
                if ("layout/view_chat_bot_avatar_0".equals(tag)) {
                    // Two slots: the root at 0 and the avatar image at 1.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 2, null, null);
                    ShapeableImageView avatarView = (ShapeableImageView) bindings[1];
                    AvatarImageBinding binding = new AvatarImageBinding(app, view, avatarView);
                    binding.mDirtyFlags = -1L;
                    avatarView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_avatar is invalid. Received: "));
            }
            case  LAYOUT_VIEWCHATBOTCHARACTERITEM: {
                if ("layout/view_chat_bot_character_item_0".equals(tag)) {
                    return new AlbumItemBinding(app, view);
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_character_item is invalid. Received: "));
            }
        }
        // An id outside 251 to 300 matches no case and yields null rather than an exception.
        // Callers must treat null as "not handled here".
        return null;
    }


  /**
   * Resolves a layout id and the root view's tag to the matching ViewDataBinding subclass. It also
   * names one further mapper for layouts it does not cover.
   */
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
   * Builds a new binding on every call, with no caching. layoutId selects the case, and tag must
   * be the tag found on the inflated root. The call throws IllegalArgumentException when the id is
   * known but the tag differs, including when the tag is null.
   */
  public static ViewDataBinding getDataBinderForLayouts301To350(DataBindingComponent component, View view,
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
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, null);
          ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
          AppCompatTextView titleText = (AppCompatTextView) bindings[2];
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          // Unlike most constructors here, the view comes first and the component fourth.
          // titleText and messageText share a type, so swapping them still compiles but binds the
          // wrong view.
          ImageContentBinding binding = new ImageContentBinding(view, titleText, messageText, component, avatarImage);
          // -1L has all 64 bits set, so every dirty flag is raised and the first executeBindings
          // evaluates every expression, not only those flagged later.
          binding.dirtyFlags = -1L;
          // The marker tags were needed only to locate views during mapBindings. Clearing them
          // leaves each view's plain tag free for other code.
          avatarImage.setTag(null);
          titleText.setTag(null);
          messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Stores the binding on the root under a keyed tag, separate from the plain tag just
          // cleared. Later lookups for this view then return this instance instead of building
          // another.
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, ChatBotOptionsBinding5.sIncludes, null);
          AppCompatTextView messageText = (AppCompatTextView) bindings[1];
          ImageRowBinding2 primaryInclude = (ImageRowBinding2) bindings[2];
          CardItemBinding4 secondaryInclude = (CardItemBinding4) bindings[3];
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
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, primary);
          }
          ViewDataBinding secondary = binding.secondaryInclude;
          // The second include is checked on its own, since either slot can be null without the
          // other.
          if (secondary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, secondary);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_persona_novel is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTPERSONANOVELMARKDOWN: {
        if ("layout/view_chat_bot_persona_novel_markdown_0".equals(tag)) {
          Object includes = ChatBotRerollBinding.sIncludes;
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, ChatBotRerollBinding.sIncludes, ChatBotRerollBinding.sViewsWithIds);
          // Slot numbers follow each layout's own order. Here the includes take 1 and 2 and the
          // message text 3, the reverse of view_chat_bot_persona_novel, so indices cannot be
          // copied between cases.
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          ImageRowBinding2 primaryInclude = (ImageRowBinding2) bindings[1];
          CardItemBinding4 secondaryInclude = (CardItemBinding4) bindings[2];
          ChatBotRerollBinding binding = new ChatBotRerollBinding(component, view, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = primaryInclude;
          if (primary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, primary);
          }
          ViewDataBinding secondary = secondaryInclude;
          if (secondary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, secondary);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, ChatBotMessageBinding2.sIncludes, ChatBotMessageBinding2.sViewsWithIds);
          ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
          AppCompatTextView nameText = (AppCompatTextView) bindings[2];
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          AppCompatEditText editText = (AppCompatEditText) bindings[6];
          ImageRowBinding2 primaryInclude = (ImageRowBinding2) bindings[4];
          CardItemBinding4 secondaryInclude = (CardItemBinding4) bindings[5];
          // avatarImage, nameText and messageText come before the two includes. nameText and
          // messageText share a type, so swapping them compiles but binds the wrong view.
          ChatBotMessageBinding2 binding = new ChatBotMessageBinding2(component, view, avatarImage, nameText, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          avatarImage.setTag(null);
          nameText.setTag(null);
          messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = primaryInclude;
          if (primary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, primary);
          }
          ViewDataBinding secondary = secondaryInclude;
          if (secondary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, secondary);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 14, null, DetailBinding.sViewsWithIds);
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
          dateText.setTag(null);
          likeCountText.setTag(null);
          likeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          contentText.setTag(null);
          menuImage.setTag(null);
          badgeImage.setTag(null);
          replyCountText.setTag(null);
          replyImage.setTag(null);
          moreText.setTag(null);
          profileImage.setTag(null);
          nicknameText.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_pinned_review is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTREFILLSHAMPOOLPRODUCTITEM: {
        if ("layout/view_chat_bot_refill_shampoo_product_item_0".equals(tag)) {
          Object viewsWithIds = PercentStatusBinding.VIEW_IDS;
          // Seven slots, 0 to 6. The root of this layout is a LinearLayoutCompat, not a
          // ConstraintLayout.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null, PercentStatusBinding.VIEW_IDS);
          AppCompatTextView priceText = (AppCompatTextView) bindings[4];
          AppCompatTextView buttonText = (AppCompatTextView) bindings[6];
          AppCompatImageView arrowImage = (AppCompatImageView) bindings[5];
          LinearLayoutCompat priceLayout = (LinearLayoutCompat) bindings[3];
          AppCompatTextView nameText = (AppCompatTextView) bindings[1];
          AppCompatTextView descriptionText = (AppCompatTextView) bindings[2];
          PercentStatusBinding binding = new PercentStatusBinding(component, view, priceText, priceLayout, nameText, descriptionText);
          binding.dirtyFlags = -1L;
          // The root is cast to LinearLayoutCompat below, unlike the ConstraintLayout roots
          // elsewhere. That cast has to follow the layout's actual root element, or it throws
          // ClassCastException.
          priceText.setTag(null);
          priceLayout.setTag(null);
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          nameText.setTag(null);
          descriptionText.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_refill_shampoo_product_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTREPLY: {
        if ("layout/view_chat_bot_reply_0".equals(tag)) {
          Object viewsWithIds = ChatItemBinding2.viewIdMap;
          // Nine slots, 0 to 8. The same field names sit at different indices than in
          // view_chat_bot_pinned_review, so indices are per layout.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, null, ChatItemBinding2.viewIdMap);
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
          binding.dirtyFlags = -1L;
          binding.nameView.setTag(null);
          binding.titleView.setTag(null);
          binding.iconView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.subtitleView.setTag(null);
          binding.badgeView.setTag(null);
          binding.avatarView.setTag(null);
          binding.descriptionView.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 14, null, ChatRoomItemBinding.sViewsWithIds);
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
          dateText.setTag(null);
          likeCountText.setTag(null);
          likeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          contentText.setTag(null);
          menuImage.setTag(null);
          badgeImage.setTag(null);
          replyCountText.setTag(null);
          replyImage.setTag(null);
          moreText.setTag(null);
          profileImage.setTag(null);
          nicknameText.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_review is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTROOMAVATAR: {
        if ("layout/view_chat_bot_room_avatar_0".equals(tag)) {
          // Two slots: 0 is the root and 1 is the animated avatar view.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, null);
          BelviViaAnimatedView avatarView = (BelviViaAnimatedView) bindings[1];
          // Slot 0 is kept as a field of the binding as well as being the root. It is cleared
          // through that field below, not through a cast.
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          BelviViaBinding2 binding = new BelviViaBinding2(component, view, avatarView, rootLayout);
          binding.dirtyFlags = -1L;
          avatarView.setTag(null);
          rootLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_room_avatar is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTROOMBACKGROUNDAVATAR: {
        if ("layout/view_chat_bot_room_background_avatar_0".equals(tag)) {
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, null);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          AppCompatImageView avatarImage = (AppCompatImageView) bindings[1];
          // The view comes first and the component last here. avatarImage and rootLayout differ in
          // type, so a swap between them fails to compile rather than binding wrongly.
          ImageCardBinding3 binding = new ImageCardBinding3(view, avatarImage, rootLayout, component);
          binding.dirtyFlags = -1L;
          avatarImage.setTag(null);
          rootLayout.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10, null, ArtistItemBinding.sViewsWithIds);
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
          likeImage.setTag(null);
          titleText.setTag(null);
          chatCountText.setTag(null);
          descriptionText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          tagText.setTag(null);
          likeCountText.setTag(null);
          creatorText.setTag(null);
          thumbnailImage.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 11, null, PlaylistItemBinding.sViewsWithIds);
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
          titleText.setTag(null);
          chatCountText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          descriptionText.setTag(null);
          tagText.setTag(null);
          likeCountText.setTag(null);
          creatorText.setTag(null);
          thumbnailImage.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_search_universe_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTSHAMPOOLPRODUCTITEM: {
        if ("layout/view_chat_bot_shampoo_product_item_0".equals(tag)) {
          Object viewsWithIds = ResultItemBinding.sViewsWithIds;
          // Eight slots, 0 to 7. The image is slot 1 and the text fields follow it.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, ResultItemBinding.sViewsWithIds);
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
          buyText.setTag(null);
          productImage.setTag(null);
          priceLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          nameText.setTag(null);
          priceText.setTag(null);
          descriptionText.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, AvatarCardBinding4.sViewsWithIds);
          AppCompatImageView arrowImage = (AppCompatImageView) bindings[4];
          ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
          AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
          AppCompatTextView nameText = (AppCompatTextView) bindings[2];
          // The view comes first and the component fourth. descriptionText precedes nameText here,
          // although nameText holds the lower slot.
          AvatarCardBinding4 binding = new AvatarCardBinding4(view, descriptionText, nameText, component, avatarImage);
          binding.mDirtyFlags = -1L;
          descriptionText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.nameText.setTag(null);
          avatarImage.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object includes = ChatBotOptionsBinding.INCLUDES;
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, ChatBotOptionsBinding.INCLUDES, null);
          AppCompatTextView messageText = (AppCompatTextView) bindings[1];
          ImageRowBinding2 primaryInclude = (ImageRowBinding2) bindings[2];
          CardItemBinding4 secondaryInclude = (CardItemBinding4) bindings[3];
          ChatBotOptionsBinding binding = new ChatBotOptionsBinding(component, view, messageText, primaryInclude, secondaryInclude);
          binding.dirtyFlags = -1L;
          messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = primaryInclude;
          if (primary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, primary);
          }
          ViewDataBinding secondary = secondaryInclude;
          if (secondary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, secondary);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_user is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTUSERNOVEL: {
        if ("layout/view_chat_bot_user_novel_0".equals(tag)) {
          Object includes = ChatBotMessageBinding.sIncludes;
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, ChatBotMessageBinding.sIncludes, null);
          AppCompatTextView messageText = (AppCompatTextView) bindings[1];
          ImageRowBinding2 primaryInclude = (ImageRowBinding2) bindings[2];
          CardItemBinding4 secondaryInclude = (CardItemBinding4) bindings[3];
          ChatBotMessageBinding binding = new ChatBotMessageBinding(component, view, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = primaryInclude;
          if (primary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, primary);
          }
          ViewDataBinding secondary = secondaryInclude;
          if (secondary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, secondary);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_user_novel is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTUSERNOVELMARKDOWN: {
        if ("layout/view_chat_bot_user_novel_markdown_0".equals(tag)) {
          Object includes = ChatBotOptionsBinding3.sIncludes;
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, ChatBotOptionsBinding3.sIncludes, ChatBotOptionsBinding3.sViewsWithIds);
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          ImageRowBinding2 primaryInclude = (ImageRowBinding2) bindings[1];
          CardItemBinding4 secondaryInclude = (CardItemBinding4) bindings[2];
          ChatBotOptionsBinding3 binding = new ChatBotOptionsBinding3(component, view, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = primaryInclude;
          if (primary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, primary);
          }
          ViewDataBinding secondary = secondaryInclude;
          if (secondary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, secondary);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_user_novel_markdown is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTUSERTAIL: {
        if ("layout/view_chat_bot_user_tail_0".equals(tag)) {
          Object includes = ChatOptionsBinding.sIncludes;
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, ChatOptionsBinding.sIncludes, null);
          AppCompatTextView messageText = (AppCompatTextView) bindings[1];
          ImageRowBinding2 primaryInclude = (ImageRowBinding2) bindings[2];
          CardItemBinding4 secondaryInclude = (CardItemBinding4) bindings[3];
          ChatOptionsBinding binding = new ChatOptionsBinding(component, view, messageText, primaryInclude, secondaryInclude);
          binding.mDirtyFlags = -1L;
          messageText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding primary = primaryInclude;
          if (primary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, primary);
          }
          ViewDataBinding secondary = secondaryInclude;
          if (secondary != null) {
            androidx.databinding.DataBinderMapperImpl.setContainedBinding(binding, secondary);
          }
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_bot_user_tail is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATEDITTEXT: {
        if ("layout/view_chat_edit_text_0".equals(tag)) {
          // Two slots: 0 is the root and 1 is the edit text.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, null);
          AppCompatEditText editText = (AppCompatEditText) bindings[1];
          TextInputBinding2 binding = new TextInputBinding2(component, view, editText, false);
          binding.dirtyFlags = -1L;
          binding.editText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_edit_text is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATSITUATION: {
        if ("layout/view_chat_situation_0".equals(tag)) {
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, null);
          AppCompatEditText editText = (AppCompatEditText) bindings[1];
          EditTextBinding binding = new EditTextBinding(component, view, editText, false);
          binding.dirtyFlags = -1L;
          binding.editText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chat_situation is invalid. Received: "));
      }
      case LAYOUT_VIEWCHATBOTTUTORIALITEM: {
        if ("layout/view_chatbot_tutorial_item_0".equals(tag)) {
          // Three slots. The background image is slot 1 and the foreground is 2, but the
          // constructor takes foreground first.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, null);
          ShapeableImageView foregroundImage = (ShapeableImageView) bindings[2];
          ShapeableImageView backgroundImage = (ShapeableImageView) bindings[1];
          PersonaCoverBinding binding = new PersonaCoverBinding(component, view, foregroundImage, backgroundImage);
          binding.dirtyFlags = -1L;
          foregroundImage.setTag(null);
          backgroundImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_chatbot_tutorial_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCOMMENTITEM: {
        if ("layout/view_comment_item_0".equals(tag)) {
          Object viewsWithIds = ItemTransactionBinding.VIEW_IDS;
          // Ten slots, 0 to 9. replyText is slot 7, between the like count and the menu image.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10, null, ItemTransactionBinding.VIEW_IDS);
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
          dateText.setTag(null);
          likeCountText.setTag(null);
          likeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          contentText.setTag(null);
          replyText.setTag(null);
          profileImage.setTag(null);
          nicknameText.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 11, null, ProfileCardBinding4.sViewsWithIds);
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
          dateText.setTag(null);
          badgeImage.setTag(null);
          likeCountText.setTag(null);
          likeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          contentText.setTag(null);
          replyText.setTag(null);
          profileImage.setTag(null);
          nicknameText.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10, null, AttachmentItemBinding.sViewsWithIds);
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
          dateText.setTag(null);
          attachedImage.setTag(null);
          replyText.setTag(null);
          likeCountText.setTag(null);
          likeImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          contentText.setTag(null);
          profileImage.setTag(null);
          nicknameText.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_comment_parent_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCONTENTBACKGROUNDEFFECTIMAGEITEM: {
        if ("layout/view_content_background_effect_image_item_0".equals(tag)) {
          Object viewsWithIds = ImageSelectionBinding.VIEW_IDS;
          // Five slots, with the same layout of indices as the color item but read against
          // ImageSelectionBinding's sViewsWithIds.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, ImageSelectionBinding.VIEW_IDS);
          LinearLayoutCompat labelLayout = (LinearLayoutCompat) bindings[4];
          ShapeableImageView previewImage = (ShapeableImageView) bindings[1];
          AppCompatImageView selectedImage = (AppCompatImageView) bindings[2];
          AppCompatImageView lockImage = (AppCompatImageView) bindings[3];
          ImageSelectionBinding binding = new ImageSelectionBinding(component, view, previewImage, selectedImage, lockImage);
          binding.dirtyFlags = -1L;
          previewImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          selectedImage.setTag(null);
          lockImage.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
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
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, ImageOverlayBinding.sViewsWithIds);
          LinearLayoutCompat labelLayout = (LinearLayoutCompat) bindings[2];
          ShapeableImageView offImage = (ShapeableImageView) bindings[3];
          AppCompatImageView selectedImage = (AppCompatImageView) bindings[1];
          ImageOverlayBinding binding = new ImageOverlayBinding(component, view, selectedImage);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          selectedImage.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_background_effect_music_off_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCONTENTBACKGROUNDORIGINIMAGEITEM: {
        if ("layout/view_content_background_origin_image_item_0".equals(tag)) {
          Object viewsWithIds = AvatarBinding3.sViewIds;
          // Four slots, 0 to 3.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, AvatarBinding3.sViewIds);
          LinearLayoutCompat labelLayout = (LinearLayoutCompat) bindings[3];
          ShapeableImageView originImage = (ShapeableImageView) bindings[1];
          AppCompatImageView selectedImage = (AppCompatImageView) bindings[2];
          AvatarBinding3 binding = new AvatarBinding3(component, view, originImage, selectedImage);
          binding.dirtyFlags = -1L;
          originImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          selectedImage.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_background_origin_image_item is invalid. Received: "));
      }
      case LAYOUT_VIEWCONTENTCHARACTERANIMATEDIMAGELEFTAVATARITEM: {
        if ("layout/view_content_character_animated_image_left_avatar_item_0".equals(tag)) {
          Object viewsWithIds = MediaCardBinding.viewIdMap;
          // Eight slots, 0 to 7. The avatar and name take 1 and 2, so the image slots start at 3.
          Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, MediaCardBinding.viewIdMap);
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
          binding.dirtyFlags = -1L;
          avatarImage.setTag(null);
          nameText.setTag(null);
          loadingAnimation.setTag(null);
          imageCard.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          characterImage.setTag(null);
          androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_character_animated_image_left_avatar_item is invalid. Received: "));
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

  /**
   * Maps a layout resource id and the root view's tag to the data-binding class for that layout.
   * Each known layout accepts only its own tag strings, or a listed resource-qualified variant of
   * them, and throws for anything else.
   */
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
                    Object viewIds = HomeCardBinding.sparseIds;
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 7, null, HomeCardBinding.sparseIds);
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
                    androidx.databinding.DataBinderMapperImpl.setRootTag(cardBinding, view);
                    cardBinding.invalidateAll();
                    return cardBinding;
                }
                case (393) : {
                    if ("layout/view_my_title_purchased_item_0".equals(tag)) {
                        return new EventDetailBinding(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_my_title_purchased_item is invalid. Received: "));
                }
                case (395) : {
                    if (!"layout/view_notification_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_notification_item is invalid. Received: "));
                    }
                    Object viewIds = PersonaInfoBinding.VIEW_ID_MAP;
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 7, null, PersonaInfoBinding.VIEW_ID_MAP);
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
                    primaryText.setTag(null);
                    secondaryText.setTag(null);
                    iconImage.setTag(null);
                    itemLayout.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(infoBinding, view);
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
                    Object viewIds = RecentChatNoticeBinding.viewIdMap;
                    // There are six slots. Slot 0 is the root, which this binding has no field
                    // for, so its tag is cleared straight through the array further down.
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 6, null, RecentChatNoticeBinding.viewIdMap);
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
                    noticeImage.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    primaryText.setTag(null);
                    secondaryText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(noticeBinding, view);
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
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 7, null, null);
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
                    firstText.setTag(null);
                    secondText.setTag(null);
                    thirdText.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    iconImage.setTag(null);
                    fourthText.setTag(null);
                    fifthText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(dateBinding, view);
                    dateBinding.invalidateAll();
                    return dateBinding;
                }
                case (405) : {
                    if (!"layout/view_report_type_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_report_type_item is invalid. Received: "));
                    }
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 3, null, null);
                    AppCompatTextView labelText = (AppCompatTextView) boundViews[1];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[2];
                    // Icon comes before label in this signature, and appCtx is last. Both image
                    // and text come from slots that don't follow that order, label at 1 and icon
                    // at 2.
                    SelectableLabelBinding labelBinding = new SelectableLabelBinding(view, iconImage, labelText, appCtx);
                    labelBinding.dirtyFlags = -1L;
                    labelText.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    labelBinding.iconImage.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(labelBinding, view);
                    labelBinding.invalidateAll();
                    return labelBinding;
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
                    Object viewIds = LottieOverlayBinding.viewIds;
                    // There are six slots, and slot 4 is looked up through the viewsWithIds table.
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 6, null, LottieOverlayBinding.viewIds);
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
                    nameText.setTag(null);
                    iconImage.setTag(null);
                    itemLayout.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(overlayBinding, view);
                    overlayBinding.invalidateAll();
                    return overlayBinding;
                }
                case (409) : {
                    if (!"layout/view_sound_effect_filter_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_sound_effect_filter_item is invalid. Received: "));
                    }
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 2, null, null);
                    AppCompatTextView labelText = (AppCompatTextView) boundViews[1];
                    SingleTextBinding5 filterBinding = new SingleTextBinding5(appCtx, view, labelText);
                    filterBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    labelText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(filterBinding, view);
                    filterBinding.invalidateAll();
                    return filterBinding;
                }
                case (410) : {
                    if (!"layout/view_sound_effect_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_sound_effect_item is invalid. Received: "));
                    }
                    Object viewIds = LottieItemBinding2.sViewsWithIds;
                    // This is the same six-slot shape as the favorite item, but with different
                    // indexes. Here the action image is at 1 and the line view at 5.
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 6, null, LottieItemBinding2.sViewsWithIds);
                    View lineView = (View) boundViews[5];
                    LottieAnimationView animationView = (LottieAnimationView) boundViews[2];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[4];
                    AppCompatTextView nameText = (AppCompatTextView) boundViews[3];
                    AppCompatImageView actionImage = (AppCompatImageView) boundViews[1];
                    // The animation, icon, name and action views have their tags cleared, and
                    // lineView keeps its tag.
                    LottieItemBinding2 soundBinding = new LottieItemBinding2(appCtx, view, lineView, animationView, iconImage, nameText, actionImage);
                    soundBinding.mDirtyFlags = -1L;
                    animationView.setTag(null);
                    iconImage.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    nameText.setTag(null);
                    actionImage.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(soundBinding, view);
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
                    Object viewIds = SelectableItemBinding.viewIds;
                    // There are three slots: the root at 0, the icon at 1 and the label at 2. Only
                    // the root goes to the constructor.
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 3, null, SelectableItemBinding.viewIds);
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
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 1, null, null);
                    ImageOnlyBinding imageBinding = new ImageOnlyBinding(appCtx, view, 0);
                    imageBinding.dirtyFlags = -1L;
                    ((RatioImageView) boundViews[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(imageBinding, view);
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
                    Object includes = TitleDetailBinding.sIncludes;
                    // The includes table is passed instead of viewsWithIds, so slots 1 and 2 come
                    // back as binding objects for the included layouts, not views. That is why
                    // they are cast to binding classes. Slot 0 is the LinearLayoutCompat root.
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 3, TitleDetailBinding.sIncludes, null);
                    ItemBindingBase headerPart = (ItemBindingBase) boundViews[2];
                    FilterBinding2 headerSection = (FilterBinding2) boundViews[1];
                    TitleDetailBinding detailBinding = new TitleDetailBinding(appCtx, view, headerPart, headerSection);
                    detailBinding.mDirtyFlags = -1L;
                    // included bindings point back to this binding
                    ViewDataBinding partBinding = headerPart;
                    // The null checks let this binding be built even when an include slot is
                    // empty. The back-links are set before invalidateAll, so rebinds requested by
                    // an included binding reach this parent from the first pass on.
                    if (partBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(detailBinding, partBinding);
                    }
                    ((LinearLayoutCompat) boundViews[0]).setTag(null);
                    // The section binding is linked the same way as the part binding. Both must
                    // point here for their changes to be forwarded.
                    ViewDataBinding sectionBinding = headerSection;
                    if (sectionBinding != null) {
                        androidx.databinding.DataBinderMapperImpl.setContainedBinding(detailBinding, sectionBinding);
                    }
                    androidx.databinding.DataBinderMapperImpl.setRootTag(detailBinding, view);
                    detailBinding.invalidateAll();
                    return detailBinding;
                }
                case (417) : {
                    if (!"layout/view_title_info_category_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_title_info_category is invalid. Received: "));
                    }
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 2, null, null);
                    AppCompatTextView labelText = (AppCompatTextView) boundViews[1];
                    TextBinding2 categoryBinding = new TextBinding2(appCtx, view, labelText);
                    categoryBinding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    labelText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(categoryBinding, view);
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
                    Object viewIds = TopBannerBinding.sViewsWithIds;
                    // There are six slots. The banner layout at 2 and the image at 1 go to the
                    // constructor, along with the two texts at 4 and 3. The inner layout at 5 is
                    // not passed.
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 6, null, TopBannerBinding.sViewsWithIds);
                    ConstraintLayout bannerLayout = (ConstraintLayout) boundViews[2];
                    TopCropImageView bannerImage = (TopCropImageView) boundViews[1];
                    AppCompatTextView titleText = (AppCompatTextView) boundViews[4];
                    AppCompatTextView subtitleText = (AppCompatTextView) boundViews[3];
                    ConstraintLayout innerLayout = (ConstraintLayout) boundViews[5];
                    TopBannerBinding bannerBinding = new TopBannerBinding(appCtx, view, bannerLayout, bannerImage, titleText, subtitleText);
                    bannerBinding.mDirtyFlags = -1L;
                    // The four views given to the constructor have their tags cleared, and the
                    // root at slot 0 is cleared through the array.
                    bannerLayout.setTag(null);
                    bannerImage.setTag(null);
                    titleText.setTag(null);
                    subtitleText.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(bannerBinding, view);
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
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 6, null, null);
                    AppCompatTextView firstText = (AppCompatTextView) boundViews[5];
                    AppCompatTextView secondText = (AppCompatTextView) boundViews[4];
                    AppCompatTextView thirdText = (AppCompatTextView) boundViews[3];
                    AppCompatTextView fourthText = (AppCompatTextView) boundViews[1];
                    AppCompatTextView fifthText = (AppCompatTextView) boundViews[2];
                    // The texts go in the constructor's order, taken from slots 5, 4, 3, 1 and 2.
                    // All five share a type, so only the indexes keep them apart.
                    TransactionBinding collectionBinding = new TransactionBinding(appCtx, view, firstText, secondText, thirdText, fourthText, fifthText);
                    collectionBinding.mDirtyFlags = -1L;
                    firstText.setTag(null);
                    secondText.setTag(null);
                    thirdText.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    fourthText.setTag(null);
                    fifthText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(collectionBinding, view);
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
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 6, null, null);
                    AppCompatTextView firstText = (AppCompatTextView) boundViews[2];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[1];
                    AppCompatTextView secondText = (AppCompatTextView) boundViews[5];
                    AppCompatTextView thirdText = (AppCompatTextView) boundViews[4];
                    AppCompatTextView fourthText = (AppCompatTextView) boundViews[3];
                    // This signature takes the root view first and appCtx last, with the icon
                    // before the texts. The text slots passed are 2, 5, 4 and 3 in that order.
                    RankItemBinding productBinding = new RankItemBinding(view, iconImage, firstText, secondText, thirdText, fourthText, appCtx);
                    productBinding.mDirtyFlags = -1L;
                    iconImage.setTag(null);
                    productBinding.firstText.setTag(null);
                    productBinding.secondText.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    productBinding.thirdText.setTag(null);
                    productBinding.fourthText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(productBinding, view);
                    productBinding.invalidateAll();
                    return productBinding;
                }
                case (430) : {
                    if (!"layout/view_topup_refill_shampoo_product_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_topup_refill_shampoo_product_item is invalid. Received: "));
                    }
                    Object viewIds = ProgressItemBinding2.viewIdMap;
                    // There are seven slots. The constructor takes the texts at 4, 1 and 2 and the
                    // content layout at 3. The icon at 5 and the extra layout at 6 are not passed.
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 7, null, ProgressItemBinding2.viewIdMap);
                    AppCompatTextView firstText = (AppCompatTextView) boundViews[4];
                    AppCompatImageView iconImage = (AppCompatImageView) boundViews[5];
                    LinearLayoutCompat contentLayout = (LinearLayoutCompat) boundViews[3];
                    LinearLayoutCompat extraLayout = (LinearLayoutCompat) boundViews[6];
                    AppCompatTextView secondText = (AppCompatTextView) boundViews[1];
                    AppCompatTextView thirdText = (AppCompatTextView) boundViews[2];
                    ProgressItemBinding2 refillBinding = new ProgressItemBinding2(appCtx, view, firstText, contentLayout, secondText, thirdText);
                    refillBinding.dirtyFlags = -1L;
                    firstText.setTag(null);
                    contentLayout.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    secondText.setTag(null);
                    thirdText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(refillBinding, view);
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
                    Object viewIds = ProfileInfoBinding2.VIEW_IDS;
                    // There are eight slots, 0 to 7, the most of any case here. The count must
                    // cover index 7 or the extra-layout read goes out of bounds.
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 8, null, ProfileInfoBinding2.VIEW_IDS);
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
                    firstText.setTag(null);
                    iconImage.setTag(null);
                    contentLayout.setTag(null);
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    secondText.setTag(null);
                    thirdText.setTag(null);
                    fourthText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(productBinding, view);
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

  /**
   * The layout a root's tag ("layout/<name>_0") names, as DataBindingUtil.bind(root) asks for it:
   * R.layout's id of that name when this mapper builds it; else 0 (not a binding layout).
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
    try {
      int id = com.fenterio.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (NoSuchFieldException | IllegalAccessException e) {
      return 0;
    }
  }

  /** The app's only binding id is BR._all (0). */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == app.BR._all ? "_all" : null;
  }
}
