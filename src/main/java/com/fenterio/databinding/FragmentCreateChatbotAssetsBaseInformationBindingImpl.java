/*
 * Binds the base-information form of the chatbot-asset creation screen. It wires seven included
 * sub-layout bindings (image, name, gender, age, introduction, tag, publish) to one shared view
 * model. It shows or hides the age, gender and introduction sections according to the view model's
 * asset type. All pending work lives in the mDirtyFlags bit set: the onChange handlers, setVm and
 * invalidateAll set bits under a lock, and executeBindings takes and clears them in one step. It
 * then hands out the view model, updates visibility and runs each child binding. The constructor
 * ends with invalidateAll, so the first pass refreshes everything.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import observable.ObservableValue2;
import observable.StateFlowHolder;
import types.ChatBotAssetsType;
import view.ViewBindingAdapters;
import viewmodel.CreateChatbotAssetsBaseViewModel;

public class FragmentCreateChatbotAssetsBaseInformationBindingImpl extends FragmentCreateChatbotAssetsBaseInformationBinding
{
  /**
   * Describes which included layouts sit under which parent view: each setIncludes call gives the
   * parent's slot, the include tags, the slots the child bindings take in the bound-object array,
   * and their layout resource ids.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps view resource ids to array slots for views that have ids but no binding expressions; here
   * slots 11 and 12, which the constructor casts to the ScrollView and the plain View.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
  
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
  
  /**
   * Bits are 0x1 gender, 0x2 publish, 0x4 image, 0x8 introduction, 0x20 age, 0x40 name and 0x80
   * tag child changes, 0x10 asset-type change, 0x100 new view model and 0x200 full refresh. 0x400
   * and 0x800 are only ever set on the local copy inside executeBindings. The -1 start value is
   * replaced by 512 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  
  static {
    // 13 is the total slot count of the bound-object array, matching the count passed to
    // mapBindings; slot 0 is the root ConstraintLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, new String[] { "layout_create_chatbot_image" }, new int[] { 4 }, new int[] { 2131558850 });
    sIncludes.setIncludes(2, new String[] { "layout_create_chatbot_name", "layout_create_chatbot_gender", "layout_create_chatbot_age", "layout_create_chatbot_introduction" }, new int[] { 5, 6, 7, 8 }, new int[] { 2131558853, 2131558849, 2131558847, 2131558851 });
    sIncludes.setIncludes(3, new String[] { "layout_create_chatbot_tag", "layout_create_chatbot_publish" }, new int[] { 9, 10 }, new int[] { 2131558861, 2131558858 });
    sViewsWithIds.put(2131363307, 11);
    sViewsWithIds.put(2131361897, 12);
  }
  
  public FragmentCreateChatbotAssetsBaseInformationBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    // mapBindings walks the inflated tree once and fills a 13-element array with views and child
    // bindings at the slots declared in the static block; the private constructor then reads those
    // slots by index.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 13, sIncludes, sViewsWithIds));
  }
  
  private FragmentCreateChatbotAssetsBaseInformationBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 8 is the number of observed local fields, one per id handled in onFieldChange (0 to 7);
    // the slot indices used in these casts must match the slots declared in sIncludes and
    // sViewsWithIds or the casts fail.
    super(paramDataBindingComponent, paramView, 8, (View)paramArrayOfObject[12], (androidx.appcompat.widget.LinearLayoutCompat)paramArrayOfObject[1], (LayoutCreateChatbotAgeBinding)paramArrayOfObject[7], (LayoutCreateChatbotGenderBinding)paramArrayOfObject[6], (LayoutCreateChatbotImageBinding)paramArrayOfObject[4], (LayoutCreateChatbotIntroductionBinding)paramArrayOfObject[8], (CreateChatbotNameBindingBase)paramArrayOfObject[5], (LayoutCreateChatbotPublishBinding)paramArrayOfObject[10], (LayoutCreateChatbotTagBinding)paramArrayOfObject[9], (ScrollView)paramArrayOfObject[11]);
    this.layout.setTag(null);
    // Registering each include as a contained binding lets changes in it reach this binding
    // through onFieldChange.
    setContainedBinding(this.layoutAge);
    setContainedBinding(this.layoutGender);
    setContainedBinding(this.layoutImage);
    setContainedBinding(this.layoutIntroduction);
    setContainedBinding(this.layoutName);
    setContainedBinding(this.layoutPublish);
    setContainedBinding(this.layoutTag);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout)paramArrayOfObject[0];
    // Tags on bound views are cleared once the view has been captured into its field.
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat)paramArrayOfObject[3];
    this.mboundView3.setTag(null);
    setRootTag(paramView);
    // Sets the full-refresh bit and requests the first rebind, so every section is evaluated once
    // even before a view model is set.
    invalidateAll();
  }
  
  /**
   * Marks the bit only for property id 0, the whole-object change; any other id returns false,
   * leaves the flags unchanged and requests no rebind. The handlers below follow the same rule,
   * each with its own bit.
   */
  private boolean onChangeLayoutAge(LayoutCreateChatbotAgeBinding paramLayoutCreateChatbotAgeBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutGender(LayoutCreateChatbotGenderBinding paramLayoutCreateChatbotGenderBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutImage(LayoutCreateChatbotImageBinding paramLayoutCreateChatbotImageBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutIntroduction(LayoutCreateChatbotIntroductionBinding paramLayoutCreateChatbotIntroductionBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutName(CreateChatbotNameBindingBase paramCreateChatbotNameBindingBase, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutPublish(LayoutCreateChatbotPublishBinding paramLayoutCreateChatbotPublishBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutTag(LayoutCreateChatbotTagBinding paramLayoutCreateChatbotTagBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * 0x10 is the only handler bit that appears in the masks of executeBindings; the layout bits 0x1
   * to 0x80 cause no visibility work here.
   */
  private boolean onChangeVmChatBotAssetsType(ObservableValue2<ChatBotAssetsType> paramObservableValue2, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // Reading and clearing the flags in one locked step means a change arriving during this pass
      // sets fresh bits for a later pass instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // The view model is read once into a local, so the whole pass works on one instance.
    CreateChatbotAssetsBaseViewModel createChatbotAssetsBaseViewModel = this.mVm;
    ChatBotAssetsType chatBotAssetsType = null;
    boolean bool1;
    boolean bool2 = false;
    // 0x310 covers an asset-type change, a new view model or a full refresh; any of these
    // recomputes visibility.
    if ((l & 0x310L) != 0L) {
      StateFlowHolder stateFlowHolder = null;
      if (createChatbotAssetsBaseViewModel != null)
        stateFlowHolder = createChatbotAssetsBaseViewModel.assetsType; 
      androidx.databinding.o_2.a(this, 4, stateFlowHolder);
      // With no view model the holder and type stay null, so bool1 is false and every
      // type-dependent section ends up hidden.
      if (stateFlowHolder != null)
        chatBotAssetsType = (ChatBotAssetsType)stateFlowHolder.flow.getValue(); 
      // Example: CHARACTER gives bool1 true and sets 0x800; SCENE gives false and sets 0x400,
      // after which bool3 checks for UNIVERSE.
      bool1 = (chatBotAssetsType == ChatBotAssetsType.CHARACTER);
      if (bool1) {
        l |= 0x800L;
      } else {
        l |= 0x400L;
      } 
    } else {
      bool1 = false;
    } 
    // bool3 can only be true when the 0x400 branch was taken, so it is true just for UNIVERSE; for
    // SCENE or null both bool1 and bool3 are false.
    boolean bool3 = ((l & 0x400L) != 0L && chatBotAssetsType == ChatBotAssetsType.UNIVERSE);
    if ((l & 0x310L) != 0L)
      // The introduction is shown for characters and universes
      bool2 = bool1 ? true : bool3; 
    if ((l & 0x310L) != 0L) {
      // Age and gender show only for CHARACTER.
      ViewBindingAdapters.setVisible(this.layoutAge.getRoot(), bool1);
      ViewBindingAdapters.setVisible(this.layoutGender.getRoot(), bool1);
      ViewBindingAdapters.setVisible(this.layoutIntroduction.getRoot(), bool2);
    } 
    // 0x300 is a new view model or a full refresh; the same view model goes to all seven includes
    // so they read one shared state.
    if ((l & 0x300L) != 0L) {
      this.layoutAge.setVm(createChatbotAssetsBaseViewModel);
      this.layoutGender.setVm(createChatbotAssetsBaseViewModel);
      this.layoutImage.setVm(createChatbotAssetsBaseViewModel);
      this.layoutIntroduction.setVm(createChatbotAssetsBaseViewModel);
      this.layoutName.setVm(createChatbotAssetsBaseViewModel);
      this.layoutPublish.setVm(createChatbotAssetsBaseViewModel);
      this.layoutTag.setVm(createChatbotAssetsBaseViewModel);
    } 
    // Children run on every pass whatever the flags, after receiving the view model above.
    executeBindingsOn(this.layoutImage);
    executeBindingsOn(this.layoutName);
    executeBindingsOn(this.layoutGender);
    executeBindingsOn(this.layoutAge);
    executeBindingsOn(this.layoutIntroduction);
    executeBindingsOn(this.layoutTag);
    executeBindingsOn(this.layoutPublish);
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has bits left or any child still has work; children are checked in
    // the same order they are executed.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.layoutImage.hasPendingBindings())
      return true; 
    if (this.layoutName.hasPendingBindings())
      return true; 
    if (this.layoutGender.hasPendingBindings())
      return true; 
    if (this.layoutAge.hasPendingBindings())
      return true; 
    if (this.layoutIntroduction.hasPendingBindings())
      return true; 
    if (this.layoutTag.hasPendingBindings())
      return true; 
    if (this.layoutPublish.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR: only the full-refresh bit 0x200 remains, and it is in both masks, so
      // the view-model handoff and visibility are both redone.
      this.mDirtyFlags = 512L;
    } 
    this.layoutImage.invalidateAll();
    this.layoutName.invalidateAll();
    this.layoutGender.invalidateAll();
    this.layoutAge.invalidateAll();
    this.layoutIntroduction.invalidateAll();
    this.layoutTag.invalidateAll();
    this.layoutPublish.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // paramInt1 is the local field id given when the object was observed; id 4 is the asset-type
    // holder, and id 0 leaves the switch and goes to the gender handler.
    switch (paramInt1) {
      default:
        return false;
      case 7:
        return onChangeLayoutTag((LayoutCreateChatbotTagBinding)paramObject, paramInt2);
      case 6:
        return onChangeLayoutName((CreateChatbotNameBindingBase)paramObject, paramInt2);
      case 5:
        return onChangeLayoutAge((LayoutCreateChatbotAgeBinding)paramObject, paramInt2);
      case 4:
        return onChangeVmChatBotAssetsType((ObservableValue2)paramObject, paramInt2);
      case 3:
        return onChangeLayoutIntroduction((LayoutCreateChatbotIntroductionBinding)paramObject, paramInt2);
      case 2:
        return onChangeLayoutImage((LayoutCreateChatbotImageBinding)paramObject, paramInt2);
      case 1:
        return onChangeLayoutPublish((LayoutCreateChatbotPublishBinding)paramObject, paramInt2);
      case 0:
        break;
    } 
    return onChangeLayoutGender((LayoutCreateChatbotGenderBinding)paramObject, paramInt2);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Each include gets the same owner, so lifecycle-aware observables in the children follow the
    // same lifecycle as this binding.
    this.layoutImage.setLifecycleOwner(paramLifecycleOwner);
    this.layoutName.setLifecycleOwner(paramLifecycleOwner);
    this.layoutGender.setLifecycleOwner(paramLifecycleOwner);
    this.layoutAge.setLifecycleOwner(paramLifecycleOwner);
    this.layoutIntroduction.setLifecycleOwner(paramLifecycleOwner);
    this.layoutTag.setLifecycleOwner(paramLifecycleOwner);
    this.layoutPublish.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // 107 is the variable id routed to setVm; any other id returns false.
    if (107 == paramInt) {
      setVm((CreateChatbotAssetsBaseViewModel)paramObject);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setVm(CreateChatbotAssetsBaseViewModel paramCreateChatbotAssetsBaseViewModel) {
    this.mVm = paramCreateChatbotAssetsBaseViewModel;
    synchronized (this) {
      // 0x100 makes the next pass redo both the view-model handoff and the visibility checks.
      this.mDirtyFlags |= 0x100L;
    } 
    // Listeners on this binding learn that the variable changed, and requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(107);
    super.requestRebind();
  }
}
