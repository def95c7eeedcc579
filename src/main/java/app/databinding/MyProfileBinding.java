/*
 * Binds a MyViewModel to the profile screen. The nickname drives the avatar image, and a
 * ShampooUiState drives the title text and badge. Two nested statistic bindings show the name with
 * the followers count, and a fixed label with the following count; three text views show bio,
 * intro and gender. Each source registers under its own slot in executeBindings(), and each
 * emission arrives in onFieldChange(), which ORs that slot's bit into dirtyFlags.
 * executeBindings() takes and clears the bits, recomputes only the branches whose masks they hit,
 * then runs the three nested bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.bundle2.GlideOptions;
import app.bundle2.ShampooUiState;

import com.fenterio.main.my.MyViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public final class MyProfileBinding extends ProfileBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray VIEW_IDS;

  static {
    // 17 binding slots: slot 1 holds the top-up view included at index 10, and slot 9 holds two
    // statistics items at indices 11 and 12, both from the same layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(
            1,
            new String[] {"view_my_profile_topup"},
            new int[] {10},
            new int[] {2131559104});
    sIncludes.setIncludes(
            9,
            new String[] {"layout_user_statistics_item", "layout_user_statistics_item"},
            new int[] {11, 12},
            new int[] {
                    2131558869,
                    2131558869,
            });
    // View ids paired with indices 13 to 16, the slots after the included layouts.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362499, 13);
    VIEW_IDS.put(2131363162, 14);
    VIEW_IDS.put(2131363743, 15);
    VIEW_IDS.put(2131363742, 16);
  }

  /**
   * Bits 0x1 to 0x1000 match slots 0 to 12 as 1 shifted left by the slot number. 0x2000 marks a
   * new view model and 0x4000 a full invalidation. The bits for the nested slots 2, 7 and 10
   * appear in no branch mask of executeBindings(). Accessed under the lock on this.
   */
  public long dirtyFlags;

  public MyProfileBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                          final AppCompatTextView titleView, final TitleBinding4 headerBinding,
                          final AppCompatImageView arrowView, final AppCompatImageView avatarView,
                          final StringNumberBinding sectionOne,
                          final StringNumberBinding sectionTwo,
                          final AppCompatImageView badgeView,
                          final ShapeableImageView avatarImage,
                          final ConstraintLayout sectionOneContainer,
                          final ConstraintLayout sectionTwoContainer,
                          final AppCompatTextView labelOne,
                          final AppCompatTextView labelTwo,
                          final AppCompatTextView labelThree) {
    super(bindingComponent, root, titleView, headerBinding, arrowView, avatarView, sectionOne,
            sectionTwo, badgeView, avatarImage, sectionOneContainer, sectionTwoContainer, labelOne,
            labelTwo, labelThree);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any nested binding makes this binding pending too, since executeBindings()
    // ends by running all three.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (sectionTwo.hasPendingBindings()) {
      return true;
    }
    if (sectionOne.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4000 is in every branch mask in executeBindings(), so one rebind recomputes everything.
      dirtyFlags = 0x4000L;
    }
    // Each nested binding is invalidated as well, so its own values are rebuilt when
    // executeBindingsOn() runs it.
    headerBinding.invalidateAll();
    sectionTwo.invalidateAll();
    sectionOne.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 2, 7 and 10 are the nested bindings. The others are LiveData or kotlinx.coroutines.flow.StateFlow slots
    // matching the registration indices in executeBindings(). Only property id 0 counts as a change.
    switch (localFieldId) {
      case 0 : {
        LiveData data = (LiveData) object;
        return onChangeLoadingState(fieldId);
      }
      case 1 : {
        LiveData data = (LiveData) object;
        return onChangeHeaderState(fieldId);
      }
      case 2 : {
        TitleBinding binding = (TitleBinding) object;
        return onChangeAvatarState(fieldId);
      }
      case 3 : {
        kotlinx.coroutines.flow.StateFlow source = (kotlinx.coroutines.flow.StateFlow) object;
        return onChangeBadgeState(fieldId);
      }
      case 4 : {
        LiveData data = (LiveData) object;
        return onChangeNoticeState(fieldId);
      }
      case 5 : {
        kotlinx.coroutines.flow.StateFlow source = (kotlinx.coroutines.flow.StateFlow) object;
        return onChangeFollowState(fieldId);
      }
      case 6 : {
        LiveData data = (LiveData) object;
        return onChangeStatsState(fieldId);
      }
      case 7 : {
        StatsBinding binding = (StatsBinding) object;
        return onChangeCoinsState(fieldId);
      }
      case 8 : {
        LiveData data = (LiveData) object;
        return onChangeTitleState(fieldId);
      }
      case 9 : {
        LiveData data = (LiveData) object;
        return onChangeSubtitleState(fieldId);
      }
      case 10 : {
        TitleBinding binding = (TitleBinding) object;
        return onChangeLevelState(fieldId);
      }
      case 11 : {
        LiveData data = (LiveData) object;
        return onChangeCountState(fieldId);
      }
      case 12 : {
        boolean changed = false;
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1000L;
            changed = true;
          }
        }
        return changed;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so LiveData observed inside the nested bindings follows the same lifecycle as this
    // binding.
    headerBinding.setLifecycleOwner(lifecycleOwner);
    sectionTwo.setLifecycleOwner(lifecycleOwner);
    sectionOne.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(MyViewModel viewModel) {
    // Stored before 0x2000 is set. 0x2000 is in every source branch mask, so every source is
    // re-read from the new model and re-registered, each replacing the registration held in its
    // slot.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2000L;
    }
    // 105 is the variable id that setVariable() routes here.
    notifyPropertyChanged(105);
    requestRebind();
  }

  /**
   * Each onChange method sets one slot's bit for property id 0 and returns true; any other
   * property id leaves the flags untouched and returns false. This one serves slot 7, bit 0x80.
   */
  public final boolean onChangeCoinsState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x80L;
          return true;
        }
    }
    return false;
  }

  /**
   * Serves slot 2, bit 0x4.
   */
  public final boolean onChangeAvatarState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
        }
    }
    return false;
  }

  /**
   * Serves slot 10, bit 0x400.
   */
  public final boolean onChangeLevelState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x400L;
          return true;
        }
    }
    return false;
  }

  /**
   * Serves slot 8, the isAdult source, bit 0x100.
   */
  public final boolean onChangeTitleState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x100L;
          return true;
        }
    }
    return false;
  }

  /**
   * Serves slot 1, the followers count, bit 0x2.
   */
  public final boolean onChangeHeaderState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
        }
    }
    return false;
  }

  /**
   * Serves slot 3, the name flow, bit 0x8.
   */
  public final boolean onChangeBadgeState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x8L;
          return true;
        }
    }
    return false;
  }

  /**
   * Serves slot 6, the following count, bit 0x40.
   */
  public final boolean onChangeStatsState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x40L;
          return true;
        }
    }
    return false;
  }

  /**
   * Serves slot 5, the ShampooUiState flow, bit 0x20.
   */
  public final boolean onChangeFollowState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x20L;
          return true;
        }
    }
    return false;
  }

  /**
   * Serves slot 0, the nickname, bit 0x1.
   */
  public final boolean onChangeLoadingState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
        }
    }
    return false;
  }

  /**
   * Serves slot 11, the bio, bit 0x800.
   */
  public final boolean onChangeCountState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x800L;
          return true;
        }
    }
    return false;
  }

  /**
   * Serves slot 9, the intro, bit 0x200.
   */
  public final boolean onChangeSubtitleState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x200L;
          return true;
        }
    }
    return false;
  }

  /**
   * Serves slot 4, the gender, bit 0x10.
   */
  public final boolean onChangeNoticeState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x10L;
          return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MyViewModel viewModel = this.mViewModel;
    String viewModelUserInfoValue = null;
    com.bumptech.glide.request.RequestOptions imageOptions = null;
    Number viewModelCoinCountValue = null;
    String viewModelNameValue = null;
    String viewModelPageLabelValue = null;
    String shampooLabel = null;
    Drawable shampooIcon = null;
    Number viewModelLevelValue = null;
    Boolean viewModelIsAdultValue = null;
    String viewModelLabelTwoValue = null;
    String viewModelLabelValue = null;
    boolean isAdultVisible = false;


    // 0x7b7b is every bit except those of nested slots 2, 7 and 10. Each inner mask is 0x6000
    // (view model or invalidation) plus the single bit of the slot its source registers under.
    if ((dirtyFlags & 0x7b7bL) != 0) {


        // Example: a bio emission calls onFieldChange(11, data, 0), and onChangeCountState sets
        // 0x800. This pass then sees 0x800, which hits 0x7b7b and only the 0x6800 branch, so
        // labelOne is the only view rewritten.
        if ((dirtyFlags & 0x6001L) != 0) {
                androidx.lifecycle.LiveData viewModelUserInfo = null;

                if (viewModel != null) {
                    viewModelUserInfo = viewModel.getNicknameLiveData();
                    // The center-crop options are built only together with the nickname and only
                    // when a view model exists. With no view model, both the image value and the
                    // options reach the avatar as null.
                    imageOptions = GlideOptions.centerCroppedImage();
                }
                // Replaces whatever slot 0 observed before; passing null stops the observation.
                updateLiveDataRegistration(0, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    viewModelUserInfoValue = (String) viewModelUserInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                androidx.lifecycle.LiveData viewModelCoinCountLiveData = null;

                if (viewModel != null) {
                    // The followers count goes into slot 1, and its value becomes the number shown
                    // in sectionOne.
                    viewModelCoinCountLiveData = viewModel.getFollowersCount();
                }
                updateLiveDataRegistration(1, viewModelCoinCountLiveData);


                if (viewModelCoinCountLiveData != null) {
                    viewModelCoinCountValue = (Number) viewModelCoinCountLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                kotlinx.coroutines.flow.StateFlow viewModelName = null;

                if (viewModel != null) {
                    viewModelName = viewModel.nameValue;
                }
                // The name flow goes into slot 3, and its value becomes sectionOne's text.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelName);


                if (viewModelName != null) {
                    viewModelNameValue = (String) viewModelName.getValue();
                }
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                androidx.lifecycle.LiveData viewModelPageLabel = null;

                if (viewModel != null) {
                    viewModelPageLabel = viewModel.getGenderLiveData();
                }
                updateLiveDataRegistration(4, viewModelPageLabel);


                if (viewModelPageLabel != null) {
                    viewModelPageLabelValue = (String) viewModelPageLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                kotlinx.coroutines.flow.StateFlow viewModelShampooState = null;
                ShampooUiState viewModelShampooStateValue = null;
                int labelRes;
                int iconRes;

                if (viewModel != null) {
                    viewModelShampooState = viewModel.getUiStateFlow();
                }
                // Registered before the value is read, so a later emission from this flow marks
                // 0x20 and reruns only this branch.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelShampooState);


                if (viewModelShampooState != null) {
                    viewModelShampooStateValue = (ShampooUiState) viewModelShampooState.getValue();
                }


                // The label and icon resource ids come from the same ShampooUiState.
                // A failed plan load leaves no state (null): no label or icon then.
                if (viewModelShampooStateValue != null) {
                    labelRes = viewModelShampooStateValue.getLabelRes();
                    iconRes = viewModelShampooStateValue.getIconRes();
                    shampooLabel = getRoot().getContext().getString(labelRes);
                    shampooIcon = getRoot().getContext().getDrawable(iconRes);
                }
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                androidx.lifecycle.LiveData viewModelLevel = null;

                if (viewModel != null) {
                    // The following count goes into slot 6, and its value becomes sectionTwo's
                    // number.
                    viewModelLevel = viewModel.getFollowingCount();
                }
                updateLiveDataRegistration(6, viewModelLevel);


                if (viewModelLevel != null) {
                    viewModelLevelValue = (Number) viewModelLevel.getValue();
                }
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                androidx.lifecycle.LiveData viewModelIsAdult = null;

                if (viewModel != null) {
                    viewModelIsAdult = viewModel.isAdultLiveData();
                }
                // The isAdult value from slot 8 is handed to setSelectedIfPresent on arrowView; a
                // missing source leaves it null when passed on.
                updateLiveDataRegistration(8, viewModelIsAdult);


                if (viewModelIsAdult != null) {
                    viewModelIsAdultValue = (Boolean) viewModelIsAdult.getValue();
                }
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                androidx.lifecycle.LiveData viewModelLabelTwo = null;

                if (viewModel != null) {
                    viewModelLabelTwo = viewModel.getIntroLiveData();
                }
                updateLiveDataRegistration(9, viewModelLabelTwo);


                if (viewModelLabelTwo != null) {
                    viewModelLabelTwoValue = (String) viewModelLabelTwo.getValue();
                }
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                androidx.lifecycle.LiveData viewModelLabel = null;

                if (viewModel != null) {
                    viewModelLabel = viewModel.getBioLiveData();
                }
                updateLiveDataRegistration(11, viewModelLabel);


                if (viewModelLabel != null) {
                    viewModelLabelValue = (String) viewModelLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x7000L) != 0) {
                androidx.lifecycle.LiveData viewModelIsAdultVisible = null;

                updateLiveDataRegistration(12, viewModelIsAdultVisible);

                isAdultVisible = ViewDataBinding.safeUnbox(viewModelIsAdultVisible != null ? (Boolean) viewModelIsAdultVisible.getValue() : null);
        }
    }
    // Each update below repeats the mask of the branch that computed its value, so a view is
    // written only when its value was recomputed in this pass.
    if ((dirtyFlags & 0x6020L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, shampooLabel);
        this.badgeView.setImageDrawable(shampooIcon);
    }
    if ((dirtyFlags & 0x6100L) != 0) {

        ViewExtKt.setSelectedIfPresent(this.arrowView, viewModelIsAdultValue);
    }
    if ((dirtyFlags & 0x7000L) != 0) {

        ViewExtKt.setVisible(this.arrowView, isAdultVisible);
    }
    if ((dirtyFlags & 0x6008L) != 0) {

        // sectionOne's text and number come from separate slots (3 and 1), so each is pushed under
        // its own mask.
        this.sectionOne.setText(viewModelNameValue);
    }
    if ((dirtyFlags & 0x6002L) != 0) {

        this.sectionOne.setNumber(viewModelCoinCountValue);
    }
    if ((dirtyFlags & 0x4000L) != 0) {

        // The fixed label string is loaded only on a full invalidation, since no observed source
        // affects it.
        this.sectionTwo.setText(getRoot().getContext().getString(2131952811));
    }
    if ((dirtyFlags & 0x6040L) != 0) {

        this.sectionTwo.setNumber(viewModelLevelValue);
    }
    if ((dirtyFlags & 0x6001L) != 0) {

        app.image.ImageBindings.setImageWithPlaceholder(this.avatarImage, viewModelUserInfoValue, imageOptions, 2131100152, false);
    }
    if ((dirtyFlags & 0x6800L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, viewModelLabelValue);
        // setScopedText receives the same bio text along with a font resource resolved through
        // ResourcesCompat from the root context.
        TextViewExtensionsKt.setScopedText(this.labelOne, viewModelLabelValue, androidx.core.content.res.ResourcesCompat.getFont(getRoot().getContext(), 2131296270));
    }
    if ((dirtyFlags & 0x6200L) != 0) {

        // The intro from slot 9 goes to labelTwo.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, viewModelLabelTwoValue);
    }
    if ((dirtyFlags & 0x6010L) != 0) {

        // The gender from slot 4 goes to labelThree.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, viewModelPageLabelValue);
    }
    // Runs after every setText and setNumber call above, so the nested bindings apply the new
    // values in this pass, in the order header, sectionTwo, sectionOne.
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.sectionTwo);
    executeBindingsOn(this.sectionOne);
}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 105 is accepted; any other id returns false without touching the flags.
    if (variableId == 105) {
      setViewModel((MyViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
