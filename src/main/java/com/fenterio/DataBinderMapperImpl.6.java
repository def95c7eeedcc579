package com.fenterio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.censorship.CensorshipEditTextWithDrawable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import app.databinding.AvatarBinding2;
import app.databinding.AvatarBinding8;
import app.databinding.ButtonTextBinding3;
import app.databinding.ButtonVisibilityBinding;
import app.databinding.ButtonVisibilityBinding2;
import app.databinding.CaptionBinding2;
import app.databinding.CensorshipCountBinding;
import databinding.CensorshipEditBinding;
import app.databinding.CensorshipEditBinding10;
import app.databinding.CensorshipEditBinding3;
import app.databinding.CensorshipEditBinding4;
import app.databinding.CensorshipEditBinding5;
import app.databinding.CensorshipEditBinding6;
import app.databinding.CensorshipEditBinding7;
import app.databinding.CensorshipEditBinding8;
import app.databinding.CensorshipEditBinding9;
import app.databinding.CensorshipEditContainerBinding;
import app.databinding.CensorshipFieldBinding;
import app.databinding.CensoredInputBinding;
import app.databinding.ChatBotInputBindingImpl;
import app.databinding.ChatBotTitleBinding;
import app.databinding.ChatInputBinding4;
import app.databinding.ChatRoomBinding;
import app.databinding.CoverImageBinding;
import app.databinding.CoverImageBinding2;
import databinding.DetailSectionBinding;
import app.databinding.GalleryPostBinding;
import app.databinding.GenderSelectorBinding;
import app.databinding.GenderSelectorBinding2;
import app.databinding.GenerationInfoBinding;
import app.databinding.ImageCaptionBinding;
import app.databinding.InputFieldBinding2;
import app.databinding.InputFieldBinding4;
import app.databinding.InputFieldBinding7;
import databinding.InputSectionBinding;
import app.databinding.PersonaBindingImpl;
import app.databinding.PersonaCardBinding;
import app.databinding.PersonaEditBinding5;
import app.databinding.PersonaGenderBinding;
import app.databinding.ProgressLabelBinding;
import app.databinding.ResponsiveVisibilityBinding;
import app.databinding.ShapeableImageBinding2;
import app.databinding.SingleImageBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.SubtitleTextBinding;
import app.databinding.TextInputBinding3;
import app.databinding.TextLabelBinding;
import app.databinding.AlviLorEditBinding;
import app.databinding.AlviLorEditBinding3;
import app.databinding.AlviLorEditBinding6;
import app.databinding.AlviLorEditBinding7;
import app.databinding.VisibilityBinding2;
import app.integration.SupportUtils;

/**
 * Maps a layout id to the binding class for that layout and builds the binding from an inflated
 * view. Each case first checks that the root view's tag names the expected layout, then reads the
 * tagged child views, builds the binding, clears the tags and attaches the binding to the root.
 * Everything is static, so no instance state takes part.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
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
            Object viewsWithIds = ChatBotInputBindingImpl.viewsWithIds;
            // The third argument is the slot count. Slot 0 is the root, so 5 slots give indices 0
            // to 4, and no cast below may read index 5 or higher. This case passes null for the
            // includes table because the layout has no include to resolve.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ChatBotInputBindingImpl.viewsWithIds);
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
            binding.editText.setTag(null);
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // setRootTag stores the binding on the root view so the view can lead back to it. It
            // follows the field and flag setup above.
            binding.setRootTag(view);
            // G() is the last call before the binding is returned. Every case keeps it after the
            // fields, flags, tags and root link are set.
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_age is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTFAVORITES: {
          if ("layout/layout_create_chatbot_favorites_0".equals(tag)) {
            Object includes = CensorshipEditBinding.includes;
            // This layout has an include, so its includes table is passed and the id table is
            // null. Two slots hold the root and the included section at index 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, CensorshipEditBinding.includes, null);
            InputSectionBinding inputSection = (InputSectionBinding) bindings[1];
            // The included section is read from the mapped slots as a binding object, not as a
            // view, and handed to the constructor.
            CensorshipEditBinding binding = new CensorshipEditBinding(component, view, inputSection);
            binding.dirtyFlags = -1L;
            // The included binding's k is set to this parent binding. The null check means an
            // empty slot is skipped rather than failing.
            ViewDataBinding included = binding.inputSection;
            if (included != null) {
              included.k = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_favorites is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTGENDER: {
          if ("layout/layout_create_chatbot_gender_0".equals(tag)) {
            Object viewsWithIds = GenderSelectorBinding.viewsWithIds;
            // Eight slots, indices 0 to 7. Views from the id table also fill slots, so indices 5,
            // 6 and 7 are read as well.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, GenderSelectorBinding.viewsWithIds);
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
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.imageAt2.setTag(null);
            binding.imageAt1.setTag(null);
            binding.imageAt3.setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_gender is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTIMAGE: {
          if ("layout/layout_create_chatbot_image_0".equals(tag)) {
            // Both tables are null: the layout has no include and no extra id-only views. Three
            // slots cover the root plus indices 1 and 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            // This constructor takes the view first and the component third, unlike most bindings
            // here. The order must follow each class's own parameters.
            AvatarBinding2 binding = new AvatarBinding2(view, textView, component, shapeableImage);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.shapeableImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_image is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTINTRODUCTION: {
          if ("layout/layout_create_chatbot_introduction_0".equals(tag)) {
            Object includes = CensorshipEditBinding3.includes;
            // Three slots: a text view at 1 and an included detail section at 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, CensorshipEditBinding3.includes, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            DetailSectionBinding detailSection = (DetailSectionBinding) bindings[2];
            CensorshipEditBinding3 binding = new CensorshipEditBinding3(component, view, textView, detailSection);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            // Only the included section is linked to the parent. The plain text view at index 1
            // has only its tag cleared.
            ViewDataBinding included = binding.detailSection;
            if (included != null) {
              included.k = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_introduction is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTJOB: {
          if ("layout/layout_create_chatbot_job_0".equals(tag)) {
            Object includes = CensorshipEditBinding4.includes;
            // Two slots, as in the favorites case: the root and one included input section.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, CensorshipEditBinding4.includes, null);
            InputSectionBinding inputSection = (InputSectionBinding) bindings[1];
            CensorshipEditBinding4 binding = new CensorshipEditBinding4(component, view, inputSection);
            binding.dirtyFlags = -1L;
            ViewDataBinding included = binding.inputSection;
            if (included != null) {
              included.k = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_job is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTNAME: {
          if ("layout/layout_create_chatbot_name_0".equals(tag)) {
            Object includes = CensorshipEditBinding5.includes;
            // Three slots: a text view at 1 and an included input section at 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, CensorshipEditBinding5.includes, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            InputSectionBinding inputSection = (InputSectionBinding) bindings[2];
            CensorshipEditBinding5 binding = new CensorshipEditBinding5(component, view, textView, inputSection);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            // This case clears the tags before linking the include, while other cases link first.
            // The two steps touch different objects, so either order works.
            ViewDataBinding included = binding.inputSection;
            if (included != null) {
              included.k = binding;
            }
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_name is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTOTHERDETAILS: {
          if ("layout/layout_create_chatbot_other_details_0".equals(tag)) {
            Object includes = CensorshipEditBinding6.includes;
            // Four slots, with two included detail sections at 3 and 2. The constructor takes slot
            // 3 before slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, CensorshipEditBinding6.includes, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            DetailSectionBinding detailSectionAt3 = (DetailSectionBinding) bindings[3];
            DetailSectionBinding detailSectionAt2 = (DetailSectionBinding) bindings[2];
            CensorshipEditBinding6 binding = new CensorshipEditBinding6(component, view, textView, detailSectionAt3, detailSectionAt2);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Both included sections are linked to this parent, each with its own null check, so
            // one empty slot does not stop the other from being linked.
            ViewDataBinding includedAt3 = binding.detailSectionAt3;
            if (includedAt3 != null) {
              includedAt3.k = binding;
            }
            ViewDataBinding includedAt2 = binding.detailSectionAt2;
            if (includedAt2 != null) {
              includedAt2.k = binding;
            }
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_other_details is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTPERSONALITY: {
          if ("layout/layout_create_chatbot_personality_0".equals(tag)) {
            Object includes = CensorshipEditBinding7.includes;
            // Two slots, with one included input section at 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, CensorshipEditBinding7.includes, null);
            InputSectionBinding inputSection = (InputSectionBinding) bindings[1];
            CensorshipEditBinding7 binding = new CensorshipEditBinding7(component, view, inputSection);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding included = binding.inputSection;
            if (included != null) {
              included.k = binding;
            }
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_personality is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTPLACE: {
          if ("layout/layout_create_chatbot_place_0".equals(tag)) {
            Object includes = CensorshipFieldBinding.includes;
            // Two slots, with one included input section at 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, CensorshipFieldBinding.includes, null);
            InputSectionBinding inputSection = (InputSectionBinding) bindings[1];
            CensorshipFieldBinding binding = new CensorshipFieldBinding(component, view, inputSection);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding included = binding.inputSection;
            if (included != null) {
              included.k = binding;
            }
            binding.setRootTag(view);
            binding.G();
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, PersonaCardBinding.viewsWithIds);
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
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_publish is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTRELATIONSHIP: {
          if ("layout/layout_create_chatbot_relationship_0".equals(tag)) {
            Object includes = CensorshipEditBinding8.includes;
            // Four slots, with two included detail sections at 3 and 2, the same pattern as the
            // other details case.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, CensorshipEditBinding8.includes, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            DetailSectionBinding detailSectionAt3 = (DetailSectionBinding) bindings[3];
            DetailSectionBinding detailSectionAt2 = (DetailSectionBinding) bindings[2];
            CensorshipEditBinding8 binding = new CensorshipEditBinding8(component, view, textView, detailSectionAt3, detailSectionAt2);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Both included detail sections are linked to this parent, each behind its own null
            // check.
            ViewDataBinding includedAt3 = binding.detailSectionAt3;
            if (includedAt3 != null) {
              includedAt3.k = binding;
            }
            ViewDataBinding includedAt2 = binding.detailSectionAt2;
            if (includedAt2 != null) {
              includedAt2.k = binding;
            }
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_relationship is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTSPEAKINGSTYLE: {
          if ("layout/layout_create_chatbot_speaking_style_0".equals(tag)) {
            Object includes = CensorshipEditBinding9.includes;
            // Two slots, with one included input section at 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, CensorshipEditBinding9.includes, null);
            InputSectionBinding inputSection = (InputSectionBinding) bindings[1];
            CensorshipEditBinding9 binding = new CensorshipEditBinding9(component, view, inputSection);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding included = binding.inputSection;
            if (included != null) {
              included.k = binding;
            }
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_speaking_style is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTTAG: {
          if ("layout/layout_create_chatbot_tag_0".equals(tag)) {
            Object viewsWithIds = ChatInputBinding4.viewsWithIds;
            // Seven slots. Slots 3 to 6 are cast to the app's own widget classes, so the layout
            // must use exactly these classes there.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ChatInputBinding4.viewsWithIds);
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
            binding.textAt2.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.censorshipEditText.setTag(null);
            binding.textAt1.setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_tag is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTTIMEFRAME: {
          if ("layout/layout_create_chatbot_time_frame_0".equals(tag)) {
            Object includes = CensorshipEditContainerBinding.includes;
            // Two slots, with one included input section at 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, CensorshipEditContainerBinding.includes, null);
            InputSectionBinding inputSection = (InputSectionBinding) bindings[1];
            CensorshipEditContainerBinding binding = new CensorshipEditContainerBinding(component, view, inputSection);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding included = binding.inputSection;
            if (included != null) {
              included.k = binding;
            }
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_time_frame is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATECHATBOTWORLDBOOK: {
          if ("layout/layout_create_chatbot_world_book_0".equals(tag)) {
            Object includes = CensorshipEditBinding10.includes;
            // This is the only case here that passes both an includes table and an id table. Its
            // 14 slots cover indices 0 to 13.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, CensorshipEditBinding10.includes, CensorshipEditBinding10.viewsWithIds);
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
            DetailSectionBinding detailSection = (DetailSectionBinding) bindings[7];
            InputSectionBinding inputSection = (InputSectionBinding) bindings[6];
            // The constructor takes eleven arguments in its own order, which does not follow slot
            // order.
            CensorshipEditBinding10 binding = new CensorshipEditBinding10(component, view, cardView, imageAt10, textAt3, textAt4, textAt5, textAt2,
                imageAt9, detailSection, inputSection);
            binding.dirtyFlags = -1L;
            binding.cardView.setTag(null);
            binding.textAt3.setTag(null);
            binding.textAt4.setTag(null);
            binding.textAt5.setTag(null);
            binding.textAt2.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Each of the two includes is linked to this parent on its own, so a missing one does
            // not stop the other from being linked.
            ViewDataBinding includedDetail = binding.detailSection;
            if (includedDetail != null) {
              includedDetail.k = binding;
            }
            ViewDataBinding includedInput = binding.inputSection;
            if (includedInput != null) {
              includedInput.k = binding;
            }
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_chatbot_world_book is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATEUSERPERSONAAGE: {
          if ("layout/layout_create_user_persona_age_0".equals(tag)) {
            Object viewsWithIds = TextInputBinding3.viewsWithIds;
            // Five slots. The text view sits at 1 and the edit text at 2, which differs from the
            // chatbot age layout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, TextInputBinding3.viewsWithIds);
            AppCompatEditText editText = (AppCompatEditText) bindings[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            // This constructor takes the view first and the component last.
            TextInputBinding3 binding = new TextInputBinding3(view, editText, imageView, textView, component);
            binding.dirtyFlags = -1L;
            binding.editText.setTag(null);
            binding.imageView.setTag(null);
            binding.textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.G();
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
            Object viewsWithIds = GenderSelectorBinding2.viewsWithIds;
            // Eight slots. This layout puts its text view at slot 1, so the images sit at 2 to 4,
            // not 1 to 3 as in the chatbot gender layout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, GenderSelectorBinding2.viewsWithIds);
            LinearLayoutCompat layoutAt6 = (LinearLayoutCompat) bindings[6];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            LinearLayoutCompat layoutAt5 = (LinearLayoutCompat) bindings[5];
            AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
            LinearLayoutCompat layoutAt7 = (LinearLayoutCompat) bindings[7];
            GenderSelectorBinding2 binding = new GenderSelectorBinding2(component, view, layoutAt6, textView, layoutAt5, imageAt3, imageAt2, imageAt4, layoutAt7);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.imageAt3.setTag(null);
            binding.imageAt2.setTag(null);
            binding.imageAt4.setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_create_user_persona_gender is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCREATEUSERPERSONAIMAGE: {
          if ("layout/layout_create_user_persona_image_0".equals(tag)) {
            // Both tables are null. The four slots hold the root, a shapeable image at 1, an image
            // at 2 and a text view at 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[3];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            AppCompatImageView imageView = (AppCompatImageView) bindings[2];
            CoverImageBinding2 binding = new CoverImageBinding2(component, view, textView, shapeableImage, imageView);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.shapeableImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.imageView.setTag(null);
            binding.setRootTag(view);
            binding.G();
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            TextView textAt1 = (TextView) bindings[1];
            TextView textAt2 = (TextView) bindings[2];
            CensorshipCountBinding binding = new CensorshipCountBinding(component, view, textAt1, textAt2);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.textAt1.setTag(null);
            binding.textAt2.setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_edit_text_count is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEDITUSERPERSONAAGE: {
          if ("layout/layout_edit_user_persona_age_0".equals(tag)) {
            Object viewsWithIds = AlviLorEditBinding.viewsWithIds;
            // Five slots, laid out like the user persona age layout: text view at 1, edit text at
            // 2, image at 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, AlviLorEditBinding.viewsWithIds);
            AppCompatEditText editText = (AppCompatEditText) bindings[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            // This constructor takes the view first and the component last.
            AlviLorEditBinding binding = new AlviLorEditBinding(view, editText, imageView, textView, component);
            binding.dirtyFlags = -1L;
            binding.editText.setTag(null);
            binding.imageView.setTag(null);
            binding.textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.G();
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
            Object viewsWithIds = PersonaGenderBinding.viewsWithIds;
            // Eight slots, with the same index layout as the create user persona gender case.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, PersonaGenderBinding.viewsWithIds);
            LinearLayoutCompat layoutAt6 = (LinearLayoutCompat) bindings[6];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            LinearLayoutCompat layoutAt5 = (LinearLayoutCompat) bindings[5];
            AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
            LinearLayoutCompat layoutAt7 = (LinearLayoutCompat) bindings[7];
            PersonaGenderBinding binding = new PersonaGenderBinding(component, view, layoutAt6, textView, layoutAt5, imageAt3, imageAt2, imageAt4, layoutAt7);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.imageAt3.setTag(null);
            binding.imageAt2.setTag(null);
            binding.imageAt4.setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_edit_user_persona_gender is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEDITUSERPERSONAIMAGE: {
          if ("layout/layout_edit_user_persona_image_0".equals(tag)) {
            // Four slots with no tables, the same layout as the create user persona image case.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[3];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            AppCompatImageView imageView = (AppCompatImageView) bindings[2];
            // The argument order matches the create user persona image case, but this builds a
            // different binding class.
            CoverImageBinding binding = new CoverImageBinding(component, view, textView, shapeableImage, imageView);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.shapeableImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.imageView.setTag(null);
            binding.setRootTag(view);
            binding.G();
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
            Object viewsWithIds = ResponsiveVisibilityBinding.viewsWithIds;
            // Three slots from the id table, with the image at 1 and the text at 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ResponsiveVisibilityBinding.viewsWithIds);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            // The view comes first and the component last for this constructor.
            ResponsiveVisibilityBinding binding = new ResponsiveVisibilityBinding(view, imageView, textView, component);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_empty is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTEMPTYTOP: {
          if ("layout/layout_empty_top_0".equals(tag)) {
            Object viewsWithIds = VisibilityBinding2.viewsWithIds;
            // Three slots from the id table, the same shape as the empty layout, but the root is a
            // ConstraintLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, VisibilityBinding2.viewsWithIds);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            // This constructor takes only the image view from slot 1.
            VisibilityBinding2 binding = new VisibilityBinding2(component, view, imageView);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.G();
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
            Object viewsWithIds = ButtonVisibilityBinding.viewsWithIds;
            // Four slots, with the button at 3 and two text views at 1 and 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ButtonVisibilityBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) bindings[3];
            AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
            // Only the button and the text at slot 1 go to the constructor.
            ButtonVisibilityBinding binding = new ButtonVisibilityBinding(component, view, button, textAt1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textAt1.setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_fail_load is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTGALLERYGENERATIONINFO: {
          if ("layout/layout_gallery_generation_info_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new GenerationInfoBinding(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_gallery_generation_info is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTGALLERYGENERATIONINFOAVATAR: {
          if ("layout/layout_gallery_generation_info_avatar_0".equals(tag)) {
            // This binding is built from the raw view; no slots are read here.
            return new ImageCaptionBinding(component, view);
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_gallery_generation_info_avatar is invalid. Received: "));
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
            Object viewsWithIds = ShapeableImageBinding2.viewsWithIds;
            // Four slots. The constructor takes only the shapeable image at slot 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ShapeableImageBinding2.viewsWithIds);
            ShapeableImageView shapeableAt1 = (ShapeableImageView) bindings[1];
            ShapeableImageView shapeableAt2 = (ShapeableImageView) bindings[2];
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            ShapeableImageBinding2 binding = new ShapeableImageBinding2(component, view, shapeableAt1);
            binding.dirtyFlags = -1L;
            binding.shapeableAt1.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_gallery_post_image is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTGOOGLESIGNIN: {
          if ("layout/layout_google_sign_in_0".equals(tag)) {
            Object viewsWithIds = CaptionBinding2.viewsWithIds;
            // Two slots, the root and one text view at 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, CaptionBinding2.viewsWithIds);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            CaptionBinding2 binding = new CaptionBinding2(component, view, textView);
            // Only the root's tag is cleared. The text view at slot 1 keeps its tag.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_google_sign_in is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTKAKAOSIGNIN: {
          if ("layout/layout_kakao_sign_in_0".equals(tag)) {
            Object viewsWithIds = TextLabelBinding.viewsWithIds;
            // Two slots. Here the root is also passed to the constructor, as rootLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, TextLabelBinding.viewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            TextLabelBinding binding = new TextLabelBinding(component, view, rootLayout, textView);
            binding.dirtyFlags = -1L;
            // rootLayout is the same object as slot 0, so this clears the root's tag. This case
            // does not cast and clear slot 0 a second time.
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_kakao_sign_in is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTNOCONNECTION: {
          if ("layout/layout_no_connection_0".equals(tag)) {
            Object viewsWithIds = ButtonVisibilityBinding2.viewsWithIds;
            // Four slots, with the same shape as the fail load layout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ButtonVisibilityBinding2.viewsWithIds);
            MaterialButton button = (MaterialButton) bindings[3];
            AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
            ButtonVisibilityBinding2 binding = new ButtonVisibilityBinding2(component, view, button, textAt1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textAt1.setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_no_connection is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTNOCONNECTIONTOP: {
          if ("layout/layout_no_connection_top_0".equals(tag)) {
            Object viewsWithIds = ButtonTextBinding3.viewsWithIds;
            // Four slots, with the same shape as the no connection layout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ButtonTextBinding3.viewsWithIds);
            MaterialButton button = (MaterialButton) bindings[3];
            AppCompatTextView textAt1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
            ButtonTextBinding3 binding = new ButtonTextBinding3(component, view, button, textAt1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textAt1.setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_no_connection_top is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTPERSONAMESSAGETYPE: {
          if ("layout/layout_persona_message_type_0".equals(tag)) {
            // Six slots with no tables, indices 0 to 5.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, null);
            AppCompatTextView textAt3 = (AppCompatTextView) bindings[3];
            AppCompatImageView imageView = (AppCompatImageView) bindings[4];
            AppCompatTextView textAt5 = (AppCompatTextView) bindings[5];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
            // This constructor takes the view first and the component sixth. Its order does not
            // follow slot order.
            AvatarBinding8 binding = new AvatarBinding8(view, imageView, textAt3, textAt5, textAt2, component, shapeableImage);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            binding.textAt3.setTag(null);
            binding.textAt5.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textAt2.setTag(null);
            binding.shapeableImage.setTag(null);
            binding.setRootTag(view);
            binding.G();
            return binding;
          }
          throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_persona_message_type is invalid. Received: "));
        }
      }
    // An id outside 201 to 250 returns null rather than throwing, so callers must handle a null
    // result. A known id with a wrong or null tag throws instead.
    return null;
  }

}
