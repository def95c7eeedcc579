package com.fenterio;

import app.integration.SupportUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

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

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.chatbot.common.widget.BelviViaDrawerLayout;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import eightbitlab.com.blurview.BlurView;

import app.databinding.FlagOnlyBinding;
import app.databinding.PersonaEditBinding;
import app.databinding.CensorshipEditTextBinding6;
import app.databinding.SettingsScreenBinding;
import app.databinding.SelectionBinding2;
import app.databinding.PersonaBinding;
import app.databinding.ChatAttachmentBinding;
import app.databinding.ChatListBinding;
import app.databinding.UserProfileBinding;
import app.databinding.RatingBinding;
import app.databinding.LayoutAlertBinding;
import app.databinding.PersonaBinding2;
import app.databinding.FrameBinding;
import app.databinding.ChatBotBinding3;
import app.databinding.SingleTextBinding;
import app.databinding.ToolbarChatBotBinding;
import app.databinding.CreateChatbotFormBinding;
import app.databinding.CreateChatbotFormBinding.ChangeListenerA;
import app.databinding.CreateChatbotFormBinding.ChangeListenerB;
import app.databinding.CreateChatbotFormBinding.ChangeListenerC;
import app.databinding.CaptionBinding;
import app.databinding.RecyclerBinding6;
import app.databinding.RecyclerViewBinding;
import app.databinding.EmptyStateBinding3;
import app.databinding.ChatBotBinding6;
import app.databinding.FrameBinding2;
import app.databinding.ChatBotFragmentBinding2;
import app.databinding.ChatBotOptionsBase;
import app.databinding.ChatBotFragmentBinding3;
import app.databinding.CardItemBinding2;
import app.databinding.ButtonRowBinding;
import app.databinding.ChatCreateBinding;
import app.databinding.ChatBotInputBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.SelectableItemBinding3;
import app.databinding.EditFormBinding2;
import app.databinding.BaseBinding2;
import app.databinding.AboutVersionBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.ImageTextBinding3;
import app.databinding.ItemBadgeBinding;
import app.databinding.SeekBarBinding2;
import app.databinding.LabelBinding2;
import app.databinding.BalanceSummaryBinding;
import app.databinding.CartSummaryBinding;
import app.databinding.ListBinding2;
import app.databinding.GridBinding;
import app.databinding.BelviViaBinding3;
import databinding.BubbleChatSectionBinding;
import databinding.BubbleChatPanelBinding;
import databinding.CharacterSectionBinding;
import app.databinding.HeaderBinding4;
import app.databinding.RecyclerListBinding6;
import app.databinding.ButtonTextBinding;
import app.databinding.ImageUriBinding;
import app.databinding.TopUpBalanceBinding;
import app.databinding.BaseBinding3;
import app.databinding.SceneItemBinding;
import app.databinding.FormBinding;
import app.databinding.TopupFragmentBinding;
import app.databinding.ProfileHeaderBinding5;
import app.databinding.SelectableItemBinding4;
import app.databinding.BlurLayoutBinding;
import app.databinding.CensorshipEditTextBinding4;
import app.databinding.ShapeImageBinding7;
import app.databinding.IconTextBinding2;
import app.databinding.UniverseItemBinding;
import app.databinding.CensorshipEditTextBinding8;
import app.databinding.ListItemBinding6;
import app.databinding.CensorshipInputBinding;
import app.databinding.ExtendedTextPairBinding;
import app.databinding.PlainItemBinding;

/**
 * Maps numeric layout ids 1 to 50, paired with a root view tag, to the binding class for that
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout. LayoutId picks the case and tag must equal that case's
     * "layout/<name>_0" string exactly. A known id with a different or null tag throws
     * IllegalArgumentException. An id outside 1 to 50 returns null instead of throwing, so callers
     * have to handle both outcomes.
     */
    public static ViewDataBinding createBindingForLayoutTag(DataBindingComponent applicationComponent, View view, int LayoutId, Object tag) {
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
                    return new AboutVersionBinding(applicationComponent, view);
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
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 3, null, null);
                    // The constructor takes the slots in the order 2, 0, 1, not in slot order.
                    // Moving a view to another slot means changing both the index and its place in
                    // this argument list.
                    CensorshipEditTextBinding4 binding = new CensorshipEditTextBinding4(applicationComponent, view, (AppCompatImageView) bindings[2], (MaterialCardView) bindings[0], (AppCompatEditText) bindings[1]);
                    // The -1 goes into C before any tag is cleared and before P(view) and G().
                    // Every case that builds from the array keeps this order: construct, assign
                    // -1, wire children and clear tags, then P(view), then G(). The field that
                    // takes -1 differs by class, for example C, B, A, w, z or M.
                    binding.C = -1;
                    binding.u.setTag(null);
                    binding.v.setTag(null);
                    binding.w.setTag(null);
                    // P(view) is called only after every tag in this case is cleared. G() is the
                    // last call before the binding is returned.
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for component_censorship_edit_text is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 9: {
                if ("layout/component_censorship_edit_text_with_drawable_0".equals(tag)) {
                    // This case has the same shape as case 8. It reads three slots, 0 to 2, and
                    // the constructor receives them in the order 2, 0, 1.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 3, null, null);
                    CensorshipEditTextBinding6 binding = new CensorshipEditTextBinding6(applicationComponent, view, (AppCompatImageView) bindings[2], (MaterialCardView) bindings[0], (AppCompatEditText) bindings[1]);
                    binding.C = -1;
                    binding.u.setTag(null);
                    binding.v.setTag(null);
                    binding.w.setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for component_censorship_edit_text_with_drawable is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 10: {
                if ("layout/component_censorship_full_edit_text_0".equals(tag)) {
                    // Two slots cover indices 0 and 1. The count must stay at least 2 while
                    // bindings[1] is read.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 2, null, null);
                    CensorshipEditTextBinding8 binding = new CensorshipEditTextBinding8(applicationComponent, view, (MaterialCardView) bindings[0], (AppCompatEditText) bindings[1]);
                    binding.B = -1;
                    binding.u.setTag(null);
                    binding.v.setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for component_censorship_full_edit_text is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 11: {
                if ("layout/component_censorship_large_edit_text_0".equals(tag)) {
                    // Two slots cover 0 and 1, and the constructor receives them in slot order.
                    // The -1 goes into A for this class.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 2, null, null);
                    CensorshipInputBinding binding = new CensorshipInputBinding(applicationComponent, view, (MaterialCardView) bindings[0], (AppCompatEditText) bindings[1]);
                    binding.A = -1;
                    binding.u.setTag(null);
                    binding.v.setTag(null);
                    binding.P(view);
                    binding.G();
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
            case 20: {
                if ("layout/custom_snack_bar_success_0".equals(tag)) {
                    return new FrameBinding2(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for custom_snack_bar_success is invalid. Received: ");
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
                    // Four slots cover indices 0 to 3. The fourth argument, SingleTextBinding2.x,
                    // comes from the binding class, so slot numbers here must agree with that
                    // class. Only slot 3 reaches the constructor.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 4, null, SingleTextBinding2.x);
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    SingleTextBinding2 binding = new SingleTextBinding2(applicationComponent, view, (AppCompatTextView) bindings[3]);
                    binding.w = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_email_verify is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 27: {
                if ("layout/dialog_favorite_remove_0".equals(tag)) {
                    // Five slots cover indices 0 to 4, with ItemBadgeBinding.v as the fourth
                    // argument.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 5, null, ItemBadgeBinding.v);
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[2];
                    TextView textView2 = (TextView) bindings[3];
                    TextView textView3 = (TextView) bindings[4];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[1];
                    // The constructor gets the component, the view and the literal 0, and no slot
                    // array. Only the root at slot 0 is cleared directly.
                    ItemBadgeBinding binding = new ItemBadgeBinding(applicationComponent, view, 0);
                    binding.u = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_favorite_remove is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 28: {
                if ("layout/dialog_forgot_password_0".equals(tag)) {
                    // Four slots cover indices 0 to 3. Slot 3 is the only view passed to the
                    // constructor.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 4, null, LabelBinding2.x);
                    AppCompatTextView textView = (AppCompatTextView) bindings[2];
                    AppCompatTextView actionView = (AppCompatTextView) bindings[3];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                    LabelBinding2 binding = new LabelBinding2(applicationComponent, view, actionView);
                    binding.w = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_forgot_password is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 29: {
                if ("layout/dialog_free_charge_free_0".equals(tag)) {
                    // Nine slots cover indices 0 to 8. The constructor takes slots 8, 1, 3 and 2
                    // in that order. Its fields v, w and x are then cleared along with the root.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 9, null, CartSummaryBinding.B);
                    AppCompatTextView firstView = (AppCompatTextView) bindings[8];
                    AppCompatTextView secondView = (AppCompatTextView) bindings[1];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[7];
                    AppCompatTextView thirdView = (AppCompatTextView) bindings[3];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[4];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[6];
                    AppCompatTextView fourthView = (AppCompatTextView) bindings[2];
                    CartSummaryBinding binding = new CartSummaryBinding(applicationComponent, view, firstView, secondView, thirdView, fourthView);
                    binding.A = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.v.setTag(null);
                    binding.w.setTag(null);
                    binding.x.setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_free_charge_free is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 30: {
                if ("layout/dialog_free_charging_time_0".equals(tag)) {
                    // Eight slots cover indices 0 to 7. The constructor receives the component,
                    // the view and 0, as in case 27.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 8, null, GridBinding.v);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[4];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[6];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[7];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[2];
                    View otherView = (View) bindings[3];
                    GridBinding binding = new GridBinding(applicationComponent, view, 0);
                    binding.u = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_free_charging_time is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 31: {
                if ("layout/dialog_generic_0".equals(tag)) {
                    // Seven slots cover indices 0 to 6, with HeaderBinding4.v as the fourth
                    // argument.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 7, null, HeaderBinding4.v);
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[2];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[6];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[3];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[4];
                    AppCompatTextView textView6 = (AppCompatTextView) bindings[1];
                    HeaderBinding4 binding = new HeaderBinding4(applicationComponent, view, 0);
                    binding.u = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_generic is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 32: {
                if ("layout/dialog_identify_verification_0".equals(tag)) {
                    // Eight slots cover indices 0 to 7, read up to slot 7.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 8, null, ButtonTextBinding.C);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[7];
                    MaterialButton button = (MaterialButton) bindings[4];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[3];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[5];
                    // The constructor order is 4, 3, 2, 6, 1. Its fields u, v, w and y are cleared
                    // afterwards along with the root at slot 0.
                    ButtonTextBinding binding = new ButtonTextBinding(applicationComponent, view, button, firstText, secondText, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[1]);
                    binding.B = -1;
                    binding.u.setTag(null);
                    binding.v.setTag(null);
                    binding.w.setTag(null);
                    binding.y.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_identify_verification is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 33: {
                if ("layout/dialog_image_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 2, null, null);
                    // Two slots. The root at slot 0 is passed into the constructor and cleared
                    // through u rather than by a direct cast.
                    ImageUriBinding binding = new ImageUriBinding(applicationComponent, view, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1]);
                    binding.y = -1;
                    binding.u.setTag(null);
                    binding.v.setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_image is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 34: {
                if ("layout/dialog_image_purchase_not_enough_balance_0".equals(tag)) {
                    // Twelve slots cover indices 0 to 11. The constructor gets slots 5, 11 and 8
                    // in that order.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 12, null, FormBinding.z);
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
                    binding.y = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_image_purchase_not_enough_balance is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 35: {
                if ("layout/dialog_marketing_agree_0".equals(tag)) {
                    // Five slots cover indices 0 to 4. The constructor gets slots 4, 1 and 3. Only
                    // v and the root are cleared afterwards.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 5, null, SelectableItemBinding4.A);
                    AppCompatTextView firstText = (AppCompatTextView) bindings[4];
                    AppCompatTextView textView = (AppCompatTextView) bindings[2];
                    SelectableItemBinding4 binding = new SelectableItemBinding4(applicationComponent, view, firstText, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
                    binding.z = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.v.setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_marketing_agree is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 36: {
                if ("layout/dialog_rectangle_image_0".equals(tag)) {
                    // Three slots cover indices 0 to 2. Here v is cleared before u, the reverse of
                    // most cases.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 3, null, ShapeImageBinding7.x);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                    ShapeImageBinding7 binding = new ShapeImageBinding7(applicationComponent, view, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1]);
                    binding.w = -1;
                    binding.v.setTag(null);
                    binding.u.setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_rectangle_image is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 37: {
                if ("layout/dialog_result_password_0".equals(tag)) {
                    // Four slots cover indices 0 to 3. The constructor gets slots 2 and 3.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 4, null, ExtendedTextPairBinding.y);
                    AppCompatTextView firstText = (AppCompatTextView) bindings[2];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[3];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                    ExtendedTextPairBinding binding = new ExtendedTextPairBinding(applicationComponent, view, firstText, secondText);
                    binding.x = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_result_password is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 38: {
                if ("layout/dialog_shampoo_purchase_not_enough_balance_0".equals(tag)) {
                    // Twelve slots cover indices 0 to 11. The constructor gets slots 5, 11, 8 and
                    // 1, in that order.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 12, null, ListItemBinding6.A);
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
                    binding.z = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_shampoo_purchase_not_enough_balance is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 39: {
                if ("layout/dialog_success_refill_shampoo_0".equals(tag)) {
                    // A count of 1 yields only slot 0, the root, which is the only slot read here.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 1, null, null);
                    FlagOnlyBinding binding = new FlagOnlyBinding(applicationComponent, view, 0);
                    binding.v = -1;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for dialog_success_refill_shampoo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 40: {
                if ("layout/empty_0".equals(tag)) {
                    // This case also uses a count of 1, so only slot 0 can be read.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 1, null, null);
                    PlainItemBinding binding = new PlainItemBinding(applicationComponent, view, 0);
                    binding.v = -1;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for empty is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 41: {
                if ("layout/footer_read_0".equals(tag)) {
                    // Seven slots cover indices 0 to 6. The constructor order is 6, 1, 3, 2, 4.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 7, null, SelectionBinding2.B);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[5];
                    SelectionBinding2 binding = new SelectionBinding2(applicationComponent, view, (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4]);
                    binding.A = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v.setTag(null);
                    binding.w.setTag(null);
                    binding.x.setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for footer_read is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 42: {
                if ("layout/fragment_ai_ref_model_page_0".equals(tag)) {
                    // Three slots cover indices 0 to 2. Slot 1 may be null, and the next line
                    // binds it only when it is present.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 3, null, ChatListBinding.x);
                    // The included layout is optional and only bound when present
                    TopupFragmentBinding included = bindings[1] != null ? TopupFragmentBinding.bind((View) bindings[1]) : null;
                    // The argument order here is view first, then component, unlike the
                    // component-then-view order used by most cases. Swapping them will not compile
                    // only if the parameter types differ, so keep this order as written.
                    ChatListBinding binding = new ChatListBinding(view, applicationComponent, (CommonRecyclerView) bindings[2], included);
                    binding.w = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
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
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 9, LayoutAlertBinding.w, LayoutAlertBinding.x);
                    ConstraintLayout layout = (ConstraintLayout) bindings[3];
                    View otherView1 = (View) bindings[7];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[5];
                    BaseBinding3 included = (BaseBinding3) bindings[2];
                    MaterialButton button = (MaterialButton) bindings[8];
                    AppCompatTextView textView = (AppCompatTextView) bindings[4];
                    View otherView2 = (View) bindings[6];
                    LayoutAlertBinding binding = new LayoutAlertBinding(applicationComponent, view, included);
                    binding.v = -1;
                    ViewDataBinding binding0 = binding.u;
                    // A child binding may be absent. Only a non-null child gets this binding
                    // stored in its k field. A null child is skipped without error, and the same
                    // guard is repeated for every child in the cases below.
                    if (binding0 != null) {
                        binding0.k = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ScrollView) bindings[1]).setTag(null);
                    binding.P(view);
                    binding.G();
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
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 7, ChatBotBinding3.B, ChatBotBinding3.C);
                    ChatBotBinding3 binding = new ChatBotBinding3(applicationComponent, view, (BubbleChatSectionBinding) bindings[3], (BubbleChatPanelBinding) bindings[4], bindings[2] != null ? TopupFragmentBinding.bind((View) bindings[2]) : null, (NestedScrollView) bindings[5], (CommonRecyclerView) bindings[6]);
                    binding.A = -1;
                    // Both child bindings, u and v, are linked back to this binding, each guarded
                    // against null. A child added to the constructor needs its own guarded link
                    // here.
                    ViewDataBinding binding0 = binding.u;
                    if (binding0 != null) {
                        binding0.k = binding;
                    }
                    ViewDataBinding binding1 = binding.v;
                    if (binding1 != null) {
                        binding1.k = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_bubble_chat is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 45: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    // Sixteen slots cover indices 0 to 15. The constructor takes ten of the views
                    // plus the button, in the order 8, 9, 5, 6, 2, 3, 7, 4, 1, 10.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 16, null, CreateChatbotFormBinding.K);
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
                    // before -1 goes into J and before any tag is cleared.
                    binding.G = new ChangeListenerA(binding);
                    binding.H = new ChangeListenerB(binding);
                    binding.I = new ChangeListenerC(binding);
                    binding.J = -1;
                    binding.u.setTag(null);
                    binding.v.setTag(null);
                    binding.w.setTag(null);
                    binding.x.setTag(null);
                    binding.y.setTag(null);
                    binding.z.setTag(null);
                    binding.A.setTag(null);
                    binding.B.setTag(null);
                    binding.C.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.D.setTag(null);
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_change_password is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 46: {
                if ("layout/fragment_character_block_list_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 4, null, RecyclerViewBinding.x);
                    // Four slots cover indices 0 to 3. Slot 1 is optional in the same way as in
                    // case 42.
                    ToolbarLayout toolbarLayout = (ToolbarLayout) bindings[2];
                    // The included layout is optional and only bound when present
                    TopupFragmentBinding included = bindings[1] != null ? TopupFragmentBinding.bind((View) bindings[1]) : null;
                    // View comes before component here, as in case 42. Slot 3 supplies the list.
                    RecyclerViewBinding binding = new RecyclerViewBinding(view, applicationComponent, (CommonRecyclerView) bindings[3], included);
                    binding.w = -1;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.P(view);
                    binding.G();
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
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 18, ChatBotBinding6.N, null);
                    // Slots 1 to 17 reach the constructor out of slot order. Slot 0 is the root
                    // and is only tag-cleared below. Seven of the arguments are child binding
                    // types, and each of them is linked further down.
                    ChatBotBinding6 binding = new ChatBotBinding6(applicationComponent, view, (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[3], (ViewPager2) bindings[4], (BlurView) bindings[5], (BelviViaBinding3) bindings[11], (BelviViaDrawerLayout) bindings[1], (ViewPager2) bindings[8], (ChatBotInputBinding) bindings[12], (ImageTextBinding3) bindings[14], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[7], (BaseBinding2) bindings[15], (LottieAnimationView) bindings[9], (ChatBotOptionsBase) bindings[16], (IconTextBinding2) bindings[13], (ToolbarChatBotBinding) bindings[10], (BlurLayoutBinding) bindings[17]);
                    binding.M = -1;
                    binding.u.setTag(null);
                    binding.v.setTag(null);
                    binding.w.setTag(null);
                    binding.x.setTag(null);
                    // Child links and tag clears are interleaved in field order from u to K. A
                    // null child is skipped. Each view field is cleared exactly once before
                    // P(view).
                    ViewDataBinding binding0 = binding.y;
                    if (binding0 != null) {
                        binding0.k = binding;
                    }
                    binding.z.setTag(null);
                    binding.A.setTag(null);
                    ViewDataBinding binding1 = binding.B;
                    if (binding1 != null) {
                        binding1.k = binding;
                    }
                    ViewDataBinding binding2 = binding.C;
                    if (binding2 != null) {
                        binding2.k = binding;
                    }
                    binding.D.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.E.setTag(null);
                    ViewDataBinding binding3 = binding.F;
                    if (binding3 != null) {
                        binding3.k = binding;
                    }
                    binding.G.setTag(null);
                    ViewDataBinding binding4 = binding.H;
                    if (binding4 != null) {
                        binding4.k = binding;
                    }
                    ViewDataBinding binding5 = binding.I;
                    if (binding5 != null) {
                        binding5.k = binding;
                    }
                    ViewDataBinding binding6 = binding.J;
                    if (binding6 != null) {
                        binding6.k = binding;
                    }
                    ViewDataBinding binding7 = binding.K;
                    if (binding7 != null) {
                        binding7.k = binding;
                    }
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_chat_bot is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 48: {
                if ("layout/fragment_chat_bot_character_detail_0".equals(tag)) {
                    // Thirteen slots cover indices 0 to 12. Slot 0 goes into the constructor as a
                    // ConstraintLayout. The view cleared directly below is slot 1, not slot 0.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 13, ChatBotFragmentBinding2.I, ChatBotFragmentBinding2.J);
                    // Eight of the constructor arguments are child bindings and are linked back
                    // below. Slots 11 and 12 come first in the argument list, ahead of the
                    // lower-numbered slots.
                    ChatBotFragmentBinding2 binding = new ChatBotFragmentBinding2(applicationComponent, view, (View) bindings[12], (View) bindings[11], (PersonaBinding) bindings[4], (PersonaBinding2) bindings[6], (CharacterSectionBinding) bindings[5], (ConstraintLayout) bindings[0], (UserProfileBinding) bindings[3], (CommonRecyclerView) bindings[10], (RecyclerBinding6) bindings[9], (SceneItemBinding) bindings[8], (ToolbarChatBotBinding) bindings[2], (UniverseItemBinding) bindings[7]);
                    binding.H = -1;
                    ViewDataBinding binding0 = binding.w;
                    if (binding0 != null) {
                        binding0.k = binding;
                    }
                    ViewDataBinding binding1 = binding.x;
                    if (binding1 != null) {
                        binding1.k = binding;
                    }
                    ViewDataBinding binding2 = binding.y;
                    if (binding2 != null) {
                        binding2.k = binding;
                    }
                    binding.z.setTag(null);
                    ViewDataBinding binding3 = binding.A;
                    if (binding3 != null) {
                        binding3.k = binding;
                    }
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBinding binding4 = binding.C;
                    if (binding4 != null) {
                        binding4.k = binding;
                    }
                    ViewDataBinding binding5 = binding.D;
                    if (binding5 != null) {
                        binding5.k = binding;
                    }
                    ViewDataBinding binding6 = binding.E;
                    if (binding6 != null) {
                        binding6.k = binding;
                    }
                    ViewDataBinding binding7 = binding.F;
                    if (binding7 != null) {
                        binding7.k = binding;
                    }
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_character_detail is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 49: {
                if ("layout/fragment_chat_bot_character_introduction_0".equals(tag)) {
                    // Twelve slots cover indices 0 to 11. Slots 0 and 1 are both cleared directly.
                    // The child bindings w, x, y, z, B, C and D are linked back to this binding,
                    // each guarded against null.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 12, ChatBotFragmentBinding3.G, ChatBotFragmentBinding3.H);
                    ChatBotFragmentBinding3 binding = new ChatBotFragmentBinding3(applicationComponent, view, (View) bindings[11], (View) bindings[10], (PersonaBinding) bindings[4], (PersonaBinding2) bindings[6], (CharacterSectionBinding) bindings[5], (UserProfileBinding) bindings[3], (CommonRecyclerView) bindings[9], (SceneItemBinding) bindings[8], (ToolbarChatBotBinding) bindings[2], (UniverseItemBinding) bindings[7]);
                    binding.F = -1;
                    ViewDataBinding binding0 = binding.w;
                    if (binding0 != null) {
                        binding0.k = binding;
                    }
                    ViewDataBinding binding1 = binding.x;
                    if (binding1 != null) {
                        binding1.k = binding;
                    }
                    ViewDataBinding binding2 = binding.y;
                    if (binding2 != null) {
                        binding2.k = binding;
                    }
                    ViewDataBinding binding3 = binding.z;
                    if (binding3 != null) {
                        binding3.k = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBinding binding4 = binding.B;
                    if (binding4 != null) {
                        binding4.k = binding;
                    }
                    ViewDataBinding binding5 = binding.C;
                    if (binding5 != null) {
                        binding5.k = binding;
                    }
                    ViewDataBinding binding6 = binding.D;
                    if (binding6 != null) {
                        binding6.k = binding;
                    }
                    binding.P(view);
                    binding.G();
                    return binding;
                }
                String message = SupportUtils.concatValue(tag, "The tag for fragment_chat_bot_character_introduction is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 50: {
                if ("layout/fragment_chat_bot_create_setting_room_0".equals(tag)) {
                    // Twenty-five slots cover indices 0 to 24. The constructor receives seventeen
                    // views in an order unrelated to slot order, for example 8, 20, 1, 9, 10.
                    Object[] bindings = ViewDataBinding.I(applicationComponent, view, 25, null, ChatCreateBinding.N);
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
                    // The -1 goes into M before the view fields are cleared. The root at slot 0 is
                    // cleared between F and G.
                    binding.M = -1;
                    binding.u.setTag(null);
                    binding.w.setTag(null);
                    binding.x.setTag(null);
                    binding.y.setTag(null);
                    binding.z.setTag(null);
                    binding.A.setTag(null);
                    binding.C.setTag(null);
                    binding.D.setTag(null);
                    binding.E.setTag(null);
                    binding.F.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.G.setTag(null);
                    binding.H.setTag(null);
                    binding.I.setTag(null);
                    binding.P(view);
                    binding.G();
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
}
