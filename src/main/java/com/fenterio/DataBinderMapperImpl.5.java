package com.fenterio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.AiImageSliderBinding;
import app.databinding.AvatarTextBinding2;
import app.databinding.AvatarTextBinding3;
import app.databinding.BooleanViewBinding;
import app.databinding.BelviViaBinding4;
import app.databinding.ButtonPairBinding;
import app.databinding.CaptionTextBinding;
import app.databinding.CardTextBinding2;
import app.databinding.CensorshipEditTextBinding10;
import app.databinding.CensorshipEditTextBinding2;
import app.databinding.CensorshipEditTextLayoutBinding;
import app.databinding.CensorshipThemeBinding;
import app.databinding.ChatBotBindingImpl;
import app.databinding.ChatBotIntroductionBinding;
import app.databinding.ChatBotPersonaBindingImpl;
import app.databinding.ChatBotSideMenuBinding;
import app.databinding.ChatBotTabsBinding;
import app.databinding.ChatHeaderBinding2;
import app.databinding.ChatInputBinding3;
import app.databinding.ChatTabsBinding;
import app.databinding.DotsPagerBinding;
import app.databinding.DualButtonBarBinding;
import app.databinding.DualButtonBinding;
import app.databinding.DualToggleBinding;
import app.databinding.EmptyStateBinding6;
import app.databinding.GridBinding2;
import app.databinding.IconStripBinding;
import app.databinding.ImageStatusBinding2;
import app.databinding.ImageTextBinding4;
import app.databinding.ImageTextBinding5;
import app.databinding.ImageTripleBinding;
import app.databinding.InfoItemBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemTextBinding;
import app.databinding.LabelStatusBinding;
import app.databinding.ListCountBinding;
import app.databinding.MainContentBinding2;
import app.databinding.PersonaDetailBinding4;
import app.databinding.PersonaStatsBinding;
import app.databinding.ProfileInfoBinding;
import app.databinding.RatioImageBinding2;
import app.databinding.SceneDetailBinding2;
import app.databinding.SceneInfoBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsBinding2;
import app.databinding.ShampooProductBinding3;
import app.databinding.SimpleTextBinding3;
import app.databinding.TextPairBinding2;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.TitleTextBinding;
import app.databinding.ToastMessageBinding;
import app.databinding.TwoIconBinding;
import app.databinding.UniverseBinding;
import app.databinding.UserInfoBinding;
import app.databinding.AlviLorDetailBinding2;
import app.databinding.VisibilityBinding3;
import app.databinding.WebViewBinding;
import com.fenterio.chatbot.common.widget.BelviViaDragFrameLayout;
import com.fenterio.chatbot.common.widget.BelviViaRecyclerView;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.censorship.CensorshipEditText;
import com.fenterio.common.component.widget.censorship.CensorshipFullEditText;
import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import app.integration.SupportUtils;

/**
 * Maps localized layout ids 151 to 200 to their generated bindings. Each case accepts exactly one
 * root tag and builds exactly one binding class, so renaming a layout or swapping its binding
 * means changing both the tag string and the class in that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for localized layout ids 151 to 200 after checking the root view's tag.
    public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 9, null,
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
                binding.setRootTag(view);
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
                Object viewsWithIds = SettingsBinding.sViewsWithIds;
                // Same slot layout as the case above but a different binding class. Both must
                // change together if the shared layout shape changes.
                Object[] views = ViewDataBinding.mapBindings(component, view, 9, null, SettingsBinding.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) views[8];
                AppCompatImageView view2 = (AppCompatImageView) views[5];
                AppCompatImageView view3 = (AppCompatImageView) views[4];
                AppCompatImageView view4 = (AppCompatImageView) views[1];
                AppCompatImageView view5 = (AppCompatImageView) views[7];
                AppCompatImageView view6 = (AppCompatImageView) views[6];
                AppCompatImageView view7 = (AppCompatImageView) views[3];
                AppCompatImageView view8 = (AppCompatImageView) views[2];
                SettingsBinding binding = new SettingsBinding(component, view, 0);
                binding.mDirtyFlags = -1L;
                ((LinearLayoutCompat) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 163: {
                if (!"layout/layout_ai_image_cover_prompt_example_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_image_cover_prompt_example is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = SettingsBinding2.sViewsWithIds;
                Object[] views = ViewDataBinding.mapBindings(component, view, 9, null, SettingsBinding2.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) views[8];
                AppCompatImageView view2 = (AppCompatImageView) views[5];
                AppCompatImageView view3 = (AppCompatImageView) views[4];
                AppCompatImageView view4 = (AppCompatImageView) views[1];
                AppCompatImageView view5 = (AppCompatImageView) views[7];
                AppCompatImageView view6 = (AppCompatImageView) views[6];
                AppCompatImageView view7 = (AppCompatImageView) views[3];
                AppCompatImageView view8 = (AppCompatImageView) views[2];
                SettingsBinding2 binding = new SettingsBinding2(component, view, 0);
                binding.mDirtyFlags = -1L;
                ((LinearLayoutCompat) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 164: {
                if (!"layout/layout_ai_image_narrative_prompt_example_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_image_narrative_prompt_example is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = GridBinding2.sViewsWithIds;
                Object[] views = ViewDataBinding.mapBindings(component, view, 9, null, GridBinding2.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                ((LinearLayoutCompat) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 165: {
                if (!"layout/layout_ai_image_style_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_ai_image_style is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = ChatHeaderBinding2.sViewsWithIds;
                // A count of 4 covers the root and slots 1 to 3. The recycler view sits at slot 3,
                // between the two text views by index.
                Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
                        ChatHeaderBinding2.sViewsWithIds);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                CommonRecyclerView view2 = (CommonRecyclerView) views[3];
                AppCompatTextView view3 = (AppCompatTextView) views[1];
                ChatHeaderBinding2 binding = new ChatHeaderBinding2(component, view, 0);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 14, AiImageSliderBinding.sIncludes,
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
                ViewDataBinding twoIconBinding = binding.twoIconBinding;
                // The include slot may be null, so the parent link is set only when it is present.
                // With the link in place, rebind requests from the include go through this
                // binding.
                if (twoIconBinding != null) {
                    twoIconBinding.mContainingBinding = binding;
                }
                ViewDataBinding iconStripBinding = binding.iconStripBinding;
                if (iconStripBinding != null) {
                    iconStripBinding.mContainingBinding = binding;
                }
                binding.secondaryImage.setTag(null);
                binding.contentLayout.setTag(null);
                binding.headerLayout.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.labelText.setTag(null);
                binding.startImage.setTag(null);
                binding.valueText.setTag(null);
                binding.endImage.setTag(null);
                binding.slider.setTag(null);
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 1, null, null);
                EmptyStateBinding6 binding = new EmptyStateBinding6(component, view, 0);
                binding.mDirtyFlags = -1L;
                ((LinearLayoutCompat) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 169: {
                if (!"layout/layout_banner_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for layout_banner is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = TitleBarBinding.sViewsWithIds;
                // Slot 1 is the only child whose tag is cleared. The app bar, toolbar and pager
                // are found through the id table and keep their tags.
                Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, TitleBarBinding.sViewsWithIds);
                AppBarLayout layout = (AppBarLayout) views[2];
                ViewPager2 pager = (ViewPager2) views[4];
                Toolbar toolbar = (Toolbar) views[3];
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                TitleBarBinding binding = new TitleBarBinding(component, view, layout, pager, toolbar, view1);
                binding.mDirtyFlags = -1L;
                binding.titleText.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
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
                binding.iconImage.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.bodyText.setTag(null);
                binding.headerText.setTag(null);
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 4,
                        CensorshipEditTextLayoutBinding.sIncludes, null);
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                // Three censorship container cases share this shape: label at 1, edit field at 2,
                // theme include at 3. Only the edit field type differs.
                CensorshipThemeBinding theme = (CensorshipThemeBinding) views[3];
                CensorshipEditText text = (CensorshipEditText) views[2];
                CensorshipEditTextLayoutBinding binding = new CensorshipEditTextLayoutBinding(component, view, view1,
                        theme, text);
                binding.mDirtyFlags = -1L;
                binding.labelText.setTag(null);
                ViewDataBinding themeBinding = binding.themeBinding;
                if (themeBinding != null) {
                    themeBinding.mContainingBinding = binding;
                }
                ((ConstraintLayout) views[0]).setTag(null);
                binding.editText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 173: {
                if (!"layout/layout_censorship_full_edit_container_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_censorship_full_edit_container is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object includes = CensorshipEditTextBinding10.sIncludes;
                Object[] views = ViewDataBinding.mapBindings(component, view, 4, CensorshipEditTextBinding10.sIncludes,
                        null);
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                CensorshipThemeBinding theme = (CensorshipThemeBinding) views[3];
                CensorshipFullEditText text = (CensorshipFullEditText) views[2];
                CensorshipEditTextBinding10 binding = new CensorshipEditTextBinding10(component, view, view1, theme,
                        text);
                binding.mDirtyFlags = -1L;
                binding.labelText.setTag(null);
                ViewDataBinding themeBinding = binding.themeBinding;
                if (themeBinding != null) {
                    themeBinding.mContainingBinding = binding;
                }
                ((ConstraintLayout) views[0]).setTag(null);
                binding.editText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 174: {
                if (!"layout/layout_censorship_large_edit_container_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_censorship_large_edit_container is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object includes = CensorshipEditTextBinding2.sIncludes;
                Object[] views = ViewDataBinding.mapBindings(component, view, 4, CensorshipEditTextBinding2.sIncludes,
                        null);
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                CensorshipThemeBinding theme = (CensorshipThemeBinding) views[3];
                CensorshipLargeEditText text = (CensorshipLargeEditText) views[2];
                CensorshipEditTextBinding2 binding = new CensorshipEditTextBinding2(component, view, view1, theme,
                        text);
                binding.mDirtyFlags = -1L;
                binding.labelText.setTag(null);
                ViewDataBinding themeBinding = binding.themeBinding;
                if (themeBinding != null) {
                    themeBinding.mContainingBinding = binding;
                }
                ((ConstraintLayout) views[0]).setTag(null);
                binding.editText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 175: {
                if (!"layout/layout_chat_bot_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = DotsPagerBinding.sViewsWithIds;
                Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, DotsPagerBinding.sViewsWithIds);
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                DotsIndicator indicator = (DotsIndicator) views[4];
                // The root at index 0 is passed in as rootLayout, so clearing rootLayout's tag
                // below clears the root view's tag.
                ConstraintLayout layout = (ConstraintLayout) views[0];
                AppCompatImageView view2 = (AppCompatImageView) views[2];
                ViewPager2 pager = (ViewPager2) views[3];
                DotsPagerBinding binding = new DotsPagerBinding(component, view, indicator, layout, view2, pager);
                binding.mDirtyFlags = -1L;
                // This is the only tag cleared here. The text view in slot 1 is cast but not given
                // to the binding.
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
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
                Object includes = ChatBotPersonaBindingImpl.sIncludes;
                Object[] views = ViewDataBinding.mapBindings(component, view, 16, ChatBotPersonaBindingImpl.sIncludes,
                        ChatBotPersonaBindingImpl.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                binding.primaryButton.setTag(null);
                binding.categoryChip.setTag(null);
                binding.secondaryButton.setTag(null);
                binding.actionButton.setTag(null);
                binding.descriptionText.setTag(null);
                // The button pair, dual toggle and title includes are each linked only when their
                // slot is non-null.
                ViewDataBinding buttonPairBinding = binding.buttonPairBinding;
                if (buttonPairBinding != null) {
                    buttonPairBinding.mContainingBinding = binding;
                }
                ViewDataBinding dualToggleBinding = binding.dualToggleBinding;
                if (dualToggleBinding != null) {
                    dualToggleBinding.mContainingBinding = binding;
                }
                binding.extraButton.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.titleImage.setTag(null);
                binding.itemList.setTag(null);
                binding.listIcon.setTag(null);
                // The title include is linked after the view tags are cleared. All links must be
                // in place before invalidateAll runs the first pass.
                ViewDataBinding titleBinding = binding.titleBinding;
                if (titleBinding != null) {
                    titleBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, null);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                AppCompatTextView view2 = (AppCompatTextView) views[3];
                AppCompatTextView view3 = (AppCompatTextView) views[1];
                ProfileInfoBinding binding = new ProfileInfoBinding(component, view, view1, view2, view3);
                binding.mDirtyFlags = -1L;
                binding.subtitleText.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.bodyText.setTag(null);
                binding.titleText.setTag(null);
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, null);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                AppCompatTextView view2 = (AppCompatTextView) views[3];
                AppCompatTextView view3 = (AppCompatTextView) views[1];
                CaptionTextBinding binding = new CaptionTextBinding(component, view, view1, view2, view3);
                binding.mDirtyFlags = -1L;
                binding.subtitleText.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.bodyText.setTag(null);
                binding.titleText.setTag(null);
                binding.setRootTag(view);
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
                Object viewsWithIds = DualButtonBarBinding.sViewsWithIds;
                // The id table lets mapBindings find the two buttons by id. The binding clears no
                // child tags, only the root's.
                Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
                        DualButtonBarBinding.sViewsWithIds);
                MaterialButton button = (MaterialButton) views[2];
                MaterialButton button1 = (MaterialButton) views[1];
                DualButtonBarBinding binding = new DualButtonBarBinding(component, view, button, button1);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 28, ChatBotSideMenuBinding.sIncludes,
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
                binding.contentLayout.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                ((ConstraintLayout) views[1]).setTag(null);
                ViewDataBinding firstAvatarTextBinding = binding.firstAvatarTextBinding;
                if (firstAvatarTextBinding != null) {
                    firstAvatarTextBinding.mContainingBinding = binding;
                }
                ViewDataBinding itemTextBinding = binding.itemTextBinding;
                if (itemTextBinding != null) {
                    itemTextBinding.mContainingBinding = binding;
                }
                ViewDataBinding secondAvatarTextBinding = binding.secondAvatarTextBinding;
                if (secondAvatarTextBinding != null) {
                    secondAvatarTextBinding.mContainingBinding = binding;
                }
                binding.headerLayout.setTag(null);
                binding.switchLabelButton.setTag(null);
                binding.optionSwitch.setTag(null);
                binding.optionButton.setTag(null);
                // Each of the five includes is linked to this parent separately. An include added
                // to the layout needs its own link here, or its rebinds will not reach this
                // binding.
                ViewDataBinding thirdAvatarTextBinding = binding.thirdAvatarTextBinding;
                if (thirdAvatarTextBinding != null) {
                    thirdAvatarTextBinding.mContainingBinding = binding;
                }
                ViewDataBinding fourthAvatarTextBinding = binding.fourthAvatarTextBinding;
                if (fourthAvatarTextBinding != null) {
                    fourthAvatarTextBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
                        AvatarTextBinding2.sViewsWithIds);
                ShapeableImageView view1 = (ShapeableImageView) views[1];
                AppCompatTextView view2 = (AppCompatTextView) views[2];
                AppCompatTextView view3 = (AppCompatTextView) views[3];
                // Argument order differs from the usual component-first form. The root comes
                // first, then the slot 2 text, the component and the slot 1 avatar.
                AvatarTextBinding2 binding = new AvatarTextBinding2(view, view2, component, view1);
                binding.mDirtyFlags = -1L;
                binding.avatarImage.setTag(null);
                binding.messageText.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 185: {
                if (!"layout/layout_chat_bot_input_bar_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_input_bar is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = ChatInputBinding3.sViewsWithIds;
                Object[] views = ViewDataBinding.mapBindings(component, view, 8, null,
                        ChatInputBinding3.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                binding.startIcon.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.optionIcon.setTag(null);
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, null);
                MaterialButton button = (MaterialButton) views[2];
                MaterialButton button1 = (MaterialButton) views[1];
                DualButtonBinding binding = new DualButtonBinding(component, view, button, button1);
                binding.mDirtyFlags = -1L;
                binding.secondButton.setTag(null);
                binding.firstButton.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 187: {
                if (!"layout/layout_chat_bot_introduction_template_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_introduction_template is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, null);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                AppCompatTextView view2 = (AppCompatTextView) views[1];
                TitleSubtitleBinding2 binding = new TitleSubtitleBinding2(component, view, view1, view2);
                binding.mDirtyFlags = -1L;
                binding.subtitleText.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
                        ImageTextBinding4.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) views[3];
                AppCompatImageView view2 = (AppCompatImageView) views[1];
                AppCompatTextView view3 = (AppCompatTextView) views[2];
                // The root comes first and the component last. The slot 3 image and slot 2 text
                // are passed, while the slot 1 image stays local.
                ImageTextBinding4 binding = new ImageTextBinding4(view, view1, view3, component);
                binding.mDirtyFlags = -1L;
                ((FrameLayout) views[0]).setTag(null);
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
                        ImageTripleBinding.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) views[3];
                AppCompatImageView view2 = (AppCompatImageView) views[2];
                AppCompatImageView view3 = (AppCompatImageView) views[1];
                ImageTripleBinding binding = new ImageTripleBinding(component, view, view1, view2, view3);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 190: {
                if (!"layout/layout_chat_bot_persona_detail_template_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_persona_detail_template is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, null);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                AppCompatTextView view2 = (AppCompatTextView) views[1];
                TextPairBinding2 binding = new TextPairBinding2(component, view, view1, view2);
                binding.mDirtyFlags = -1L;
                binding.valueText.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.labelText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 191: {
                if (!"layout/layout_chat_bot_recycler_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_recycler is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object includes = BelviViaBinding4.sIncludes;
                Object[] views = ViewDataBinding.mapBindings(component, view, 8, BelviViaBinding4.sIncludes,
                        BelviViaBinding4.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // The boolean view include is linked before the icon tags are cleared. The order
                // of these clears does not affect each other, but all of them must come before
                // invalidateAll.
                ViewDataBinding booleanViewBinding = binding.booleanViewBinding;
                if (booleanViewBinding != null) {
                    booleanViewBinding.mContainingBinding = binding;
                }
                binding.endIcon.setTag(null);
                binding.centerIcon.setTag(null);
                binding.startIcon.setTag(null);
                binding.overlayLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 192: {
                if (!"layout/layout_chat_bot_reroll_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag,
                            "The tag for layout_chat_bot_reroll is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                Object viewsWithIds = CardTextBinding2.sViewsWithIds;
                Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, CardTextBinding2.sViewsWithIds);
                AppCompatTextView view1 = (AppCompatTextView) views[2];
                AppCompatTextView view2 = (AppCompatTextView) views[3];
                AppCompatImageView view3 = (AppCompatImageView) views[6];
                MaterialCardView view4 = (MaterialCardView) views[1];
                AppCompatImageView view5 = (AppCompatImageView) views[5];
                AppCompatImageView view6 = (AppCompatImageView) views[4];
                CardTextBinding2 binding = new CardTextBinding2(component, view, view1, view2, view3, view4, view5,
                        view6);
                binding.mDirtyFlags = -1L;
                binding.primaryText.setTag(null);
                binding.secondaryText.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.contentCard.setTag(null);
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, ListCountBinding.sViewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) views[4];
                CommonRecyclerView view1 = (CommonRecyclerView) views[3];
                AppCompatTextView view2 = (AppCompatTextView) views[2];
                AppCompatTextView view3 = (AppCompatTextView) views[1];
                ListCountBinding binding = new ListCountBinding(component, view, layout, view1, view2, view3);
                binding.mDirtyFlags = -1L;
                ((MaterialCardView) views[0]).setTag(null);
                binding.itemList.setTag(null);
                binding.countText.setTag(null);
                binding.titleText.setTag(null);
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 11, SceneDetailBinding2.sIncludes,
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
                binding.categoryChip.setTag(null);
                binding.secondaryButton.setTag(null);
                binding.descriptionText.setTag(null);
                ViewDataBinding dualToggleBinding = binding.dualToggleBinding;
                if (dualToggleBinding != null) {
                    dualToggleBinding.mContainingBinding = binding;
                }
                binding.extraButton.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.itemList.setTag(null);
                ViewDataBinding titleBinding = binding.titleBinding;
                if (titleBinding != null) {
                    titleBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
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
                Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
                        ImageTextBinding5.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) views[3];
                AppCompatTextView view2 = (AppCompatTextView) views[1];
                AppCompatTextView view3 = (AppCompatTextView) views[2];
                // The root view comes first and the component last. The slot 1 and slot 2 texts
                // are passed in index order after the slot 3 image.
                ImageTextBinding5 binding = new ImageTextBinding5(view, view1, view2, view3, component);
                binding.mDirtyFlags = -1L;
                ((LinearLayoutCompat) views[0]).setTag(null);
                binding.setRootTag(view);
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
                Object includes = ChatBotBindingImpl.sIncludes;
                // A count of 13 covers indices 0 to 12. The layout in slot 11 is cast but not
                // passed to the binding, while slots 9 and 10 are include bindings.
                Object[] views = ViewDataBinding.mapBindings(component, view, 13, ChatBotBindingImpl.sIncludes,
                        ChatBotBindingImpl.sViewsWithIds);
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
                binding.mDirtyFlags = -1L;
                binding.primaryButton.setTag(null);
                binding.categoryChip.setTag(null);
                binding.secondaryButton.setTag(null);
                binding.descriptionText.setTag(null);
                ViewDataBinding dualToggleBinding = binding.dualToggleBinding;
                if (dualToggleBinding != null) {
                    dualToggleBinding.mContainingBinding = binding;
                }
                binding.extraButton.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.itemList.setTag(null);
                binding.listIcon.setTag(null);
                // The title include is linked last, after the list icon tag is cleared and before
                // the root is registered.
                ViewDataBinding titleBinding = binding.titleBinding;
                if (titleBinding != null) {
                    titleBinding.mContainingBinding = binding;
                }
                binding.setRootTag(view);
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
}
