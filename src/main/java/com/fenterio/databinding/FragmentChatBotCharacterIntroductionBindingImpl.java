/*
 * Binds a CharacterIntroductionViewModel to a screen made of two ConstraintLayouts, an image view
 * and seven included layout bindings (toolbar, image, description, introduction detail, first
 * message, universe, scene). Each StateFlowHolder on the view model and each included binding has
 * a local field id from 0 to 20, and a change to it sets bit 1<<id in mDirtyFlags. setVm sets bit
 * 0x200000 and invalidateAll sets 0x400000. executeBindings takes and clears those bits under the
 * lock, then re-registers and reads only the flows whose bits are set. It pushes the values into
 * the included bindings and view visibility, then runs each included binding's own pending work.
 */
package com.fenterio.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.Persona;
import com.fenterio.core.model.common.Scene;
import com.fenterio.core.model.common.Statistics;
import com.fenterio.core.model.common.Universe;

import java.math.BigInteger;

import adapter.TextViewBindingAdapters;
import avatar.ChatBotAvatar;
import flow.ReadonlyStateFlowHolder;
import flow.StateFlowHolder;
import input.InputType;
import introduction.CharacterIntroductionViewModel;

/**
 * Keeps the dirty bit set and the two layouts that the base class does not expose; the included
 * bindings and the image view come from base-class fields filled in by the super call.
 */
public class FragmentChatBotCharacterIntroductionBindingImpl extends ChatBotCharacterIntroductionBindingBase {

  /**
   * Describes which layouts are included into which parent view; the 12 matches the size of the
   * bindings array that mapBindings fills and that the private constructor indexes from 0 to 11.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
  /**
   * Maps view ids to their slots in the bindings array (10 and 11), so mapBindings can find views
   * that are neither layout roots nor includes.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bit set of pending work: bits 0x1 to 0x100000 are local field ids 0 to 20, 0x200000 means the
   * view model was replaced, and 0x400000 means everything must be rebound. Starting at -1 sets
   * every bit until the constructor's invalidateAll replaces the value with 0x400000.
   */
  private long mDirtyFlags = -1L;
  /**
   * Slot 0 is the root view itself; slot 1 is the layout that hosts the six included content
   * layouts.
   */
  private final ConstraintLayout mboundView0;
  private final ConstraintLayout mboundView1;

  static {
    // Layout slot 0 includes the toolbar layout, which goes to bindings index 3.
    sIncludes.setIncludes(0, new String[] {"toolbar_chat_bot"}, new int[] {3}, new int[] {2131559042});
    // Layout slot 1 includes six layouts, placed at bindings indexes 4 to 9 in the listed order;
    // these indexes must match the casts in the private constructor.
    sIncludes.setIncludes(1,
        new String[] {"layout_chat_bot_character_image", "layout_chat_bot_character_description",
        "layout_chat_bot_character_introduction_detail", "layout_chat_bot_first_message",
        "layout_chat_bot_universe", "layout_chat_bot_scene"}, new int[] {4, 5, 6, 7, 8, 9},
        new int[] {2131558821, 2131558820, 2131558822, 2131558828, 2131558842, 2131558838});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363222, 10);
    sViewsWithIds.put(2131362066, 11);
  }

/**
 * mapBindings walks the inflated view tree once and returns the 12-slot array that the private
 * constructor unpacks.
 */
public FragmentChatBotCharacterIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentChatBotCharacterIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 21 is the count of local field ids used by onFieldChange and updateStateFlowRegistration (0
    // to 20); each cast takes a view or included binding from the slot assigned in the static
    // block, with the AppCompatImageView in slot 2.
    super(bindingComponent, root, 21
        , (View) bindings[11]
        , (ChatBotCharacterDescriptionBinding) bindings[5]
        , (ChatBotFirstMessageBinding) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (ChatBotIntroductionDetailBinding) bindings[6]
        , (ChatBotCharacterImageBinding) bindings[4]
        , (CommonRecyclerView) bindings[10]
        , (ChatBotSceneBinding) bindings[9]
        , (ToolbarChatBotBinding) bindings[3]
        , (ChatBotUniverseBinding) bindings[8]
        );
    // Attaches each included binding to this one as its container, so its rebinding is driven from
    // this binding's executeBindings through executeBindingsOn at the end.
    setContainedBinding(this.description);
    setContainedBinding(this.firstMessage);
    // Clears the tags that the inflated views carried for mapBindings; the root view instead gets
    // its tag from setRootTag at the end.
    this.icPrivate.setTag(null);
    setContainedBinding(this.introductionDetail);
    setContainedBinding(this.layoutImage);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.scene);
    setContainedBinding(this.toolbar);
    setContainedBinding(this.universe);
    // setRootTag must come after every field is assigned, and invalidateAll comes last so the
    // first scheduled pass sees a fully built binding.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x400000 rather than OR-ing into them. Every section mask in
   * executeBindings includes that bit, so the next pass reads every flow and reapplies the
   * constant settings. Each included binding is also invalidated, so it redoes all its own work
   * before the rebind is requested.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400000L;
    }
    toolbar.invalidateAll();
    layoutImage.invalidateAll();
    description.invalidateAll();
    introductionDetail.invalidateAll();
    firstMessage.invalidateAll();
    universe.invalidateAll();
    scene.invalidateAll();
    requestRebind();
  }

  /**
   * Reports true if this binding has any dirty bit, or if any of the seven included bindings
   * reports pending work; its own flags are checked first under the lock and the children are
   * checked outside it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (layoutImage.hasPendingBindings()) {
        return true;
    }
    if (description.hasPendingBindings()) {
        return true;
    }
    if (introductionDetail.hasPendingBindings()) {
        return true;
    }
    if (firstMessage.hasPendingBindings()) {
        return true;
    }
    if (universe.hasPendingBindings()) {
        return true;
    }
    if (scene.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes a change notification by local field id to the handler that sets that id's dirty bit.
   * Ids 1, 9, 12, 13, 16, 17 and 18 are included bindings and the rest are view-model flows. An id
   * outside 0 to 20 falls through and returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmIsMoreVisible((StateFlowHolder<Boolean>) object, fieldId);
        case 1 :
            return onChangeLayoutImage((ChatBotCharacterImageBinding) object, fieldId);
        case 2 :
            return onChangeVmMultiImageTotalCount((StateFlowHolder<Integer>) object, fieldId);
        case 3 :
            return onChangeVmPersona((StateFlowHolder<Persona>) object, fieldId);
        case 4 :
            return onChangeVmNumLikes((StateFlowHolder<BigInteger>) object, fieldId);
        case 5 :
            return onChangeVmIsApplyVisible((StateFlowHolder<Boolean>) object, fieldId);
        case 6 :
            return onChangeVmIsVisibleSeeMore((StateFlowHolder<Boolean>) object, fieldId);
        case 7 :
            return onChangeVmUniverse((StateFlowHolder<Universe>) object, fieldId);
        case 8 :
            return onChangeVmIsBookmark((StateFlowHolder<Boolean>) object, fieldId);
        case 9 :
            return onChangeFirstMessage((ChatBotFirstMessageBinding) object, fieldId);
        case 10 :
            return onChangeVmScene((StateFlowHolder<Scene>) object, fieldId);
        case 11 :
            return onChangeVmInputType((StateFlowHolder<InputType>) object, fieldId);
        case 12 :
            return onChangeIntroductionDetail((ChatBotIntroductionDetailBinding) object, fieldId);
        case 13 :
            return onChangeScene((ChatBotSceneBinding) object, fieldId);
        case 14 :
            return onChangeVmCoverImage((StateFlowHolder<ChatBotAvatar.ChatBotAvatarItem>) object, fieldId);
        case 15 :
            return onChangeVmLike((StateFlowHolder<Boolean>) object, fieldId);
        case 16 :
            return onChangeToolbar((ToolbarChatBotBinding) object, fieldId);
        case 17 :
            return onChangeUniverse((ChatBotUniverseBinding) object, fieldId);
        case 18 :
            return onChangeDescription((ChatBotCharacterDescriptionBinding) object, fieldId);
        case 19 :
            return onChangeVmIsOpenSeeMore((StateFlowHolder<Boolean>) object, fieldId);
        case 20 :
            return onChangeVmStatistics((StateFlowHolder<Statistics>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler reacts only to fieldId 0: it ORs in bit 1<<localFieldId (here 0x1 for id 0) and
   * returns true so a rebind follows. Any other fieldId is ignored and returns false.
   */
  private boolean onChangeVmIsMoreVisible(StateFlowHolder<Boolean> VmIsMoreVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * For included bindings the bit (0x2 here) is tested by no mask in executeBindings. Such a
   * change only makes hasPendingBindings true and leads to a pass that ends by running the
   * children's own bindings.
   */
  private boolean onChangeLayoutImage(ChatBotCharacterImageBinding LayoutImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmMultiImageTotalCount(StateFlowHolder<Integer> VmMultiImageTotalCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPersona(StateFlowHolder<Persona> VmPersona, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmNumLikes(StateFlowHolder<BigInteger> VmNumLikes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsApplyVisible(StateFlowHolder<Boolean> VmIsApplyVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsVisibleSeeMore(StateFlowHolder<Boolean> VmIsVisibleSeeMore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmUniverse(StateFlowHolder<Universe> VmUniverse, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsBookmark(StateFlowHolder<Boolean> VmIsBookmark, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstMessage(ChatBotFirstMessageBinding FirstMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmScene(StateFlowHolder<Scene> VmScene, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmInputType(StateFlowHolder<InputType> VmInputType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIntroductionDetail(ChatBotIntroductionDetailBinding IntroductionDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScene(ChatBotSceneBinding Scene, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCoverImage(StateFlowHolder<ChatBotAvatar.ChatBotAvatarItem> VmCoverImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLike(StateFlowHolder<Boolean> VmLike, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarChatBotBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUniverse(ChatBotUniverseBinding Universe, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDescription(ChatBotCharacterDescriptionBinding Description, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsOpenSeeMore(StateFlowHolder<Boolean> VmIsOpenSeeMore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmStatistics(StateFlowHolder<Statistics> VmStatistics, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Passes the owner to every included binding as well as to this one, so flow registrations made
   * by this binding and by its children use the same lifecycle owner.
   */
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    layoutImage.setLifecycleOwner(lifecycleOwner);
    description.setLifecycleOwner(lifecycleOwner);
    introductionDetail.setLifecycleOwner(lifecycleOwner);
    firstMessage.setLifecycleOwner(lifecycleOwner);
    universe.setLifecycleOwner(lifecycleOwner);
    scene.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Accepts only variable id 107 and routes it to setVm; any other id returns false and changes
   * nothing. The cast throws ClassCastException if the object is not a
   * CharacterIntroductionViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (107 == variableId) {
          setVm((CharacterIntroductionViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores the model, then sets bit 0x200000, which is part of every flow section's mask. The next
   * pass therefore re-registers all flows against the new model, or drops them when Vm is null.
   */
  @Override
  public void setVm(CharacterIntroductionViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x200000L;
    }
    // notifyPropertyChanged(107) tells observers of this binding that the variable changed;
    // requestRebind then schedules executeBindings rather than running it here.
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: changes that arrive during this pass set fresh bits and
    // cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mVm once, so every section below works from the same model even if setVm runs at the
    // same time.
    CharacterIntroductionViewModel vm = mVm;
    // All locals start at null or false. A section whose bit is clear leaves its values at these
    // defaults, and the matching apply block below is skipped because it tests the same mask.
    Boolean vmIsMoreVisibleValue = null;
    Integer vmMultiImageTotalCountValue = null;
    Persona vmPersonaValue = null;
    String vmPersonaStaticCoverImage = null;
    String vmPersonaFirstMessage = null;
    boolean vmPersonaIsShowPersonaPrivate = false;
    boolean vmPersonaIsCreatorNameNotEmpty = false;
    boolean vmPersonaNotIntroductionDetail = false;
    boolean vmPersonaFirstMessageNotNull = false;
    BigInteger vmNumLikesValue = null;
    Boolean vmIsApplyVisibleValue = null;
    boolean vmIsVisibleSeeMoreValueBoolean = false;
    Universe vmUniverseValue = null;
    boolean vmUniverseValueNotNull = false;
    boolean vmIsBookmarkValueBoolean = false;
    Scene vmSceneValue = null;
    boolean vmSceneValueNotNull = false;
    InputType vmInputTypeValue = null;
    ChatBotAvatar.ChatBotAvatarItem vmCoverImageValue = null;
    boolean vmLikeValueBoolean = false;
    Boolean vmIsOpenSeeMoreValue = null;
    Statistics vmStatisticsValue = null;

    // 0x78cdfd is the union of every view-model flow bit plus 0x200000 and 0x400000. It leaves out
    // the included-binding bits, so a pass started only by a child change reads no flows.
    if ((dirtyFlags & 0x78cdfdL) != 0) {
        // Each section tests its own flow bit together with 0x600000, so a new model or a full
        // invalidate refreshes every flow. Example: after invalidateAll the flags are 0x400000,
        // and 0x400000 & 0x600001 is non-zero, so this section runs.
        if ((dirtyFlags & 0x600001L) != 0) {
            ReadonlyStateFlowHolder vmIsMoreVisible = null;
            if (vm != null) {
                // read vm.isMoreVisible
                vmIsMoreVisible = vm.isMoreVisible;
            }
            // Re-registers local field 0 on the current holder. A different holder from a new
            // model replaces the old observer, and null (no model) drops it. Later emissions
            // arrive through onFieldChange(0, ...).
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsMoreVisible);
            // A null holder leaves the value null, and setIsMoreVisible receives that null as is.
            if (vmIsMoreVisible != null) {
                // read vm.isMoreVisible.value
                vmIsMoreVisibleValue = (Boolean) vmIsMoreVisible.source.getValue();
            }
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            ReadonlyStateFlowHolder vmMultiImageTotalCount = null;
            if (vm != null) {
                // read vm.multiImageTotalCount
                vmMultiImageTotalCount = vm.multiImageTotalCount;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmMultiImageTotalCount);
            if (vmMultiImageTotalCount != null) {
                // read vm.multiImageTotalCount.value
                vmMultiImageTotalCountValue = (Integer) vmMultiImageTotalCount.source.getValue();
            }
        }
        // Besides reading the persona, this section chooses branch bits used further down:
        // 0x4000000 or 0x2000000 for whether the creator name is non-empty, and 0x1000000 or
        // 0x800000 for whether the first message is non-null. These bits live only in the local
        // dirtyFlags and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x600008L) != 0) {
            ReadonlyStateFlowHolder vmPersona = null;
            boolean vmPersonaIsCharacterIntroductionDetail = false;
            if (vm != null) {
                // read vm.persona
                vmPersona = vm.persona;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmPersona);
            if (vmPersona != null) {
                // read vm.persona.value
                vmPersonaValue = (Persona) vmPersona.source.getValue();
            }
            // With a null persona every derived flag stays false and every string stays null, so
            // the creator name counts as empty and the first message as null.
            if (vmPersonaValue != null) {
                vmPersonaStaticCoverImage = vmPersonaValue.getStaticCoverImage();
                vmPersonaIsShowPersonaPrivate = vmPersonaValue.isShowPersonaPrivate();
                vmPersonaIsCreatorNameNotEmpty = vmPersonaValue.isCreatorNameNotEmpty();
                vmPersonaIsCharacterIntroductionDetail = vmPersonaValue.isCharacterIntroductionDetail();
                vmPersonaFirstMessage = vmPersonaValue.getFirstMessage();
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                if (vmPersonaIsCreatorNameNotEmpty) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // The introduction detail layout gets a true visibility flag when the persona is not a
            // character introduction detail; a null persona also makes this true.
            vmPersonaNotIntroductionDetail = !vmPersonaIsCharacterIntroductionDetail;
            vmPersonaFirstMessageNotNull = vmPersonaFirstMessage != null;
            if ((dirtyFlags & 0x600008L) != 0) {
                if (vmPersonaFirstMessageNotNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            ReadonlyStateFlowHolder vmNumLikes = null;
            if (vm != null) {
                // read vm.numLikes
                vmNumLikes = vm.numLikes;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmNumLikes);
            if (vmNumLikes != null) {
                // read vm.numLikes.value
                vmNumLikesValue = (BigInteger) vmNumLikes.source.getValue();
            }
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            ReadonlyStateFlowHolder vmIsApplyVisible = null;
            if (vm != null) {
                // read vm.isApplyVisible
                vmIsApplyVisible = vm.isApplyVisible;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmIsApplyVisible);
            if (vmIsApplyVisible != null) {
                // read vm.isApplyVisible.value
                vmIsApplyVisibleValue = (Boolean) vmIsApplyVisible.source.getValue();
            }
        }
        // safeUnbox turns a null holder or a null value into false, so the Boolean setters for
        // see-more, bookmark and like always receive a primitive.
        if ((dirtyFlags & 0x600040L) != 0) {
            ReadonlyStateFlowHolder vmIsVisibleSeeMore = null;
            if (vm != null) {
                // read vm.isVisibleSeeMore
                vmIsVisibleSeeMore = vm.isVisibleSeeMore;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmIsVisibleSeeMore);
            // read vm.isVisibleSeeMore.value
            vmIsVisibleSeeMoreValueBoolean = ViewDataBinding.safeUnbox(vmIsVisibleSeeMore != null ? (Boolean) vmIsVisibleSeeMore.source.getValue() : null);
        }
        // Universe visibility follows whether the current value is non-null, and the same rule
        // holds for scene in its section.
        if ((dirtyFlags & 0x600080L) != 0) {
            ReadonlyStateFlowHolder vmUniverse = null;
            if (vm != null) {
                // read vm.universe
                vmUniverse = vm.universe;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmUniverse);
            if (vmUniverse != null) {
                // read vm.universe.value
                vmUniverseValue = (Universe) vmUniverse.source.getValue();
            }
            // read vm.universe.value != null
            vmUniverseValueNotNull = vmUniverseValue != null;
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            ReadonlyStateFlowHolder vmIsBookmark = null;
            if (vm != null) {
                // read vm.isBookmark
                vmIsBookmark = vm.isBookmark;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmIsBookmark);
            // read vm.isBookmark.value
            vmIsBookmarkValueBoolean = ViewDataBinding.safeUnbox(vmIsBookmark != null ? (Boolean) vmIsBookmark.source.getValue() : null);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            ReadonlyStateFlowHolder vmScene = null;
            if (vm != null) {
                // read vm.scene
                vmScene = vm.scene;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmScene);
            if (vmScene != null) {
                // read vm.scene.value
                vmSceneValue = (Scene) vmScene.source.getValue();
            }
            // read vm.scene.value != null
            vmSceneValueNotNull = vmSceneValue != null;
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            ReadonlyStateFlowHolder vmInputType = null;
            if (vm != null) {
                // read vm.inputType
                vmInputType = vm.inputType;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmInputType);
            if (vmInputType != null) {
                // read vm.inputType.value
                vmInputTypeValue = (InputType) vmInputType.source.getValue();
            }
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            ReadonlyStateFlowHolder vmCoverImage = null;
            if (vm != null) {
                // read vm.coverImage
                vmCoverImage = vm.coverImage;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, vmCoverImage);
            if (vmCoverImage != null) {
                // read vm.coverImage.value
                vmCoverImageValue = (ChatBotAvatar.ChatBotAvatarItem) vmCoverImage.source.getValue();
            }
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            ReadonlyStateFlowHolder vmLike = null;
            if (vm != null) {
                // read vm.like
                vmLike = vm.like;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, vmLike);
            // read vm.like.value
            vmLikeValueBoolean = ViewDataBinding.safeUnbox(vmLike != null ? (Boolean) vmLike.source.getValue() : null);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            ReadonlyStateFlowHolder vmIsOpenSeeMore = null;
            if (vm != null) {
                // read vm.isOpenSeeMore
                vmIsOpenSeeMore = vm.isOpenSeeMore;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 19, vmIsOpenSeeMore);
            if (vmIsOpenSeeMore != null) {
                // read vm.isOpenSeeMore.value
                vmIsOpenSeeMoreValue = (Boolean) vmIsOpenSeeMore.source.getValue();
            }
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            ReadonlyStateFlowHolder vmStatistics = null;
            if (vm != null) {
                // read vm.statistics
                vmStatistics = vm.statistics;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 20, vmStatistics);
            if (vmStatistics != null) {
                // read vm.statistics.value
                vmStatisticsValue = (Statistics) vmStatistics.source.getValue();
            }
        }
    }

    // The title string is loaded only on a full invalidate (0x400000). setVm alone leaves it null,
    // but the title is applied only under that same bit.
    String stringCharacterDetailTitle = null;
    Resources rootResources;
    if ((dirtyFlags & 0x400000L) != 0 && (rootResources = getRoot().getContext().getResources()) != null) {
        stringCharacterDetailTitle = rootResources.getString(2131952531);
    }
    boolean vmPersonaFirstMessageVisible = false;
    // Runs only when the first message was non-null. Example: "" gives isEmpty true, so the flag
    // is false; "Hi" gives true.
    if ((dirtyFlags & 0x1000000L) != 0) {
        // read !vm.persona.firstMessage.isEmpty()
        vmPersonaFirstMessageVisible = !(vmPersonaFirstMessage != null ? vmPersonaFirstMessage.isEmpty() : false);
    }
    // The creator name is fetched only when the non-empty branch bit was set and a persona exists;
    // otherwise it starts as null and may be replaced just below.
    String creatorNameText = (dirtyFlags & 0x4000000L) != 0 && vmPersonaValue != null ? vmPersonaValue.getCreatorName() : null;
    // When the persona was refreshed, a null first message forces the flag to false. When it was
    // not, both values are reset but go unused, because the block that applies them tests the same
    // mask.
    if ((dirtyFlags & 0x600008L) != 0) {
        if (!vmPersonaFirstMessageNotNull) {
            vmPersonaFirstMessageVisible = false;
        }
        // Without a creator name, the anonymous name is shown instead
        if (!vmPersonaIsCreatorNameNotEmpty) {
            creatorNameText = "@" + getRoot().getContext().getString(2131952654);
        }
    } else {
        creatorNameText = null;
        vmPersonaFirstMessageVisible = false;
    }

    // All persona-derived values go out together, so the description, first message, introduction
    // detail and image layouts reflect the same persona snapshot.
    if ((dirtyFlags & 0x600008L) != 0) {
        this.description.setCreatorName(creatorNameText);
        this.description.setPersona(vmPersonaValue);
        this.firstMessage.setMessage(vmPersonaFirstMessage);
        this.firstMessage.setUrl(vmPersonaStaticCoverImage);
        // Visibility of the first message and of the image view is set on the views directly;
        // setMessage and setUrl only hand values to the included binding, which applies them in
        // its own executeBindings.
        TextViewBindingAdapters.isVisible(this.firstMessage.getRoot(), vmPersonaFirstMessageVisible);
        TextViewBindingAdapters.isVisible(this.icPrivate, vmPersonaIsShowPersonaPrivate);
        this.introductionDetail.setPersona(vmPersonaValue);
        TextViewBindingAdapters.isVisible(this.introductionDetail.getRoot(), vmPersonaNotIntroductionDetail);
        this.layoutImage.setPersona(vmPersonaValue);
    }
    if ((dirtyFlags & 0x600800L) != 0) {
        this.description.setInputType(vmInputTypeValue);
    }
    if ((dirtyFlags & 0x600100L) != 0) {
        this.description.setIsBookmark(vmIsBookmarkValueBoolean);
    }
    // Constant settings applied only on a full invalidate: interaction visibility true, the
    // setting-button flags false, and the toolbar set to APPLY with the loaded title. setVm alone
    // does not reapply them.
    if ((dirtyFlags & 0x400000L) != 0) {
        this.description.setIsInteractionVisible(true);
        this.description.setIsVisibleAlviLor(Boolean.FALSE);
        this.description.setIsVisibleSettingButtons(false);
        this.description.setIsVisibleCharacterSettingAllButtons(false);
        this.toolbar.setTitle(stringCharacterDetailTitle);
        this.toolbar.setToolbarType(ToolbarType.APPLY);
    }
    if ((dirtyFlags & 0x600040L) != 0) {
        this.description.setIsVisibleSeeMore(vmIsVisibleSeeMoreValueBoolean);
    }
    if ((dirtyFlags & 0x608000L) != 0) {
        this.description.setLike(vmLikeValueBoolean);
    }
    // isOpenSeeMore is passed as a possibly null Boolean, unlike the unboxed flags above, so the
    // adapter receives null when there is no model or no value.
    if ((dirtyFlags & 0x680000L) != 0) {
        TextViewBindingAdapters.isVisibleNullable(this.description.getRoot(), vmIsOpenSeeMoreValue);
    }
    if ((dirtyFlags & 0x604000L) != 0) {
        this.layoutImage.setCoverImage(vmCoverImageValue);
    }
    if ((dirtyFlags & 0x600004L) != 0) {
        this.layoutImage.setMultiImageTotalCount(vmMultiImageTotalCountValue);
    }
    if ((dirtyFlags & 0x600010L) != 0) {
        this.layoutImage.setNumLikes(vmNumLikesValue);
    }
    // Statistics use bit 0x100000 plus 0x600000, the same mask that guarded reading it above.
    if ((dirtyFlags & 0x700000L) != 0) {
        this.layoutImage.setStatistics(vmStatisticsValue);
    }
    // A null scene is still passed to setScene, and its layout then gets a false visibility flag.
    if ((dirtyFlags & 0x600400L) != 0) {
        this.scene.setScene(vmSceneValue);
        TextViewBindingAdapters.isVisible(this.scene.getRoot(), vmSceneValueNotNull);
    }
    if ((dirtyFlags & 0x600020L) != 0) {
        this.toolbar.setIsApplyVisible(vmIsApplyVisibleValue);
    }
    if ((dirtyFlags & 0x600001L) != 0) {
        this.toolbar.setIsMoreVisible(vmIsMoreVisibleValue);
    }
    if ((dirtyFlags & 0x600080L) != 0) {
        this.universe.setUniverse(vmUniverseValue);
        TextViewBindingAdapters.isVisible(this.universe.getRoot(), vmUniverseValueNotNull);
    }
    // Runs each included binding's pending work after all the setters above, so the children bind
    // with this pass's values.
    ViewDataBinding.executeBindingsOn(this.toolbar);
    ViewDataBinding.executeBindingsOn(this.layoutImage);
    ViewDataBinding.executeBindingsOn(this.description);
    ViewDataBinding.executeBindingsOn(this.introductionDetail);
    ViewDataBinding.executeBindingsOn(this.firstMessage);
    ViewDataBinding.executeBindingsOn(this.universe);
    ViewDataBinding.executeBindingsOn(this.scene);
  }
}
