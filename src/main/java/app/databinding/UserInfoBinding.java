/*
 * Binds a card for ChatBotCommonSlotModel showing cover image, title, description, tags, like and
 * bubble counts, and several icons' visibility. No field of the model is observed, so data reaches
 * the views only after setViewModel sets 0x1 or invalidateAll sets 0x2 and a rebind follows.
 * executeBindings then reads every getter at once and writes every view in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigInteger;

import com.fenterio.R;
import app.chatbot.model2.ChatBotCommonSlotModel;
import bindingadapter.TextBindingAdapter;

public final class UserInfoBinding extends PersonaItem2 {

   /**
    * Only slot 11 is found by id; slots 1 to 10 are bound views gathered by mapBindings, and slot
    * 0 is the root.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   static {
      VIEWS_WITH_IDS.put(R.id.tag_icons, 11);
   }
   /**
    * All bits are set until the constructor's invalidateAll replaces them with 0x2.
    */
   public long mDirtyFlags = -1L;
   public final AppCompatImageView avatarView;

   public UserInfoBinding(DataBindingComponent bindingComponent,
                          View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
   }
   private UserInfoBinding(DataBindingComponent bindingComponent,
                          View root,
                          Object[] bindings) {
      // The slot order here must match the superclass constructor's parameter order; slot 7 is
      // kept locally as avatarView.
      super(bindingComponent, root, (AppCompatImageView) bindings[4],
            (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[6],
            (AppCompatImageView) bindings[5], (ShapeableImageView) bindings[1],
            (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10]);
      // The tags used to locate each view during mapping are cleared once the view is held.
      this.adultIcon.setTag(null);
      this.bubblesText.setTag(null);
      this.privateIcon.setTag(null);
      this.worldBooksIcon.setTag(null);
      this.coverImageView.setTag(null);
      this.likesText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.avatarView = (AppCompatImageView) bindings[7];
      this.avatarView.setTag(null);
      this.descriptionText.setTag(null);
      this.titleText.setTag(null);
      this.tagsText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so nothing here can mark a bit.
      return false;
   }

   @Override
   public final void setViewModel(ChatBotCommonSlotModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      // Same id that setVariable accepts.
      notifyPropertyChanged(82);
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      java.lang.Boolean modelAdultGetValue = null;
      java.lang.String modelTagsVal = null;
      java.lang.String modelTitleVal = null;
      boolean javaLangBooleanFalse0 = false;
      boolean modelShowPrivateVal = false;
      BigInteger modelLikesVal = null;
      int _tempViewGetRight = 0;
      BigInteger modelBubblesVal = null;
      boolean modelShowWorldBooksVal = false;
      boolean modelTriggerImagesVal = false;
      java.lang.String modelCoverImageVal = null;
      java.lang.String modelDescriptionVal = null;
      ChatBotCommonSlotModel viewModel = this.viewModel;
      // Either bit triggers a full read; with a null model, every value stays null or false.
      if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.coverImage
                modelCoverImageVal = viewModel.getStaticCoverImage();
                // read viewModel.bubbles
                modelBubblesVal = viewModel.getNumBubbles();
                // read viewModel.title
                modelTitleVal = viewModel.getTitle();
                // read viewModel.description
                modelDescriptionVal = viewModel.getDescription();
                // read viewModel.hasTriggerImages
                modelTriggerImagesVal = viewModel.getHasCyreRel();
                // read viewModel.likes
                modelLikesVal = viewModel.getNumLikes();
                // read viewModel.adult
                modelAdultGetValue = viewModel.isAdult();
                // read viewModel.isShowPrivate
                modelShowPrivateVal = viewModel.isShowPrivateIcon();
                // read viewModel.tags
                modelTagsVal = viewModel.getTags();
                // read viewModel.isShowWorldBooks
                modelShowWorldBooksVal = viewModel.isShowWorldBooksIcon();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adult)
             javaLangBooleanFalse0 = ViewDataBinding.safeUnbox(modelAdultGetValue);
        if((dirtyFlags & 0x3L) != 0) {
            if(javaLangBooleanFalse0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
        }
             // Example: an adult model gives 6, otherwise 4, including when there is no model,
             // since safeUnbox turns null into false. The value is the first margin argument
             // passed for worldBooksIcon.
             _tempViewGetRight = javaLangBooleanFalse0 ? 6 : 4;
      }
      // Every view is written whenever either bit is set, so a null model passes null texts, a
      // null cover image and false visibility to all of them.
      if ((dirtyFlags & 0x3L) != 0) {
            app.extension.ViewExtKt.setVisible(this.adultIcon, javaLangBooleanFalse0);
            // Counts are BigInteger values passed to setShortenedNumber with all optional
            // arguments null.
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.bubblesText, modelBubblesVal, null, null, null, null);
            app.extension.ViewExtKt.setVisible(this.privateIcon, modelShowPrivateVal);
            app.extension.ViewExtKt.setVisible(this.worldBooksIcon, modelShowWorldBooksVal);
            app.extension.ViewExtKt.setMargins(this.worldBooksIcon, _tempViewGetRight, null, null, null, null, null);
            // A new RequestOptions is built on each bind; the cover value may be null when there
            // is no model.
            app.image.ImageBindings.loadImage(this.coverImageView, modelCoverImageVal, new com.bumptech.glide.request.RequestOptions(), null, false);
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.likesText, modelLikesVal, null, null, null, null);
            // avatarView visibility follows getHasCyreRel.
            app.extension.ViewExtKt.setVisible(this.avatarView, modelTriggerImagesVal);
            // The description goes through setStyledText, while title and tags are set as plain
            // text.
            TextBindingAdapter.setStyledText(this.descriptionText, modelDescriptionVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitleVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagsText, modelTagsVal);
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 82 is the only accepted variable; it routes through setViewModel.
        if (82 == variableId) {
            setViewModel((ChatBotCommonSlotModel) variable);
            return true;
        }
        return false;
    }

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static UserInfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
