/*
 * Shows one single-column RecyclerView of ad items, chosen by the display kind and ad kind passed
 * in the arguments. Each onStart clears the old list, builds a new layout manager and adapter,
 * then calls updateAdItemListView. That method asks the activity-scoped PointClickViewModel for an
 * ad list (display ordinals 1 and 2) or the join history (ordinal 4) and observes the returned
 * LiveData. The observers write results back into this fragment's adapter and error label, and
 * they share clearAdItemListView for resetting.
 */
package kr.co.cyvevia.sdk.offerwall.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;


import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ads.common.PointClickCommon;

import java.util.ArrayList;

import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.core.consts.OFFERWALL_DISPLAY_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.REQUEST_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.core.models.PointClickViewModel;
import kr.co.cyvevia.sdk.offerwall.ui.activities.ActionMoreActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;
import kr.co.cyvevia.sdk.offerwall.ui.adapters.AdItemListAdapter;

import logging.Logger2;


/**
 * 하나의 RecyclerView 에 다양한 DisplayKey로 지정된 데이터들을 보여주기 위한 목적의 프레그먼트
 */
public class CommonAdListFragment extends Fragment {
    public final PointClickOfferwallMainActivity mainActivity;
    public final ActionMoreActivity actionMoreActivity;
    
    /**
     * Replaced by a new instance on every onStart; AdListResultObserver appends received items to
     * it.
     */
    public AdItemListAdapter adapter;
    
    public OFFERWALL_DISPLAY_KIND displayKind;
    public PARAM_AD_KIND adKind;
    public GridLayoutManager layoutManager;
    /**
     * Both values are written only in onPause.
     */
    public int scrollIndex;
    public int scrollOffset;
    
    @BindView(R.id.rvOfferwallAdItemList)
    @SuppressLint("NonConstantResourceId")
    RecyclerView recyclerView;
    
    @BindView(R.id.tvErrorMessage)
    @SuppressLint("NonConstantResourceId")
    TextView tvErrorMessage;
    
    @BindView(R.id.scrollViewRefreshOfferwallAdList)
    @SuppressLint("NonConstantResourceId")
    SwipeRefreshLayout swprlRefreshOfferwallAdList;
    
    @BindView(R.id.fabBackToTop)
    @SuppressLint("NonConstantResourceId")
    FloatingActionButton fabBackToTop;
    
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy, after which the bound
     * view fields are null.
     */
    public Unbinder unbinder;
    
    /**
     * 기본 생성자
     */
    public CommonAdListFragment() {
        // Both activities are read from PointClickCommon's static fields once, at construction; a
        // null main activity later surfaces as a logged exception in updateAdItemListView.
        mainActivity = PointClickCommon.mainActivity;
        actionMoreActivity = PointClickCommon.actionMoreActivity;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both kinds stay null; updateAdItemListView then fails inside its try
        // block and only logs.
        if(getArguments() != null) {
            displayKind = (OFFERWALL_DISPLAY_KIND) getArguments().getSerializable("OFFERWALL_DISPLAY_KIND");
            adKind = (PARAM_AD_KIND) getArguments().getSerializable("PARAM_AD_KIND");
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_offerwall_ad_item_list, container, false);
        
        // Binding must run before the listener setup below, because it fills the @BindView fields
        // used there.
        unbinder = ButterKnife.bind(this, rootView);
        
        // 아래로 스크롤하여 새로고침시 동작 설정
        swprlRefreshOfferwallAdList.setOnRefreshListener(new AdListRefreshListener(this));
        
        // Back To Top 버튼 클릭시 동작 설정
        fabBackToTop.setOnClickListener(new FabUpClickListener(this));
        
        return rootView;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips unbinding when onCreateView never ran; calling unbind twice on the same
        // binding throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            Logger2.info("ButterKnife unbinded successfully.");
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        
        // layoutManager is null until the first onStart, so nothing is recorded before that.
        if (layoutManager != null) {
            scrollIndex = layoutManager.findFirstVisibleItemPosition();
            View itemView = recyclerView.getChildAt(0);
            // Offset of the first attached child from the padded top; for example, a child at top
            // -40 px with 8 px top padding gives -48, and an empty list gives 0.
            scrollOffset = (itemView == null) ? 0 : itemView.getTop() - recyclerView.getPaddingTop();
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
        // Runs on every start, so returning to the fragment refetches and rebuilds the list; the
        // clear below acts on the previous layout manager and adapter before they are replaced.
        final OFFERWALL_DISPLAY_KIND displayKind = this.displayKind;
        final PARAM_AD_KIND adKind = this.adKind;
        
        // 리스트 목록 보여줄 준비 처리
        clearAdItemListView();
        
        
        // Tells RecyclerView that item changes do not alter its own size, so inserts do not
        // trigger a relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        
        // 한 열짜리 그리드 레이아웃으로 표시
        layoutManager = new GridLayoutManager(getContext(), 1);
        
        // RecyclerView 에 적용
        recyclerView.setLayoutManager(layoutManager);
        
        //--------------------------------------------------------------------------
        // RecyclerView 에 표시할 항목의 어댑터 생성
        // 어댑터에 데이터 매핑(MAPPING)을
        // 원활하게 처리하기 위한 분기처리를 위해 displayKey를 넣어준다.
        final AdItemListAdapter adapter = new AdItemListAdapter();
        adapter.displayKind = displayKind;
        // Published to the field before the request, so results are appended into this new adapter
        // rather than the cleared one.
        this.adapter = adapter;
        
        // Adapter 를 RecyclerView 에 적용함(리스트 목록에 보이기)
        recyclerView.setAdapter(adapter);
        
        // 부모 스크롤 레이아웃에 포함시 서로 스크롤 간섭되지 않게 스크롤을 끄도록
        recyclerView.setNestedScrollingEnabled(false);
        //--------------------------------------------------------------------------
        
        // 광고 리스트 데이터 업데이트
        updateAdItemListView(adKind);
    }
    
    /**
     * 광고 리스트 데이터 업데이트 함수
     */
    public final void updateAdItemListView(PARAM_AD_KIND adKind) {
        final int displayKindOrdinal;
        try {
            // A null displayKind throws here and lands in the catch below; ordinals other than 1,
            // 2 and 4 fall through with no request and no observer.
            displayKindOrdinal = displayKind.ordinal();
            final PointClickOfferwallMainActivity mainActivity = this.mainActivity;
            switch (displayKindOrdinal) {
                case 1:
                case 2:
                    REQUEST_KIND requestKind = null;
                    // Any adKind outside the six cases leaves requestKind null, which is passed to
                    // getAdList as is; a null adKind throws and is caught.
                    switch (adKind) {
                        case ALL:
                            requestKind = REQUEST_KIND.BASIC_GET_LIST_AOS_ALL;
                            break;
                        case PARTICIPATE:
                            requestKind = REQUEST_KIND.BASIC_GET_LIST_AOS_PARTICIPATE;
                            break;
                        case SHOPPING:
                            requestKind = REQUEST_KIND.BASIC_GET_LIST_AOS_SHOPPING;
                            break;
                        case CPI:
                            requestKind = REQUEST_KIND.BASIC_GET_LIST_AOS_CPI;
                            break;
                        case CPE:
                            requestKind = REQUEST_KIND.BASIC_GET_LIST_AOS_CPE;
                            break;
                        case CPA:
                            requestKind = REQUEST_KIND.BASIC_GET_LIST_AOS_CPA;
                            break;
                    }
                    
                    // 광고 리스트 가져오기
                    ViewModelProvider viewModelProvider = new ViewModelProvider(mainActivity, new ViewModelProvider.NewInstanceFactory());
                    // The provider is owned by the main activity, so each fragment on it gets the
                    // same PointClickViewModel; NewInstanceFactory builds it with its no-argument
                    // constructor on first use.
                    PointClickViewModel viewModel = viewModelProvider.get(PointClickViewModel.class);
                    
                    LiveData<JsonResult> joinHistoryList //
                            = viewModel.getAdList(requestKind, //
                            PointClickCommon.getAppVersion(), //
                            mainActivity.placementUid, //
                            PointClickCommon.getAdvertiserId(), //
                            mainActivity.pickerUid, //
                            PointClickCommon.getLocalIpAddress());
                    
                    // The lifecycle owner here is the fragment's view, so delivery stops once the
                    // fragment's view is destroyed.
                    joinHistoryList.observe(getViewLifecycleOwner(), new AdListResultObserver2(this, adKind));
                    break;
                case 4:
                    // ViewModel 객체 얻기
                    viewModelProvider = new ViewModelProvider(mainActivity, new ViewModelProvider.NewInstanceFactory());
                    viewModel = viewModelProvider.get(PointClickViewModel.class);
                    
                    // 광고 참여 이력 가져오기
                    joinHistoryList = viewModel.getJoinHistoryList(REQUEST_KIND.BASIC_HISTORY_LIST, //
                            PointClickCommon.getAppVersion(), //
                            mainActivity.placementUid, //
                            mainActivity.pickerUid, //
                            PointClickCommon.getAdvertiserId());
                    
                    // Unlike the list case, the fragment itself is the lifecycle owner here, so
                    // this observer stays attached until the fragment is destroyed rather than its
                    // view.
                    joinHistoryList.observe(this, new AdListResultObserver(this));
                    break;
            }
        } catch (Exception e) {
            // Every failure while setting up the request ends here and only logs the stack trace,
            // including null kinds or a null activity; the list stays as cleared.
            Logger2.error("Fail to updateAdItemListView. Exception=" + Log.getStackTraceString(e));
        }
    }
    
    /**
     * 리스트 목록 초기화 처리 함수
     */
    public final void clearAdItemListView() {
        // Each step is null-guarded because this runs from onStart before the first layout manager
        // and adapter exist, and also from the observer.
        if (layoutManager != null) {
            layoutManager.removeAllViews();
        }
        if (recyclerView != null) {
            recyclerView.removeAllViews();
        }
        if (adapter != null) {
            final ArrayList<AdItem> adItemList = adapter.items;
            // The count is taken before clear so the removal notice covers the old range; 5 items
            // give notifyItemRangeRemoved(0, 5), and an empty list notifies a range of 0.
            final int removedCount = adItemList.size();
            adItemList.clear();
            adapter.notifyItemRangeRemoved(0, removedCount);
        }
    }
}
