package com.fenterio;

import app.integration.SupportUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.FreeChargeLabelView;
import com.fenterio.common.component.widget.RatioImageView;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;
import app.databinding.IconBinding;
import app.databinding.MaterialCardBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ImageCardItemBinding;
import app.databinding.FlagBinding;
import app.databinding.ListItemBinding;
import app.databinding.TitleLabelBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.TitleListWithIdBinding;
import app.databinding.TitleBinding4;
import app.databinding.VisibilityBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.ShapeableImageBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.PersonaTitleBinding;
import app.databinding.ChatInputBinding2;
import app.databinding.ProfileCardBinding3;
import app.databinding.ProfileImageBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.EmptyStateBinding4;
import app.databinding.SimpleTextBinding;
import app.databinding.MyTabsBinding;
import app.databinding.ChatBotAssetItemBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.CardTextBinding;
import app.databinding.MyProfileBinding;
import app.databinding.SpannedTextBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.FreeChargeBinding;
import app.databinding.AvatarCardBinding3;
import app.databinding.PurchaseInfoBinding;
import app.databinding.BadgeItemBinding;
import app.databinding.FreeChargeBinding2;
import app.databinding.FreeChargeLabelBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ImagePairBinding3;
import app.databinding.ToggleBinding;
import app.databinding.LabelBinding3;
import app.databinding.TopUpBinding;
import app.databinding.BadgeItemBinding2;
import app.databinding.PropertyTextBinding;
import app.databinding.TextWithFlagBinding;
import app.databinding.UserInfoBinding3;
import app.databinding.PriceSummaryBinding;
import app.databinding.AvatarImageBinding;
import app.databinding.TopupPanelBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.TopupContentBinding;
import app.databinding.BlurBinding2;
import app.databinding.CounterBinding;
import app.databinding.TwoTextBinding3;
import app.databinding.ItemListBinding;
import app.databinding.StringNumberBinding;

/**
 * Maps a layout id and the root view's tag to a binding object for that layout. The ids handled
 * run from 251 to 300, one case per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
    public static ViewDataBinding getLayoutBinding(DataBindingComponent app, View view,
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 1, null, null);
                    // The root is not passed to the constructor, so it is only reached through
                    // bindings[0] below.
                    EmptyStateBinding binding = new EmptyStateBinding(app, view, 0);
                    // -1L has all 64 bits set, so every dirty flag is raised before the first pass
                    // is requested.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The root's plain tag is cleared before this call, never after it, so the
                    // binding stored on the root here is not wiped by a later setTag(null).
                    binding.setRootTag(view);
                    // This comes last, after every view is in place and every include is linked,
                    // so the first binding pass sees the finished object.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_preload is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTPROGRESS: {
                if ("layout/layout_progress_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 1, null, null);
                    FlagBinding binding = new FlagBinding(app, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 3, null, VisibilityBinding.sViewsWithIds);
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
                    binding.emptyImage.setTag(null);
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_read_empty is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTREPORTAIIMAGE: {
                if ("layout/layout_report_ai_image_0".equals(tag)) {
                    // Two slots: the root at 0 and the image view at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 2, null, null);
                    ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                    ShapeableImageBinding binding = new ShapeableImageBinding(app, view, imageView);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_report_ai_image is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTREPORTCHAPTER: {
                if ("layout/layout_report_chapter_0".equals(tag)) {
                    // Slot 2 is mapped and cast, but only the title view at slot 1 is passed to
                    // the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 3, null, PersonaTitleBinding.sViewsWithIds);
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    AppCompatTextView chapterView = (AppCompatTextView) bindings[2];
                    PersonaTitleBinding binding = new PersonaTitleBinding(app, view, titleView);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_report_chapter is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTREPORTMESSAGETYPE: {
                if ("layout/layout_report_message_type_0".equals(tag)) {
                    // Six slots, 0 to 5. The root is at 0, and the other five are read out of slot
                    // order on the following lines.
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 6, null, null);
                    AppCompatTextView typeView = (AppCompatTextView) bindings[3];
                    AppCompatImageView checkView = (AppCompatImageView) bindings[4];
                    AppCompatTextView descriptionView = (AppCompatTextView) bindings[5];
                    ShapeableImageView iconView = (ShapeableImageView) bindings[1];
                    AppCompatTextView titleView = (AppCompatTextView) bindings[2];
                    // Three of these arguments are AppCompatTextView. Swapping typeView,
                    // descriptionView or titleView still compiles and casts, and binds text to the
                    // wrong view.
                    ProfileCardBinding3 binding = new ProfileCardBinding3(view, checkView, typeView, descriptionView, titleView, app, iconView);
                    binding.mDirtyFlags = -1L;
                    binding.checkView.setTag(null);
                    binding.typeView.setTag(null);
                    binding.descriptionView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.titleView.setTag(null);
                    binding.iconView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_report_message_type is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTREPORTTARGET: {
                if ("layout/layout_report_target_0".equals(tag)) {
                    // Five slots: the root at 0, the image at 1, and three text views at 2 to 4.
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 5, null, null);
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_report_target is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTREPORTTITLE: {
                if ("layout/layout_report_title_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 3, null, SimpleTextBinding.sViewsWithIds);
                    AppCompatTextView subtitleView = (AppCompatTextView) bindings[2];
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    SimpleTextBinding binding = new SimpleTextBinding(app, view, titleView);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.titleView.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 3, null, null);
                    AppCompatTextView countView = (AppCompatTextView) bindings[1];
                    AppCompatImageView arrowView = (AppCompatImageView) bindings[2];
                    SpannedTextBinding binding = new SpannedTextBinding(view, arrowView, countView, app);
                    binding.mDirtyFlags = -1L;
                    binding.countView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.arrowView.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 3, FreeChargeBinding.sIncludes, null);
                    AppCompatTextView chapterView = (AppCompatTextView) bindings[1];
                    // The included layout's binding class differs from the outer one. The cast has
                    // to follow the include's own layout, not this one.
                    FreeChargeBinding2 freeCharge = (FreeChargeBinding2) bindings[2];
                    FreeChargeBinding binding = new FreeChargeBinding(app, view, chapterView, freeCharge);
                    binding.mDirtyFlags = -1L;
                    binding.chapterView.setTag(null);
                    // Link the included layout's binding back to this one
                    ViewDataBinding included = binding.freeCharge;
                    // An include slot that mapBindings could not fill holds null, so each link is
                    // guarded rather than dereferenced.
                    if (included != null) {
                        // Once mContainingBinding is set, a rebind request from the included
                        // binding goes to this binding instead of being scheduled on its own. The
                        // included binding is then executed as part of this one's pass.
                        included.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 3, null, null);
                    FreeChargeLabelView freeChargeLabel = (FreeChargeLabelView) bindings[1];
                    AppCompatTextView descriptionView = (AppCompatTextView) bindings[2];
                    // Slot 0 is the root. Here it is also kept on the binding as container, so
                    // clearing container's tag below is the root clearing that must come before
                    // setRootTag.
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    FreeChargeLabelBinding binding = new FreeChargeLabelBinding(app, view, freeChargeLabel, descriptionView, container);
                    binding.mDirtyFlags = -1L;
                    binding.freeChargeLabel.setTag(null);
                    binding.descriptionView.setTag(null);
                    binding.container.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 3, null, TextWithFlagBinding.sViewsWithIds);
                    AppCompatTextView subtitleView = (AppCompatTextView) bindings[2];
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    TextWithFlagBinding binding = new TextWithFlagBinding(app, view, titleView);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 9, TopupPanelBinding.sIncludes, TopupPanelBinding.sViewsWithIds);
                    PropertyTextBinding line1 = (PropertyTextBinding) bindings[1];
                    PropertyTextBinding line2 = (PropertyTextBinding) bindings[2];
                    PropertyTextBinding line3 = (PropertyTextBinding) bindings[3];
                    PropertyTextBinding line4 = (PropertyTextBinding) bindings[4];
                    PropertyTextBinding line5 = (PropertyTextBinding) bindings[5];
                    PropertyTextBinding line6 = (PropertyTextBinding) bindings[6];
                    PropertyTextBinding line7 = (PropertyTextBinding) bindings[7];
                    AppCompatTextView titleView = (AppCompatTextView) bindings[8];
                    // The seven rows are passed in slot order, so line1 to line7 match noticeLine1
                    // to noticeLine7 in the links below.
                    TopupPanelBinding binding = new TopupPanelBinding(app, view, line1, line2, line3, line4, line5, line6, line7);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    // Link each included layout's binding back to this one
                    ViewDataBinding included1 = binding.noticeLine1;
                    if (included1 != null) {
                        included1.mContainingBinding = binding;
                    }
                    ViewDataBinding included2 = binding.noticeLine2;
                    if (included2 != null) {
                        included2.mContainingBinding = binding;
                    }
                    ViewDataBinding included3 = binding.noticeLine3;
                    if (included3 != null) {
                        included3.mContainingBinding = binding;
                    }
                    ViewDataBinding included4 = binding.noticeLine4;
                    if (included4 != null) {
                        included4.mContainingBinding = binding;
                    }
                    ViewDataBinding included5 = binding.noticeLine5;
                    if (included5 != null) {
                        included5.mContainingBinding = binding;
                    }
                    ViewDataBinding included6 = binding.noticeLine6;
                    if (included6 != null) {
                        included6.mContainingBinding = binding;
                    }
                    ViewDataBinding included7 = binding.noticeLine7;
                    if (included7 != null) {
                        included7.mContainingBinding = binding;
                    }
                    // All seven includes are linked and the root's tag is cleared before the
                    // binding is stored on the root.
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 19, TopupContentBinding.sIncludes, TopupContentBinding.sViewsWithIds);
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
                    // order. The links below then go through binding.noticeLine1 to noticeLine14,
                    // so the rows are reached by field and not by slot.
                    TopupContentBinding binding = new TopupContentBinding(app, view, line1, line2, line3, line4, line5, line6, line7, line8, line9, line10, line11,
                            line12, line13, line14);
                    binding.mDirtyFlags = -1L;
                    // Link each included layout's binding back to this one
                    ViewDataBinding included1 = binding.noticeLine1;
                    if (included1 != null) {
                        included1.mContainingBinding = binding;
                    }
                    ViewDataBinding included2 = binding.noticeLine2;
                    if (included2 != null) {
                        included2.mContainingBinding = binding;
                    }
                    ViewDataBinding included3 = binding.noticeLine3;
                    if (included3 != null) {
                        included3.mContainingBinding = binding;
                    }
                    ViewDataBinding included4 = binding.noticeLine4;
                    if (included4 != null) {
                        included4.mContainingBinding = binding;
                    }
                    ViewDataBinding included5 = binding.noticeLine5;
                    if (included5 != null) {
                        included5.mContainingBinding = binding;
                    }
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    ViewDataBinding included6 = binding.noticeLine6;
                    if (included6 != null) {
                        included6.mContainingBinding = binding;
                    }
                    ViewDataBinding included7 = binding.noticeLine7;
                    if (included7 != null) {
                        included7.mContainingBinding = binding;
                    }
                    ViewDataBinding included8 = binding.noticeLine8;
                    if (included8 != null) {
                        included8.mContainingBinding = binding;
                    }
                    ViewDataBinding included9 = binding.noticeLine9;
                    if (included9 != null) {
                        included9.mContainingBinding = binding;
                    }
                    ViewDataBinding included10 = binding.noticeLine10;
                    if (included10 != null) {
                        included10.mContainingBinding = binding;
                    }
                    ViewDataBinding included11 = binding.noticeLine11;
                    if (included11 != null) {
                        included11.mContainingBinding = binding;
                    }
                    ViewDataBinding included12 = binding.noticeLine12;
                    if (included12 != null) {
                        included12.mContainingBinding = binding;
                    }
                    ViewDataBinding included13 = binding.noticeLine13;
                    if (included13 != null) {
                        included13.mContainingBinding = binding;
                    }
                    ViewDataBinding included14 = binding.noticeLine14;
                    if (included14 != null) {
                        included14.mContainingBinding = binding;
                    }
                    // By this point the root's tag has been cleared and all fourteen includes are
                    // linked. Clearing the root between the links is harmless, because the only
                    // ordering rule is that it comes before setRootTag.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_topup_shampoo_product_footer is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTRIGGERIMAGE: {
                if ("layout/layout_trigger_image_0".equals(tag)) {
                    // Six slots, 0 to 5, with both the root and the trigger image views among
                    // them. The image container at slot 1 is cast here to check its type.
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 6, null, BlurBinding2.sViewsWithIds);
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
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 4, null, ItemListBinding.sViewsWithIds);
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    AppCompatImageView moreView = (AppCompatImageView) bindings[2];
                    CommonRecyclerView listView = (CommonRecyclerView) bindings[3];
                    // The two other scroll type templates below use the same slots and argument
                    // order. A change to one of these layouts has to be checked against its own
                    // case.
                    ItemListBinding binding = new ItemListBinding(view, moreView, titleView, app, listView);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.moreView.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 4, null, ListItemBinding.sViewsWithIds);
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    AppCompatImageView moreView = (AppCompatImageView) bindings[2];
                    CommonRecyclerView listView = (CommonRecyclerView) bindings[3];
                    ListItemBinding binding = new ListItemBinding(view, moreView, titleView, app, listView);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.moreView.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 4, null, TitleListWithIdBinding.sViewsWithIds);
                    AppCompatTextView titleView = (AppCompatTextView) bindings[1];
                    AppCompatImageView moreView = (AppCompatImageView) bindings[2];
                    CommonRecyclerView listView = (CommonRecyclerView) bindings[3];
                    TitleListWithIdBinding binding = new TitleListWithIdBinding(view, moreView, titleView, app, listView);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.moreView.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 5, null, ChatInputBinding2.sViewsWithIds);
                    // The search container is a ConstraintLayout nested inside the root, which is
                    // itself the ConstraintLayout at slot 0.
                    ConstraintLayout searchLayout = (ConstraintLayout) bindings[1];
                    AppCompatImageView clearView = (AppCompatImageView) bindings[3];
                    AppCompatEditText searchInput = (AppCompatEditText) bindings[2];
                    AppCompatImageView backView = (AppCompatImageView) bindings[4];
                    ChatInputBinding2 binding = new ChatInputBinding2(app, view, searchLayout, clearView, searchInput, backView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for toolbar_chatbot_search is invalid. Received: "));
            }
            case  LAYOUT_TOOLBARDEFAULT: {
                if ("layout/toolbar_default_0".equals(tag)) {
                    // The back view at slot 1 is a text view, not an image, and the cast has to
                    // match that.
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 4, null, ToolbarBinding2.sViewsWithIds);
                    AppCompatTextView titleView = (AppCompatTextView) bindings[2];
                    ConstraintLayout actionLayout = (ConstraintLayout) bindings[3];
                    AppCompatTextView backView = (AppCompatTextView) bindings[1];
                    ToolbarBinding2 binding = new ToolbarBinding2(app, view, titleView, actionLayout, backView);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.backView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for toolbar_default is invalid. Received: "));
            }
            case  LAYOUT_TOOLBARFRAGMENTPAGE: {
                if ("layout/toolbar_fragment_page_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 1, null, null);
                    // As in the preload case, only the root is tagged, and it is reached through
                    // bindings[0].
                    EmptyStateBinding4 binding = new EmptyStateBinding4(app, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 5, null, SearchBarBinding2.sViewsWithIds);
                    ConstraintLayout searchLayout = (ConstraintLayout) bindings[1];
                    AppCompatImageView clearView = (AppCompatImageView) bindings[3];
                    AppCompatEditText searchInput = (AppCompatEditText) bindings[2];
                    AppCompatImageView backView = (AppCompatImageView) bindings[4];
                    SearchBarBinding2 binding = new SearchBarBinding2(app, view, searchLayout, clearView, searchInput, backView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for toolbar_user_persona_search is invalid. Received: "));
            }
            case  LAYOUT_TOPMYPROFILE: {
                if ("layout/top_my_profile_0".equals(tag)) {
                    // Seventeen slots, 0 to 16. The three includes sit at 10, 11 and 12, and slots
                    // 0, 1 and 9 are cleared directly below without being stored on the binding.
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 17, MyProfileBinding.sIncludes, MyProfileBinding.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    binding.nicknameView.setTag(null);
                    // The badge row is an included layout, so it is linked like the stat rows
                    // rather than tag-cleared.
                    ViewDataBinding badge = binding.badgeLayout;
                    if (badge != null) {
                        badge.mContainingBinding = binding;
                    }
                    binding.editView.setTag(null);
                    ViewDataBinding followers = binding.followerStat;
                    if (followers != null) {
                        followers.mContainingBinding = binding;
                    }
                    ViewDataBinding following = binding.followingStat;
                    if (following != null) {
                        following.mContainingBinding = binding;
                    }
                    binding.premiumView.setTag(null);
                    binding.avatarView.setTag(null);
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((LinearLayoutCompat) bindings[9]).setTag(null);
                    binding.introView.setTag(null);
                    binding.idView.setTag(null);
                    binding.nameView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for top_my_profile is invalid. Received: "));
            }
            case  LAYOUT_TOPUSERINFO: {
                if ("layout/top_user_info_0".equals(tag)) {
                    // Thirteen slots, 0 to 12. The single include, the follow stat, is at slot 10.
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 13, UserProfileBinding2.sIncludes, UserProfileBinding2.sViewsWithIds);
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
                    binding.editView.setTag(null);
                    binding.nicknameView.setTag(null);
                    ViewDataBinding stat = binding.followStat;
                    if (stat != null) {
                        stat.mContainingBinding = binding;
                    }
                    binding.idView.setTag(null);
                    binding.avatarFrame.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((LinearLayoutCompat) bindings[9]).setTag(null);
                    binding.badgeView.setTag(null);
                    binding.avatarView.setTag(null);
                    binding.introView.setTag(null);
                    binding.nameView.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 12, null, BadgeItemBinding.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    binding.badgeView.setTag(null);
                    binding.modelDescription.setTag(null);
                    binding.priceView.setTag(null);
                    binding.selectedView.setTag(null);
                    binding.modelIcon.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.modelName.setTag(null);
                    binding.modelTag.setTag(null);
                    binding.discountView.setTag(null);
                    binding.coinIcon.setTag(null);
                    binding.priceLabel.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 5, null, null);
                    // The mask is cast only to View, so any view type at slot 2 passes this cast.
                    View selectedMask = (View) bindings[2];
                    AppCompatImageView checkView = (AppCompatImageView) bindings[4];
                    RatioImageView backgroundImage = (RatioImageView) bindings[1];
                    ShapeableImageView thumbnailView = (ShapeableImageView) bindings[3];
                    ImagePairBinding3 binding = new ImagePairBinding3(app, view, selectedMask, checkView, backgroundImage, thumbnailView);
                    binding.mDirtyFlags = -1L;
                    binding.selectedMask.setTag(null);
                    binding.checkView.setTag(null);
                    binding.backgroundImage.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.thumbnailView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_background_image_item is invalid. Received: "));
            }
            case  LAYOUT_VIEWBESTWORKCATEGORYITEM: {
                if ("layout/view_best_work_category_item_0".equals(tag)) {
                    // Two slots: a FrameLayout root at 0 and the category text at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 2, null, null);
                    AppCompatTextView categoryView = (AppCompatTextView) bindings[1];
                    LabelBinding3 binding = new LabelBinding3(app, view, categoryView);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    ((AppCompatTextView) binding.categoryView).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 7, null, null);
                    AppCompatTextView countView = (AppCompatTextView) bindings[6];
                    AppCompatTextView nameView = (AppCompatTextView) bindings[4];
                    AppCompatTextView tagView = (AppCompatTextView) bindings[3];
                    FrameLayout avatarFrame = (FrameLayout) bindings[2];
                    AppCompatTextView descriptionView = (AppCompatTextView) bindings[5];
                    ShapeableImageView avatarView = (ShapeableImageView) bindings[1];
                    UserInfoBinding3 binding = new UserInfoBinding3(app, view, countView, nameView, tagView, avatarFrame, descriptionView, avatarView);
                    binding.mDirtyFlags = -1L;
                    binding.countView.setTag(null);
                    binding.nameView.setTag(null);
                    binding.tagView.setTag(null);
                    binding.avatarFrame.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.descriptionView.setTag(null);
                    binding.avatarView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_buddy_item is invalid. Received: "));
            }
            case  LAYOUT_VIEWCHATBOTAVATAR: {
                if ("layout/view_chat_bot_avatar_0".equals(tag)) {
                    // Two slots: the root at 0 and the avatar image at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(app, view, 2, null, null);
                    ShapeableImageView avatarView = (ShapeableImageView) bindings[1];
                    AvatarImageBinding binding = new AvatarImageBinding(app, view, avatarView);
                    binding.mDirtyFlags = -1L;
                    binding.avatarView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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

}
