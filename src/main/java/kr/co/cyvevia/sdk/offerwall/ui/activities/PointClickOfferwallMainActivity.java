/*
 * Runs the offerwall screen. onCreate reads the placement, picker, test flag, title and
 * tab-visibility extras from the launching Intent, sets up the shared PointClickCommon state with
 * this activity, binds the views and asks for consent if it has not yet been given. It then
 * requests media info and observes the result with a MediaInfoObserver given this activity; if
 * that request throws, banner mode is shown at once. showDisplayKind builds either the tabbed
 * pager (card or banner mode) or a full-screen interstitial pager fed by an ad-list request.
 * onDestroy disposes the shared loader's subscriptions and releases the view bindings.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import app.dispatch2.OfferwallClickListener;
import app.ads.common.PointClickCommon;

import callbacks.MediaInfoObserver;
import callbacks.OptionsMenuItemClickListener;
import callbacks.TaskRunnable;

import runnables.ConsentRunnable;

import loader.ObservableLoader;

import adapters.AdItemListAdapter;
import adapters.AdTypePagerAdapter;

import logging.Logger2;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.core.consts.OFFERWALL_DISPLAY_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.REQUEST_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.PointClickViewModel;

public class PointClickOfferwallMainActivity extends AppCompatActivity {
	/**
	 * Static, so it is shared by all instances; the initial true holds only until onCreate
	 * overwrites it from the application's FLAG_DEBUGGABLE bit.
	 */
	public static boolean isDebuggable = true;

	@BindView(R.id.tvActionBarMainTitle) @SuppressLint("NonConstantResourceId") TextView tvActionBarMainTitle;
	@BindView(R.id.toolbarActionMainTitle) @SuppressLint("NonConstantResourceId") Toolbar toolbarActionMainTitle;
	@BindView(R.id.tvTotalAvailableRewardPointValue) @SuppressLint("NonConstantResourceId") public TextView tvTotalAvailableRewardPointValue;
	@BindView(R.id.tvTotalAvailableRewardPointUnit) @SuppressLint("NonConstantResourceId") TextView tvTotalAvailableRewardPointUnit;
	@BindView(R.id.btnMoveToMore) @SuppressLint("NonConstantResourceId") ImageButton btnMoveToMore;
	@BindView(R.id.vpAdList) @SuppressLint("NonConstantResourceId") ViewPager vpAdList;
	@BindView(R.id.tlAdType) @SuppressLint("NonConstantResourceId") TabLayout tlAdType;
	@BindView(R.id.rlFullscreenArea) @SuppressLint("NonConstantResourceId") RelativeLayout rlFullscreenArea;
	@BindView(R.id.rlTabArea) @SuppressLint("NonConstantResourceId") RelativeLayout rlTabArea;
	@BindView(R.id.vpAdListInterstitial) @SuppressLint("NonConstantResourceId") ViewPager vpAdListInterstitial;
	@BindView(R.id.tvErrorMessage) @SuppressLint("NonConstantResourceId") TextView tvErrorMessage;

	public String placementUid;
	public String pickerUid;
	public boolean isTest;
	public String mainTitle;
	public boolean adTypeTabVisible;
	public OFFERWALL_DISPLAY_KIND displayKind;
	/**
	 * When false, showSplashIfDayChanged returns at once; nothing in this class sets it.
	 */
	public boolean splashChecked;
	public AdItemListAdapter interstitialAdapter;
	public AdTypePagerAdapter adTypeAdapter;

	/**
	 * Groups thousands with no decimals, e.g. 1234567 formats as "1,234,567" in a locale that uses
	 * comma grouping.
	 */
	public final DecimalFormat amountFormat = new DecimalFormat("#,###");

	public Unbinder unbinder;

	@Override
	public void onBackPressed() {
		// Calls finish() directly rather than the default back handling.
		super.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pointclick_offerwall_main);

		// Missing string extras come back null and only mainTitle is replaced by ""; isTest
		// defaults to false and tab visibility to true.
		placementUid = getIntent().getStringExtra("placement_uid");
		pickerUid = getIntent().getStringExtra("picker_uid");
		isTest = getIntent().getBooleanExtra("is_test", false);
		mainTitle = getIntent().getStringExtra("main_title");
		adTypeTabVisible = getIntent().getBooleanExtra("is_ad_type_tab_visible", true);
		if(mainTitle == null) {
			mainTitle = "";
		}

		Logger2.info(getClass().getName() + ":placement_uid=" + placementUid + ", picker_uid=" + pickerUid + ", main_title=" + mainTitle + ", is_ad_type_tab_visible=" + adTypeTabVisible);

		//init common variables
		if (PointClickCommon.instance == null) {
			// The shared instance is created once and reused by later launches of this screen.
			PointClickCommon.instance = new PointClickCommon(this);
		}
		// The server URL is switched only when the requested test flag differs from the shared
		// one, so repeated launches with the same flag leave it alone.
		if (PointClickCommon.isTest != isTest) {
			PointClickCommon.setServerUrl(isTest);
			PointClickCommon.isTest = isTest;
		}
		// showDisplayKind reads placementUid and pickerUid back through this shared reference, so
		// it must be set before any display kind is shown.
		PointClickCommon.mainActivity = this;
		// A static field is written through the instance; it is true only when the application is
		// built debuggable.
		this.isDebuggable = 0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);

		//bind butterknife
		unbinder = ButterKnife.bind(this, getWindow().getDecorView());

		//Show consent
		showConsentIfNeeded(false);

		// Set up the main title.
		tvActionBarMainTitle.setText(mainTitle);
		// The toolbar must become the action bar before getSupportActionBar can return it for the
		// settings below.
		setSupportActionBar(toolbarActionMainTitle);

		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayShowCustomEnabled(true);
			ab.setDisplayShowTitleEnabled(false);
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setHomeButtonEnabled(true);
		}
		btnMoveToMore.setOnClickListener(new OfferwallClickListener(this, 3));

		try {
			// ViewModelProvider scoped to this activity returns the same PointClickViewModel on
			// later calls, such as the one in showDisplayKind.
			PointClickViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PointClickViewModel.class);
			viewModel.getMediaInfo(REQUEST_KIND.BASIC_GET_MEDIA_INFO,
					PointClickCommon.getAppVersion(),
					placementUid).observe(this, new MediaInfoObserver(this));
		} catch(Exception e) {
			Logger2.error("Fail to requestOfferwallDisplayTypeToServer. Exception=" + Log.getStackTraceString(e));
			// Fallback path: with no media info, banner mode is chosen, the splash check runs, and
			// the tabbed pager is built.
			displayKind = OFFERWALL_DISPLAY_KIND.BANNER_MODE;
			showSplashIfDayChanged();
			showDisplayKind(displayKind);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_pointclick_offerwall_options, menu);

		//Set onClick listener on the first option menu item
		MenuItem firstMenuItem = menu.getItem(0);
		// Only the first item gets the listener; getItem(0) throws if the inflated menu has no
		// items.
		firstMenuItem.setOnMenuItemClickListener(new OptionsMenuItemClickListener(this));

		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger2.info("PointClick Offerwall service finished.");

		// The check keeps a second dispose from running on the shared loader's subscriptions.
		if (!ObservableLoader.getInstance().disposables.isDisposed()) {
			ObservableLoader.getInstance().disposables.dispose();
			Logger2.info("All of Observer objects subscribed were disposed successfully.");
		}

		//unbind butterknife
		if (unbinder != null) {
			// Unbinding nulls every bound view field, so no view may be touched after this; a
			// second unbind throws IllegalStateException.
			unbinder.unbind();
			Logger2.info("ButterKnife unbinded successfully.");
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The Up arrow enabled in onCreate arrives here as android.R.id.home and closes the
		// screen.
		if (item.getItemId() == android.R.id.home) {
			this.finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Only the day of the month is compared, e.g. stored "31" and today "01" give 1 - 31 = -30, so
	 * the splash opens, while the same day in the next month matches and shows nothing. A missing
	 * value reads as "0", which never matches a real day, and a non-numeric stored value makes
	 * parseInt throw. This method does not store today's day.
	 */
	public void showSplashIfDayChanged() {
		if(splashChecked == false) {
			return;
		}

		long now = System.currentTimeMillis();
		Date date = new Date(now);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
		String currentDateString = simpleDateFormat.format(date);

		if (Integer.parseInt(currentDateString) - Integer.parseInt(PointClickCommon.prefs.getString(PointClickCommon.context.getResources().getString(R.string.me_key_offerwall_splash_date_value), "0")) != 0) {
			Intent intent = new Intent(this, PointClickSplashActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(intent);
		}
	}

	//Points are increased in the animation way
		public void animateProgress ( final long rewardPoint, final String tab){

		// When the splash screen exists, its animator is pointed at the same target value. Its
		// listeners are set anew: the splash's own value listener and one unit listener.
		if (PointClickCommon.splashActivity != null) {
			PointClickCommon.splashActivity.rewardAnimator.setFloatValues(rewardPoint);
			PointClickCommon.splashActivity.rewardAnimator.removeAllUpdateListeners();
			PointClickCommon.splashActivity.rewardAnimator.addUpdateListener(new SplashPointAnimationListener(PointClickCommon.splashActivity));
			PointClickCommon.splashActivity.rewardAnimator.addUpdateListener(new RewardUnitAnimationListener(tab));
			// The splash animator plays once; it is retargeted here but not started.
			PointClickCommon.splashActivity.rewardAnimator.setRepeatCount(0);
		}

		// Counts from 0 up to rewardPoint over one second; the long becomes a float, so values
		// above 16,777,216 lose exact precision.
		ValueAnimator animator = ValueAnimator.ofFloat(0, rewardPoint);
		animator.addUpdateListener(new RewardPointAnimationListener(this, tab));
		animator.setDuration(1000);
		animator.start();

	}

	/**
	 * The parameter shadows the field: the card and banner branches build tabs from
	 * this.displayKind, and a null argument throws in the switch.
	 */
	public void showDisplayKind(OFFERWALL_DISPLAY_KIND displayKind) {
		switch(displayKind) {
			case CARD_MODE:
			case BANNER_MODE:
				setupAdTypeTabs();
				break;
			case INTERSTITIAL_MODE:
				rlTabArea.setVisibility(View.GONE);
				rlFullscreenArea.setVisibility(View.VISIBLE);
				this.interstitialAdapter = new AdItemListAdapter(this, vpAdListInterstitial);
				// adType is fixed to ALL, so the switch below always picks BASIC_GET_LIST_AOS_ALL.
				PARAM_AD_KIND adType = PARAM_AD_KIND.ALL;
				// The list is emptied before the request so the new adapter shows only the fresh
				// result.
				this.interstitialAdapter.items.clear();
				try {
					REQUEST_KIND requestKind = null;
					switch (adType) {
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
					PointClickViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PointClickViewModel.class);
					viewModel.getAdList(requestKind,
							PointClickCommon.getAppVersion(),
							PointClickCommon.mainActivity.placementUid,
							PointClickCommon.getAdvertiserId(),
							PointClickCommon.mainActivity.pickerUid,
							PointClickCommon.getLocalIpAddress()).observe(this, new AdListResponseObserver(this, adType));
				} catch (Exception e) {
					Logger2.error("Fail to updateAdItemListView. Exception=" + Log.getStackTraceString(e));
				}
				// The adapter is attached even if the request threw, which leaves an empty
				// interstitial pager.
				vpAdListInterstitial.setAdapter(this.interstitialAdapter);
				break;
			default:
				// Any other kind is stored as CARD_MODE before the tabs are built.
				this.displayKind = OFFERWALL_DISPLAY_KIND.CARD_MODE;
				setupAdTypeTabs();
				break;
		}
	}

	public void showMessageOnUiThread(Context context, String message) {
		// Posts the message to the UI thread so this may be called from a background thread.
		runOnUiThread(new TaskRunnable(this, context, message, 0));
	}

	/**
	 * Returns true when the consent runnable was posted, false when the stored flag is already
	 * true; a missing key counts as not consented.
	 */
	public boolean showConsentIfNeeded(boolean reloadPageWhenFinished) {
		String consentKey = PointClickCommon.context.getResources().getString(R.string.me_key_pointclick_offerwall_consent);
		boolean isConsent = PointClickCommon.prefs.getBoolean(consentKey, false);
		if(isConsent == true) {
			//already consented
			return false;
		}

		runOnUiThread(new ConsentRunnable(this, reloadPageWhenFinished, 1));
		return true;
	}

	/*
	 * Sets up the ad type tabs and the pager bound to them
	 */
	public void setupAdTypeTabs() {
		// Tabs are appended without clearing, so a second call adds another set of tabs and
		// listeners.
		rlFullscreenArea.setVisibility(View.GONE);
		rlTabArea.setVisibility(View.VISIBLE);

		TabLayout.Tab tabAll = tlAdType.newTab();
		PARAM_AD_KIND adKind = PARAM_AD_KIND.ALL;
		tabAll.setText(adKind.getKindName());
		tlAdType.addTab(tabAll);

		if(adTypeTabVisible) {
			TabLayout.Tab tabParticipate = tlAdType.newTab();
			tabParticipate.setText(PARAM_AD_KIND.PARTICIPATE.getKindName());
			TabLayout.Tab tabShopping = tlAdType.newTab();
			tabShopping.setText(PARAM_AD_KIND.SHOPPING.getKindName());

			tlAdType.addTab(tabParticipate);
			tlAdType.addTab(tabShopping);
			tlAdType.setTabGravity(TabLayout.GRAVITY_FILL);
		} else {
			// With tabs hidden, two ALL tabs are added and the tab layout is hidden, but the pager
			// below gets one page.
			TabLayout.Tab tabAllExtra = tlAdType.newTab();
			tabAllExtra.setText(adKind.getKindName());
			tlAdType.addTab(tabAllExtra);
			tlAdType.setVisibility(View.GONE);
		}

		// Page count is the tab count, 3, when tabs are shown, and 1 when they are hidden.
		adTypeAdapter = new AdTypePagerAdapter(getSupportFragmentManager(), adTypeTabVisible ? tlAdType.getTabCount() : 1, displayKind);
		vpAdList.setAdapter(adTypeAdapter);
		// Swiping the pager moves the selected tab, and selecting a tab is handled by
		// MainTabSelectedListener.
		vpAdList.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlAdType));
		tlAdType.addOnTabSelectedListener(new MainTabSelectedListener(this));
	}
}
