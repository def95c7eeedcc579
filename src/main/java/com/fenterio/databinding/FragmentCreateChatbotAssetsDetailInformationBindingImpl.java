/*
 * Binds the detail-information form of the chatbot-asset creation screen. Nine included sub-layout
 * bindings share one view model. Three groups of sections are shown according to the asset type:
 * the character fields, the relationship section, or the time frame and place sections. A header
 * view without binding expressions is bound by hand through bindSectionHeader during construction.
 * As in the base form, the onChange handlers, setVm and invalidateAll set bits in mDirtyFlags, and
 * executeBindings takes and clears them. It then pushes the view model to the children, updates
 * visibility and runs every child binding.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import observable.ObservableValue2;
import observable.StateFlowHolder;
import types.ChatBotAssetsType;
import util.ViewFinder;
import view.ViewBindingAdapters;
import viewmodel.CreateChatbotAssetsDetailViewModel;

public class FragmentCreateChatbotAssetsDetailInformationBindingImpl extends FragmentCreateChatbotAssetsDetailInformationBinding
{
  /**
   * Five parent views hold includes: slot 1 has job, personality, speaking style and favorites
   * (slots 7 to 10), slot 2 relationship (11), slot 3 time frame and place (12, 13), slot 4 other
   * details (14) and slot 5 the world-book include (15).
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Id-only views land in slots 6, 16 and 17; slot 6 is the header that bindSectionHeader turns
   * into a SectionHeaderBinding.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
  
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
  
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
  
  /**
   * Bits are 0x1 personality, 0x2 other details, 0x4 job, 0x8 relationship, 0x10 place, 0x20
   * favorites, 0x40 time frame, 0x80 speaking style and 0x200 world books, plus 0x100 asset type,
   * 0x400 new view model and 0x800 full refresh. It starts at -1, but the constructor's
   * invalidateAll replaces it with 2048.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, new String[] { "layout_create_chatbot_job", "layout_create_chatbot_personality", "layout_create_chatbot_speaking_style", "layout_create_chatbot_favorites" }, new int[] { 7, 8, 9, 10 }, new int[] { 2131558852, 2131558855, 2131558860, 2131558848 });
    sIncludes.setIncludes(2, new String[] { "layout_create_chatbot_relationship" }, new int[] { 11 }, new int[] { 2131558859 });
    sIncludes.setIncludes(3, new String[] { "layout_create_chatbot_time_frame", "layout_create_chatbot_place" }, new int[] { 12, 13 }, new int[] { 2131558862, 2131558856 });
    sIncludes.setIncludes(4, new String[] { "layout_create_chatbot_other_details" }, new int[] { 14 }, new int[] { 2131558854 });
    sIncludes.setIncludes(5, new String[] { "layout_create_chatbot_world_book" }, new int[] { 15 }, new int[] { 2131558863 });
    sViewsWithIds.put(2131362809, 6);
    sViewsWithIds.put(2131362770, 16);
    sViewsWithIds.put(2131361897, 17);
  }
  
  public FragmentCreateChatbotAssetsDetailInformationBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 18 matches the slot count in sIncludes; slot 0 is the root ConstraintLayout.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 18, sIncludes, sViewsWithIds));
  }
  
  private FragmentCreateChatbotAssetsDetailInformationBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // 10 local fields, ids 0 to 9 in onFieldChange. Slot 6 is converted before the super call
    // because it holds a plain view, not a binding. The container in slot 5, passed last, is what
    // the class later uses as worldBooksContainer.
    super(paramDataBindingComponent, paramView, 10, (View)paramArrayOfObject[17], (LinearLayoutCompat)paramArrayOfObject[16], (LayoutCreateChatbotFavoritesBinding)paramArrayOfObject[10], (CreateChatbotJobBindingBase)paramArrayOfObject[7], bindSectionHeader(paramArrayOfObject[6]), (CreateChatbotOtherDetailsBindingBase)paramArrayOfObject[14], (LayoutCreateChatbotPersonalityBinding)paramArrayOfObject[8], (LayoutCreateChatbotPlaceBinding)paramArrayOfObject[13], (LayoutCreateChatbotRelationshipBinding)paramArrayOfObject[11], (LayoutCreateChatbotSpeakingStyleBinding)paramArrayOfObject[9], (LayoutCreateChatbotTimeFrameBinding)paramArrayOfObject[12], (LayoutCreateChatbotWorldBooksBinding)paramArrayOfObject[15], (LinearLayoutCompat)paramArrayOfObject[5]);
    // Only the nine include bindings are registered as contained; the header from slot 6 is not
    // observable, so it never reaches onFieldChange.
    setContainedBinding(this.layoutFavorite);
    setContainedBinding(this.layoutJob);
    setContainedBinding(this.layoutOtherDetails);
    setContainedBinding(this.layoutPersonality);
    setContainedBinding(this.layoutPlace);
    setContainedBinding(this.layoutRelationship);
    setContainedBinding(this.layoutSpeakingStyle);
    setContainedBinding(this.layoutTimeFrame);
    setContainedBinding(this.layoutWorldBooks);
    this.mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayoutCompat)paramArrayOfObject[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayoutCompat)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayoutCompat)paramArrayOfObject[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayoutCompat)paramArrayOfObject[4];
    this.mboundView4.setTag(null);
    // The world-book container's tag is cleared like the other bound parents; its visibility is
    // not changed anywhere in this class.
    this.worldBooksContainer.setTag(null);
    setRootTag(paramView);
    // Sets the full-refresh bit so the first pass hands out the view model and sets all three
    // visibility groups.
    invalidateAll();
  }
  
  // Binds the plain view-binding header at index 6; fails if one of its required children is missing.
  private static SectionHeaderBinding bindSectionHeader(Object paramObject) {
    // A null slot yields a null header rather than an exception.
    if (paramObject == null)
      return null; 
    View view = (View)paramObject;
    // missingId starts as the first child's id, so a failed first lookup names that id; it moves
    // to the second id only after the first child was found.
    int missingId = 2131361914;
    AppCompatTextView firstTextView = (AppCompatTextView)ViewFinder.findChildViewById(view, 2131361914);
    if (firstTextView != null) {
      // The root itself must be a LinearLayoutCompat; it is passed twice, as the root and as a
      // container field of the header binding.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat)view;
      AppCompatTextView secondTextView = (AppCompatTextView)ViewFinder.findChildViewById(view, 2131363759);
      if (secondTextView != null)
        return new SectionHeaderBinding(rootLayout, firstTextView, rootLayout, secondTextView); 
      missingId = 2131363759;
    } 
    // Example: first child found, second absent, so missingId is the second id and the exception
    // message ends with that id's full resource name.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  /**
   * Marks the bit only for property id 0, the whole-object change; other ids return false without
   * a rebind, as in every handler below.
   */
  private boolean onChangeLayoutFavorite(LayoutCreateChatbotFavoritesBinding paramLayoutCreateChatbotFavoritesBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutJob(CreateChatbotJobBindingBase paramCreateChatbotJobBindingBase, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutOtherDetails(CreateChatbotOtherDetailsBindingBase paramCreateChatbotOtherDetailsBindingBase, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutPersonality(LayoutCreateChatbotPersonalityBinding paramLayoutCreateChatbotPersonalityBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutPlace(LayoutCreateChatbotPlaceBinding paramLayoutCreateChatbotPlaceBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutRelationship(LayoutCreateChatbotRelationshipBinding paramLayoutCreateChatbotRelationshipBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutSpeakingStyle(LayoutCreateChatbotSpeakingStyleBinding paramLayoutCreateChatbotSpeakingStyleBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutTimeFrame(LayoutCreateChatbotTimeFrameBinding paramLayoutCreateChatbotTimeFrameBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeLayoutWorldBooks(LayoutCreateChatbotWorldBooksBinding paramLayoutCreateChatbotWorldBooksBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x200L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * 0x100 is the only handler bit inside 0xD00. Child-layout bits trigger no visibility work here;
   * those children re-run themselves through executeBindingsOn.
   */
  private boolean onChangeVmChatBotAssetsType(ObservableValue2<ChatBotAssetsType> paramObservableValue2, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x100L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // Taking and clearing the flags under the lock means changes arriving mid-pass set new bits
      // for the next pass instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // The view model is read once into a local, so the whole pass works on one instance.
    CreateChatbotAssetsDetailViewModel createChatbotAssetsDetailViewModel = this.mVm;
    boolean bool1 = false;
    boolean bool2 = false;
    boolean bool3 = false;
    ChatBotAssetsType chatBotAssetsType = null;
    // 0xD00 is an asset-type change (0x100), a new view model (0x400) or a full refresh (0x800).
    if ((l & 0xD00L) != 0L) {
      StateFlowHolder stateFlowHolder = null;
      if (createChatbotAssetsDetailViewModel != null)
        stateFlowHolder = createChatbotAssetsDetailViewModel.assetsType; 
      androidx.databinding.o_2.a(this, 8, stateFlowHolder);
      if (stateFlowHolder != null)
        chatBotAssetsType = (ChatBotAssetsType)stateFlowHolder.flow.getValue(); 
      // The three flags are exclusive, so at most one is true. Example: SCENE sets only bool3,
      // UNIVERSE only bool2 and CHARACTER only bool1.
      if (chatBotAssetsType == ChatBotAssetsType.SCENE) {
        bool3 = true;
      } else {
        bool3 = false;
      } 
      if (chatBotAssetsType == ChatBotAssetsType.UNIVERSE) {
        bool2 = true;
      } else {
        bool2 = false;
      } 
      if (chatBotAssetsType == ChatBotAssetsType.CHARACTER)
        bool1 = true; 
    } 
    // 0xC00 is a new view model or a full refresh; all nine includes get the same view model, so
    // they read one shared state.
    if ((l & 0xC00L) != 0L) {
      this.layoutFavorite.setVm(createChatbotAssetsDetailViewModel);
      this.layoutJob.setVm(createChatbotAssetsDetailViewModel);
      this.layoutOtherDetails.setVm(createChatbotAssetsDetailViewModel);
      this.layoutPersonality.setVm(createChatbotAssetsDetailViewModel);
      this.layoutPlace.setVm(createChatbotAssetsDetailViewModel);
      this.layoutRelationship.setVm(createChatbotAssetsDetailViewModel);
      this.layoutSpeakingStyle.setVm(createChatbotAssetsDetailViewModel);
      this.layoutTimeFrame.setVm(createChatbotAssetsDetailViewModel);
      this.layoutWorldBooks.setVm(createChatbotAssetsDetailViewModel);
    } 
    // mboundView1 (job, personality, speaking style, favorites) shows for CHARACTER, mboundView2
    // (relationship) for UNIVERSE and mboundView3 (time frame, place) for SCENE; mboundView4 and
    // the world-book container are not toggled here.
    if ((l & 0xD00L) != 0L) {
      LinearLayoutCompat linearLayoutCompat = this.mboundView1;
      ViewBindingAdapters.setVisible((View)linearLayoutCompat, bool1);
      linearLayoutCompat = this.mboundView2;
      ViewBindingAdapters.setVisible((View)linearLayoutCompat, bool2);
      linearLayoutCompat = this.mboundView3;
      ViewBindingAdapters.setVisible((View)linearLayoutCompat, bool3);
    } 
    // All nine children run on every pass in layout order, after receiving the view model above,
    // whatever bits were set.
    executeBindingsOn((ViewDataBinding)this.layoutJob);
    executeBindingsOn((ViewDataBinding)this.layoutPersonality);
    executeBindingsOn((ViewDataBinding)this.layoutSpeakingStyle);
    executeBindingsOn((ViewDataBinding)this.layoutFavorite);
    executeBindingsOn((ViewDataBinding)this.layoutRelationship);
    executeBindingsOn((ViewDataBinding)this.layoutTimeFrame);
    executeBindingsOn((ViewDataBinding)this.layoutPlace);
    executeBindingsOn((ViewDataBinding)this.layoutOtherDetails);
    executeBindingsOn((ViewDataBinding)this.layoutWorldBooks);
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has bits left or any child still has work; children are checked in
    // the same order as executeBindings, and the first pending one ends the check.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.layoutJob.hasPendingBindings())
      return true; 
    if (this.layoutPersonality.hasPendingBindings())
      return true; 
    if (this.layoutSpeakingStyle.hasPendingBindings())
      return true; 
    if (this.layoutFavorite.hasPendingBindings())
      return true; 
    if (this.layoutRelationship.hasPendingBindings())
      return true; 
    if (this.layoutTimeFrame.hasPendingBindings())
      return true; 
    if (this.layoutPlace.hasPendingBindings())
      return true; 
    if (this.layoutOtherDetails.hasPendingBindings())
      return true; 
    if (this.layoutWorldBooks.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment leaves only 0x800, which is in both 0xD00 and 0xC00, so the next pass redoes
      // the view-model handoff and all visibility.
      this.mDirtyFlags = 2048L;
    } 
    this.layoutJob.invalidateAll();
    this.layoutPersonality.invalidateAll();
    this.layoutSpeakingStyle.invalidateAll();
    this.layoutFavorite.invalidateAll();
    this.layoutRelationship.invalidateAll();
    this.layoutTimeFrame.invalidateAll();
    this.layoutPlace.invalidateAll();
    this.layoutOtherDetails.invalidateAll();
    this.layoutWorldBooks.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Local field ids are 0 personality, 1 other details, 2 job, 3 relationship, 4 place, 5
    // favorites, 6 time frame, 7 speaking style, 8 the asset-type holder and 9 world books; id 0
    // leaves the switch and goes to the personality handler, and any other id returns false.
    switch (paramInt1) {
      default:
        return false;
      case 9:
        return onChangeLayoutWorldBooks((LayoutCreateChatbotWorldBooksBinding)paramObject, paramInt2);
      case 8:
        return onChangeVmChatBotAssetsType((ObservableValue2)paramObject, paramInt2);
      case 7:
        return onChangeLayoutSpeakingStyle((LayoutCreateChatbotSpeakingStyleBinding)paramObject, paramInt2);
      case 6:
        return onChangeLayoutTimeFrame((LayoutCreateChatbotTimeFrameBinding)paramObject, paramInt2);
      case 5:
        return onChangeLayoutFavorite((LayoutCreateChatbotFavoritesBinding)paramObject, paramInt2);
      case 4:
        return onChangeLayoutPlace((LayoutCreateChatbotPlaceBinding)paramObject, paramInt2);
      case 3:
        return onChangeLayoutRelationship((LayoutCreateChatbotRelationshipBinding)paramObject, paramInt2);
      case 2:
        return onChangeLayoutJob((CreateChatbotJobBindingBase)paramObject, paramInt2);
      case 1:
        return onChangeLayoutOtherDetails((CreateChatbotOtherDetailsBindingBase)paramObject, paramInt2);
      case 0:
        break;
    } 
    return onChangeLayoutPersonality((LayoutCreateChatbotPersonalityBinding)paramObject, paramInt2);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    // The owner goes to every include, so their lifecycle-aware observables follow the same
    // lifecycle as this binding.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.layoutJob.setLifecycleOwner(paramLifecycleOwner);
    this.layoutPersonality.setLifecycleOwner(paramLifecycleOwner);
    this.layoutSpeakingStyle.setLifecycleOwner(paramLifecycleOwner);
    this.layoutFavorite.setLifecycleOwner(paramLifecycleOwner);
    this.layoutRelationship.setLifecycleOwner(paramLifecycleOwner);
    this.layoutTimeFrame.setLifecycleOwner(paramLifecycleOwner);
    this.layoutPlace.setLifecycleOwner(paramLifecycleOwner);
    this.layoutOtherDetails.setLifecycleOwner(paramLifecycleOwner);
    this.layoutWorldBooks.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // 107 is the variable id routed to setVm; any other id returns false.
    if (107 == paramInt) {
      setVm((CreateChatbotAssetsDetailViewModel)paramObject);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setVm(CreateChatbotAssetsDetailViewModel paramCreateChatbotAssetsDetailViewModel) {
    this.mVm = paramCreateChatbotAssetsDetailViewModel;
    synchronized (this) {
      // 0x400 is in both masks, so the next pass hands the new view model to the children and
      // recomputes visibility from its asset type.
      this.mDirtyFlags |= 0x400L;
    } 
    notifyPropertyChanged(107);
    // requestRebind schedules executeBindings rather than running it right away.
    super.requestRebind();
  }
}
