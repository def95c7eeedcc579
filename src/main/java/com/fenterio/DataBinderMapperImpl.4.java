package com.fenterio;

import app.integration.SupportUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import eightbitlab.com.blurview.BlurView;
import app.databinding.ViewIdFlagBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.ReadFragmentBinding;
import app.databinding.RecyclerBinding3;
import app.databinding.CensorshipThemeBinding;
import app.databinding.TopupFormBinding;
import app.databinding.TopupProductBinding;
import app.databinding.RatingBindingBase;
import app.databinding.TopupFormBinding2;
import app.databinding.TopupFormBinding2.InputListener;
import app.databinding.ShampooTopupBinding;
import app.databinding.SimpleBinding;
import app.databinding.TriggerBinding;
import app.databinding.GalleryBinding;
import app.databinding.ChatBotBinding4;
import app.databinding.ToolbarChatBotBinding;
import app.databinding.PaidPlanBinding;
import app.databinding.SettingsContentBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.ToolbarBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.LongTermMemoriesBinding;
import app.databinding.EditFormBinding;
import app.databinding.EmptyStateBinding5;
import app.databinding.LongTermMemoriesBinding3;
import app.databinding.SigningTermsBinding2;
import app.databinding.ToolbarScreenBinding;
import app.databinding.PurchaseOptionBinding;
import app.databinding.ItemBindingBase;
import app.databinding.CommonRecyclerBinding;
import app.databinding.CommonRecyclerAltBinding;
import app.databinding.FlagTextBinding;
import app.databinding.MyProfileBinding2;
import app.databinding.ToolbarViewPagerBindingImpl;
import app.databinding.RecyclerViewBinding3;
import app.databinding.ListContainerBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.TabPagerBinding8;
import app.databinding.RecyclerBinding11;
import app.databinding.FrameBinding3;
import app.databinding.ShampooBinding;
import app.databinding.MyPageBinding2;
import app.databinding.StudioCreateBinding;
import app.databinding.TabPagerBinding9;
import app.databinding.TripleTextBinding;
import app.databinding.RefreshListBinding;
import app.databinding.ToolbarInputBinding;
import app.databinding.ToolbarInputBinding.TextChangeListener;
import app.databinding.GridBinding3;
import app.databinding.ListBinding3;
import app.databinding.TitleDetailBinding2;
import app.databinding.MultiViewBinding;
import app.databinding.TopupFragmentBinding;
import app.databinding.PopupBannerBinding;
import app.databinding.StatusDetailBinding;
import app.databinding.ToastBinding;
import app.databinding.RecyclerListBinding7;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.RecyclerListBinding8;
import app.databinding.TopUpFreeBinding;
import app.databinding.ReadBinding;
import app.databinding.TopupBinding;
import app.databinding.ToolbarTabsBinding2;
import app.databinding.ShampooBinding2;

/**
 * Maps layout ids to their binding classes. Each branch checks the root tag, builds the binding
 * and returns it with every expression marked for evaluation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout numbers 101 to 150 after checking the root view's tag.
    public static ViewDataBinding bindLayout(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, LongTermMemoriesBinding3.sIncludes, LongTermMemoriesBinding3.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    // Views with binding expressions carry a tag only so mapBindings can find
                    // them; clearing it afterwards leaves the plain tag free. Views not listed
                    // here keep whatever tag they had.
                    binding.button.setTag(null);
                    binding.chip.setTag(null);
                    binding.secondChip.setTag(null);
                    ViewDataBinding censorshipBinding = binding.censorshipTheme;
                    if (censorshipBinding != null) {
                        // Linking the include to this binding routes a rebind requested by the
                        // child through the parent, so both are evaluated in one pass. The null
                        // check covers an include slot that comes back empty.
                        censorshipBinding.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.layout.setTag(null);
                    ViewDataBinding toolbarBinding = binding.toolbar;
                    if (toolbarBinding != null) {
                        toolbarBinding.mContainingBinding = binding;
                    }
                    // setRootTag stores the binding on the root view; DataBindingUtil.getBinding
                    // and findBinding read it from there later.
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, ToolbarScreenBinding.sIncludes, ToolbarScreenBinding.sViewsWithIds);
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
                    ViewDataBinding toolbarBinding = binding.toolbar;
                    if (toolbarBinding != null) {
                        toolbarBinding.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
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
                    Object viewsWithIds = CommonRecyclerBinding.sViewsWithIds;
                    // Two slots, the root at 0 and the list at 1. There are no includes, so null
                    // takes their place, and only the id table is passed.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, CommonRecyclerBinding.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    CommonRecyclerBinding binding = new CommonRecyclerBinding(bindingComponent, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, RecyclerViewBinding3.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    RecyclerViewBinding3 binding = new RecyclerViewBinding3(bindingComponent, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, RecyclerPanelBinding.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    RecyclerPanelBinding binding = new RecyclerPanelBinding(bindingComponent, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 108:
                {
                    if (!"layout/fragment_my_user_persona_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_my_user_persona is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerBinding11.sViewsWithIds;
                    // Same two-slot shape: root at 0, list at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, RecyclerBinding11.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    RecyclerBinding11 binding = new RecyclerBinding11(bindingComponent, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 109:
                {
                    if (!"layout/fragment_navigation_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_navigation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = MyPageBinding2.sIncludes;
                    // Twelve slots, indices 0 to 11. Slot 7 is an include that arrives as a
                    // binding object, so it is cast directly instead of going through bind.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, MyPageBinding2.sIncludes, MyPageBinding2.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding toastBinding = binding.toast;
                    if (toastBinding != null) {
                        toastBinding.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.firstImage.setTag(null);
                    binding.secondImage.setTag(null);
                    binding.thirdImage.setTag(null);
                    binding.fourthImage.setTag(null);
                    binding.textView.setTag(null);
                    binding.fifthImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 110:
                {
                    if (!"layout/fragment_notification_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_notification is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TabPagerBinding9.sViewsWithIds;
                    // Eight slots with no includes, so null is passed in their place. The root at
                    // index 0 is a LinearLayoutCompat here, not a ConstraintLayout, and the cast
                    // on the cleared line has to match it.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, TabPagerBinding9.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[6];
                    ConstraintLayout secondLayout = (ConstraintLayout) bindings[5];
                    TabLayout tabLayout = (TabLayout) bindings[4];
                    Object topupView = bindings[3];
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    AppCompatTextView textView = (AppCompatTextView) bindings[7];
                    ViewPager2 viewPager = (ViewPager2) bindings[2];
                    TabPagerBinding9 binding = new TabPagerBinding9(bindingComponent, view, layout, tabLayout, topupFragment, textView, viewPager);
                    binding.mDirtyFlags = -1L;
                    binding.layout.setTag(null);
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.viewPager.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, RefreshListBinding.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[0];
                    RefreshListBinding binding = new RefreshListBinding(bindingComponent, view, recyclerView, refreshLayout);
                    binding.mDirtyFlags = -1L;
                    binding.refreshLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 112:
                {
                    if (!"layout/fragment_notification_setting_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_notification_setting is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ListBinding3.sViewsWithIds;
                    // Five slots, but only the list at index 4 reaches the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ListBinding3.sViewsWithIds);
                    AppBarLayout appBar = (AppBarLayout) bindings[1];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[2];
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[4];
                    View extraView = (View) bindings[3];
                    ListBinding3 binding = new ListBinding3(bindingComponent, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 113:
                if (!"layout/fragment_open_popup_banner_0".equals(tag)) {
                    String message = SupportUtils.concatValue(tag, "The tag for fragment_open_popup_banner is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PopupBannerBinding(bindingComponent, view);
            case 114:
                {
                    if (!"layout/fragment_page_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_page is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerListBinding7.sViewsWithIds;
                    // Three slots: root at 0, the topup include view at 1 and the list at 2.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, RecyclerListBinding7.sViewsWithIds);
                    Object topupView = bindings[1];
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[2];
                    // This constructor takes the root view before the component, the reverse of
                    // most branches here.
                    RecyclerListBinding7 binding = new RecyclerListBinding7(view, bindingComponent, recyclerView, topupFragment);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 115:
                {
                    if (!"layout/fragment_post_list_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_post_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerListBinding8.sViewsWithIds;
                    // Same two-slot shape: root at 0, list at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, RecyclerListBinding8.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    RecyclerListBinding8 binding = new RecyclerListBinding8(bindingComponent, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, TabbedPagerBinding.sIncludes, TabbedPagerBinding.sViewsWithIds);
                    TabLayout tabLayout = (TabLayout) bindings[3];
                    Object topupView = bindings[1];
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    ToolbarBinding toolbar = (ToolbarBinding) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[4];
                    TabbedPagerBinding binding = new TabbedPagerBinding(bindingComponent, view, tabLayout, topupFragment, toolbar, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBinding toolbarBinding = binding.toolbar;
                    if (toolbarBinding != null) {
                        toolbarBinding.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, TopupFormBinding2.sViewsWithIds);
                    FrameLayout frame = (FrameLayout) bindings[5];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[4];
                    AppCompatEditText editText = (AppCompatEditText) bindings[2];
                    AppCompatTextView textView = (AppCompatTextView) bindings[1];
                    MaterialButton button = (MaterialButton) bindings[3];
                    TopupFormBinding2 binding = new TopupFormBinding2(bindingComponent, view, frame, editText, textView, button);
                    // The attribute-change listener receives the binding it belongs to. It is
                    // assigned before invalidateAll, so it is already in place when the first
                    // rebind is requested.
                    binding.editTextAttrChanged = new InputListener(binding);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.editText.setTag(null);
                    binding.textView.setTag(null);
                    binding.button.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 122:
                {
                    if (!"layout/fragment_report_result_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_report_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SimpleBinding.sViewsWithIds;
                    // Five slots, and all four non-root views go to the constructor in their own
                    // order, for example slot 4 as the second view argument.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, SimpleBinding.sViewsWithIds);
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[4];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[3];
                    SimpleBinding binding = new SimpleBinding(bindingComponent, view, firstImage, firstText, secondImage, secondText);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 123:
                {
                    if (!"layout/fragment_service_center_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_service_center is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GalleryBinding.sViewsWithIds;
                    // Nine slots, indices 0 to 8. Only the list and the two cards are handed to
                    // the binding.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, GalleryBinding.sViewsWithIds);
                    AppBarLayout appBar = (AppBarLayout) bindings[1];
                    LinearLayout linearLayout = (LinearLayout) bindings[6];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[2];
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[5];
                    MaterialCardView firstCard = (MaterialCardView) bindings[8];
                    MaterialCardView secondCard = (MaterialCardView) bindings[7];
                    AppCompatTextView textView = (AppCompatTextView) bindings[4];
                    View extraView = (View) bindings[3];
                    GalleryBinding binding = new GalleryBinding(bindingComponent, view, recyclerView, firstCard, secondCard);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, SettingsContentBinding.sIncludes, SettingsContentBinding.sViewsWithIds);
                    RatingBindingBase rating = (RatingBindingBase) bindings[2];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[3];
                    SettingsContentBinding binding = new SettingsContentBinding(bindingComponent, view, rating);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding ratingBinding = binding.rating;
                    if (ratingBinding != null) {
                        ratingBinding.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ScrollView) bindings[1]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, null, SigningTermsBinding2.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    binding.button.setTag(null);
                    binding.editText.setTag(null);
                    binding.layout.setTag(null);
                    binding.inputLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 129:
                {
                    if (!"layout/fragment_signing_terms_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_signing_terms is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PurchaseOptionBinding.sViewsWithIds;
                    // Twenty-four slots, indices 0 to 23. Only six of the views reach the
                    // constructor, and their tags are cleared through the binding fields.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 24, null, PurchaseOptionBinding.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    binding.firstImage.setTag(null);
                    binding.secondImage.setTag(null);
                    ((AppCompatImageView) binding.thirdImage).setTag(null);
                    ((AppCompatImageView) binding.fourthImage).setTag(null);
                    ((ConstraintLayout) binding.rootLayout).setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 130:
                {
                    if (!"layout/fragment_sound_effect_category_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_sound_effect_category is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CommonRecyclerAltBinding.sViewsWithIds;
                    // Same two-slot shape: root at 0, list at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, CommonRecyclerAltBinding.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    CommonRecyclerAltBinding binding = new CommonRecyclerAltBinding(bindingComponent, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 131:
                {
                    if (!"layout/fragment_sound_effect_list_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_sound_effect_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ToolbarViewPagerBindingImpl.sViewsWithIds;
                    // Six slots: text at 1, topup include view at 2, toolbar at 3, tabs at 4 and
                    // pager at 5.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ToolbarViewPagerBindingImpl.sViewsWithIds);
                    AppCompatTextView textView = (AppCompatTextView) bindings[1];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[3];
                    Object topupView = bindings[2];
                    if (topupView != null) {
                        TopupFragmentBinding.bind((View) topupView);
                    }
                    TabLayout tabLayout = (TabLayout) bindings[4];
                    ViewPager2 viewPager = (ViewPager2) bindings[5];
                    ToolbarViewPagerBindingImpl binding = new ToolbarViewPagerBindingImpl(bindingComponent, view, textView, toolbar, tabLayout, viewPager);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ListContainerBinding.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[2];
                    Object topupView = bindings[1];
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    // Root view first, then the component, as in fragment_page.
                    ListContainerBinding binding = new ListContainerBinding(view, bindingComponent, recyclerView, topupFragment);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, TabPagerBinding8.sViewsWithIds);
                    AppCompatTextView textView = (AppCompatTextView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[3];
                    TabLayout tabLayout = (TabLayout) bindings[4];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[5];
                    TabPagerBinding8 binding = new TabPagerBinding8(bindingComponent, view, textView, layout, tabLayout, viewPager);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    FrameLayout frame = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                    FrameBinding3 binding = new FrameBinding3(bindingComponent, view, frame);
                    binding.mDirtyFlags = -1L;
                    binding.frame.setTag(null);
                    binding.setRootTag(view);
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
                    Object viewsWithIds = TripleTextBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, TripleTextBinding.sViewsWithIds);
                    AppCompatTextView firstText = (AppCompatTextView) bindings[2];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[1];
                    AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
                    TripleTextBinding binding = new TripleTextBinding(bindingComponent, view, firstText, secondText, thirdText);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[5];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[3];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                    AppCompatEditText editText = (AppCompatEditText) bindings[4];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[1];
                    ToolbarInputBinding binding = new ToolbarInputBinding(bindingComponent, view, imageView, firstText, secondText, editText, toolbar);
                    // Same listener setup as fragment_report: the listener gets its binding and is
                    // set before the first rebind is requested.
                    binding.editTextAttrChanged = new TextChangeListener(binding);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.firstText.setTag(null);
                    binding.secondText.setTag(null);
                    binding.editText.setTag(null);
                    binding.toolbar.setTag(null);
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 138:
                {
                    if (!"layout/fragment_title_detail_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_title_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = TitleDetailBinding2.sIncludes;
                    // Seventeen slots, indices 0 to 16. Three of them hold include bindings (8, 6
                    // and 7), and each one is linked to this binding below.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17, TitleDetailBinding2.sIncludes, TitleDetailBinding2.sViewsWithIds);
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
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    // Each include is linked on its own and may be null independently of the
                    // others.
                    ViewDataBinding emptyStateBinding = binding.emptyState;
                    if (emptyStateBinding != null) {
                        emptyStateBinding.mContainingBinding = binding;
                    }
                    ViewDataBinding itemBindingBase = binding.itemBinding;
                    if (itemBindingBase != null) {
                        itemBindingBase.mContainingBinding = binding;
                    }
                    ViewDataBinding flagTextBinding = binding.flagText;
                    if (flagTextBinding != null) {
                        flagTextBinding.mContainingBinding = binding;
                    }
                    binding.toolbar.setTag(null);
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[3]).setTag(null);
                    binding.secondText.setTag(null);
                    binding.secondImage.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ViewPagerTabsBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[4];
                    TabLayout tabLayout = (TabLayout) bindings[5];
                    ToolbarLayout toolbar = (ToolbarLayout) bindings[3];
                    ConstraintLayout secondLayout = (ConstraintLayout) bindings[2];
                    ViewPager2 viewPager = (ViewPager2) bindings[1];
                    ViewPagerTabsBinding binding = new ViewPagerTabsBinding(bindingComponent, view, layout, tabLayout, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.viewPager.setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, TopupBinding.sIncludes, TopupBinding.sViewsWithIds);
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
                    binding.container.setTag(null);
                    binding.firstText.setTag(null);
                    binding.secondText.setTag(null);
                    binding.lineView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The include is linked after the tags are cleared. Both steps come before
                    // setRootTag and invalidateAll.
                    ViewDataBinding paidPlanBinding = binding.paidPlan;
                    if (paidPlanBinding != null) {
                        paidPlanBinding.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, ShampooBinding2.sIncludes, ShampooBinding2.sViewsWithIds);
                    ShampooBinding shampoo = (ShampooBinding) bindings[2];
                    Object topupView = bindings[1];
                    TopupFragmentBinding topupFragment = topupView != null ? TopupFragmentBinding.bind((View) topupView) : null;
                    ViewPager2 viewPager = (ViewPager2) bindings[3];
                    ShampooBinding2 binding = new ShampooBinding2(bindingComponent, view, shampoo, topupFragment, viewPager);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding shampooBinding = binding.shampoo;
                    if (shampooBinding != null) {
                        shampooBinding.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 144:
                {
                    if (!"layout/fragment_topup_bonus_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_topup_bonus is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ViewIdFlagBinding.sViewsWithIds;
                    // Two slots are mapped, but the list at index 1 is not passed to this
                    // constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ViewIdFlagBinding.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    ViewIdFlagBinding binding = new ViewIdFlagBinding(bindingComponent, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 145:
                {
                    if (!"layout/fragment_topup_history_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_topup_history is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProgressItemBinding.sViewsWithIds;
                    // Two slots are mapped, but the list at index 1 is not passed to this
                    // constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ProgressItemBinding.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    ProgressItemBinding binding = new ProgressItemBinding(bindingComponent, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 146:
                {
                    if (!"layout/fragment_topup_page_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_topup_page is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerBinding3.sViewsWithIds;
                    // Same two-slot shape: root at 0, list at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, RecyclerBinding3.sViewsWithIds);
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[1];
                    RecyclerBinding3 binding = new RecyclerBinding3(bindingComponent, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, TopupProductBinding.sIncludes, TopupProductBinding.sViewsWithIds);
                    GridBinding3 grid = (GridBinding3) bindings[2];
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[3];
                    TopupProductBinding binding = new TopupProductBinding(bindingComponent, view, grid, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding gridBinding = binding.grid;
                    if (gridBinding != null) {
                        gridBinding.mContainingBinding = binding;
                    }
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((LinearLayoutCompat) bindings[1]).setTag(null);
                    binding.setRootTag(view);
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
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, ShampooTopupBinding.sIncludes, ShampooTopupBinding.sViewsWithIds);
                    MultiViewBinding multiView = (MultiViewBinding) bindings[2];
                    CommonRecyclerView recyclerView = (CommonRecyclerView) bindings[3];
                    ShampooTopupBinding binding = new ShampooTopupBinding(bindingComponent, view, multiView, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding multiViewBinding = binding.multiView;
                    if (multiViewBinding != null) {
                        multiViewBinding.mContainingBinding = binding;
                    }
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((LinearLayoutCompat) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 149:
                {
                    if (!"layout/fragment_trigger_image_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_trigger_image is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TriggerBinding.sViewsWithIds;
                    // Eight slots, indices 0 to 7. The root at 0 is passed in as the layout field,
                    // and only four views have their tags cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, TriggerBinding.sViewsWithIds);
                    BlurView blurView = (BlurView) bindings[5];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[7];
                    FrameLayout frame = (FrameLayout) bindings[4];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    AppCompatImageView thirdImage = (AppCompatImageView) bindings[2];
                    AppCompatImageView fourthImage = (AppCompatImageView) bindings[3];
                    AppCompatTextView textView = (AppCompatTextView) bindings[6];
                    TriggerBinding binding = new TriggerBinding(bindingComponent, view, blurView, firstImage, secondImage, layout, thirdImage, fourthImage, textView);
                    binding.mDirtyFlags = -1L;
                    binding.secondImage.setTag(null);
                    binding.layout.setTag(null);
                    binding.thirdImage.setTag(null);
                    binding.fourthImage.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 150:
                {
                    if (!"layout/fragment_update_persona_0".equals(tag)) {
                        String message = SupportUtils.concatValue(tag, "The tag for fragment_update_persona is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ChatBotBinding4.sIncludes;
                    // Four slots. The chat bot toolbar include at 1 arrives as a binding object
                    // and is linked below.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, ChatBotBinding4.sIncludes, ChatBotBinding4.sViewsWithIds);
                    TabLayout tabLayout = (TabLayout) bindings[2];
                    ToolbarChatBotBinding toolbarChatBot = (ToolbarChatBotBinding) bindings[1];
                    ViewPager2 viewPager = (ViewPager2) bindings[3];
                    ChatBotBinding4 binding = new ChatBotBinding4(bindingComponent, view, tabLayout, toolbarChatBot, viewPager);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBinding toolbarBinding = binding.toolbarChatBot;
                    if (toolbarBinding != null) {
                        toolbarBinding.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Ids outside 101 to 150 reach this branch and yield null rather than an exception, so
            // a caller must check the result before using it.
            default:
                return null;
        }
    }
}
