/*
 * Shows the details of one ad item passed in the selected_ad_item intent extra and lets the user
 * join it or ask a question. onCreate binds views, stores the activity in
 * PointClickCommon.itemDetailActivity, takes the main offerwall activity from
 * PointClickCommon.mainActivity and reports a view hit through the PointClickViewModel owned by
 * that main activity, then fills the toolbar, image, texts and join area. Each onResume asks the
 * same view model whether the item was already rewarded, with RewardCheckObserver watching the
 * answer. setJoinAreaStyle switches the join area between its open look and its joined look.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;

import com.fenterio.R;
import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.core.consts.JOIN_CONDITION_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.REQUEST_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;
import kr.co.cyvevia.sdk.offerwall.core.models.PointClickViewModel;

import app.ads.common.PointClickCommon;
import app.callbacks2.MultiTargetClickListener;
import callbacks.RewardCheckObserver;
import callbacks.ViewHitsObserver;
import logging.Logger2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

public class AdItemDetailActivity extends androidx.appcompat.app.AppCompatActivity {

    @BindView(R.id.tb_ad_item_detail_title)
    @SuppressLint("NonConstantResourceId")
    Toolbar tbAdItemDetailTitle;

    @BindView(R.id.tv_actionbar_ad_item_detail_title)
    @SuppressLint("NonConstantResourceId")
    TextView tvActionbarAdItemDetailTitle;

    @BindView(R.id.iv_ad_icon)
    @SuppressLint("NonConstantResourceId")
    ImageView ivAdIcon;

    @BindView(R.id.tv_ad_title)
    @SuppressLint("NonConstantResourceId")
    TextView tvAdTitle;

    @BindView(R.id.tv_ad_sub_name)
    @SuppressLint("NonConstantResourceId")
    TextView tvAdSubName;

    @BindView(R.id.rl_join_ad_button_area)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout rlJoinAdButtonArea;

    @BindView(R.id.tv_join_ad_condition)
    @SuppressLint("NonConstantResourceId")
    TextView tvJoinAdCondition;

    @BindView(R.id.tv_join_ad_profit)
    @SuppressLint("NonConstantResourceId")
    TextView tvJoinAdProfit;

    @BindView(R.id.tv_join_ad_profit_unit)
    @SuppressLint("NonConstantResourceId")
    TextView tvJoinAdProfitUnit;

    @BindView(R.id.tv_join_ad_detail_info)
    @SuppressLint("NonConstantResourceId")
    TextView tvJoinAdDetailInfo;

    @BindView(R.id.btn_ask_question)
    @SuppressLint("NonConstantResourceId")
    Button btnAskQuestion;

    /**
     * Read from the intent in onCreate; the labels, the image choice and both server requests take
     * their values from it.
     */
    public AdItem adItem;
    /**
     * Taken from PointClickCommon.mainActivity rather than created here; it supplies placementUid
     * and pickerUid and owns the view model both requests go through.
     */
    public PointClickOfferwallMainActivity mainActivity;
    /**
     * Groups thousands with commas, so a rewardView of "12000" is shown as "12,000".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#,###");
    public Long count = 0L;
    public static final int defaultInt = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_ad_detail);
        ButterKnife.bind(this, getWindow().getDecorView());

        // Static slot so outside code can reach this screen; onDestroy clears it only if it still
        // points here.
        PointClickCommon.itemDetailActivity = AdItemDetailActivity.this;
        mainActivity = PointClickCommon.mainActivity;
        adItem = (AdItem) getIntent().getSerializableExtra("selected_ad_item");

        try {
            // The view model is fetched with mainActivity as owner, so it is the instance the main
            // offerwall screen holds, and the view hit result is observed with the main activity's
            // lifecycle; that observer stays registered until the main activity is destroyed, not
            // this one.
            new ViewModelProvider(mainActivity, new ViewModelProvider.NewInstanceFactory())
                    .get(PointClickViewModel.class)
                    .countViewHits(REQUEST_KIND.BASIC_COUNT_VIEW_HITS,
                            PointClickCommon.getAppVersion(),
                            mainActivity.placementUid,
                            adItem.getAdKey(),
                            PointClickCommon.getAdvertiserId(),
                            mainActivity.pickerUid,
                            PointClickCommon.getLocalIpAddress())
                    .observe(mainActivity,  new ViewHitsObserver());
        } catch (Exception e) {
            // A failure here, for example a null mainActivity, is only logged and setup continues
            // without the hit being sent.
            Logger2.warn("Fail to requestViewHits. Exception=" + Log.getStackTraceString(e));
        }

        this.setSupportActionBar(tbAdItemDetailTitle);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // The action bar comes from the toolbar set just above; home-as-up makes the back arrow
        // arrive in onOptionsItemSelected as android.R.id.home.
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pointCommonActionbarBack)));
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        tvActionbarAdItemDetailTitle.setText(adItem.getAdName());

        // Click handlers are attached before the content block below, so they are in place even if
        // that block stops part way.
        rlJoinAdButtonArea.setOnClickListener(new AdJoinClickListener(AdItemDetailActivity.this));

        btnAskQuestion.setOnClickListener(new MultiTargetClickListener(AdItemDetailActivity.this, 5));

        // The filling steps share one try: the first failure, for example a rewardView that is not
        // a whole number, skips the remaining steps and is logged, leaving later fields at their
        // layout defaults.
        try {
            loadAdImage();
            tvAdTitle.setText(adItem.getAdName());
            // A null or empty sub name hides the view with GONE so it takes no space.
            if (adItem.getAdSubName() != null && adItem.getAdSubName().length() > 0) {
                tvAdSubName.setText(adItem.getAdSubName());
            } else {
                tvAdSubName.setVisibility(View.GONE);
            }
            // The condition text is looked up from the ad's sub type; setJoinAreaStyle(false)
            // below sets the same text again.
            tvJoinAdCondition.setText(JOIN_CONDITION_KIND.getJoinCondition(adItem.getAdTypeSub()).getJoinCondition());
            // Participation text and description are joined with a line break; by Java string
            // concatenation a null part appears as the text "null".
            tvJoinAdDetailInfo.setText(adItem.getAdParticipation() + "\n" + adItem.getAdDescription());
            setJoinAreaStyle(false);
        } catch (Exception e) {
            Logger2.error("error=" + e.getMessage(), e);
        }
    }

    /**
     * Picks one image source in priority order: the detail image, then the list image, then the
     * icon, which alone is resized to 90 by 90 pixels. Each source has its own Picasso Target that
     * receives the bitmap; when all three are null or empty nothing is requested and the image
     * view keeps what the layout gives it.
     */
    private void loadAdImage() {
        RequestCreator requestCreator;
        Target callback;

        if (adItem.getCreativeDetailImg() != null && !adItem.getCreativeDetailImg().isEmpty()) {
            requestCreator = Picasso.get().load(adItem.getCreativeDetailImg());
            callback = new AdIconBitmapCallback(this);
        } else if (adItem.getCreativeListImg() != null && !adItem.getCreativeListImg().isEmpty()) {
            requestCreator = Picasso.get().load(adItem.getCreativeListImg());
            callback = new AdIconBitmapLoadCallback(this);
        } else if (adItem.getCreativeIcon() != null && !adItem.getCreativeIcon().isEmpty()) {
            requestCreator = Picasso.get().load(adItem.getCreativeIcon());
            requestCreator.resize(90, 90);
            callback = new CardTemplateIconCallback(this);
        } else {
            return;
        }

        // The load starts only here, after the source and callback are chosen; Picasso hands the
        // result to the Target asynchronously.
        requestCreator.into(callback);
    }

    /**
     * true clears the condition and reward amount, shows the join-done text in white centered in
     * the area on the gray background; false restores the condition, the formatted reward and its
     * unit in the action bar color aligned right, on the orange background. Each branch removes
     * the other branch's rule before adding its own, because RelativeLayout rules stay set until
     * removed, so repeated calls never leave both alignments active.
     */
    public final void setJoinAreaStyle(boolean joined) {

        if (joined) {
            tvJoinAdCondition.setText("");
            tvJoinAdProfit.setText("");
            tvJoinAdProfitUnit.setText(getResources().getString(R.string.str_ad_join_done));
            tvJoinAdProfitUnit.setTextColor(getResources().getColor(R.color.pointCommonTextWhite));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvJoinAdProfitUnit.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tvJoinAdProfitUnit.setLayoutParams(layoutParams);

            rlJoinAdButtonArea.setBackground(getResources().getDrawable(R.drawable.shape_gray_rect_8dp));

        } else {
            tvJoinAdCondition.setText(JOIN_CONDITION_KIND.getJoinCondition(adItem.getAdTypeSub()).getJoinCondition());
            // rewardView is parsed as a long, so a value such as "12.5" throws
            // NumberFormatException to the caller.
            tvJoinAdProfit.setText(priceFormat.format(Long.parseLong(adItem.getRewardView())));
            tvJoinAdProfitUnit.setText(adItem.getRewardUnit());
            tvJoinAdProfitUnit.setTextColor(getResources().getColor(R.color.pointCommonActionbarBack));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvJoinAdProfitUnit.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tvJoinAdProfitUnit.setLayoutParams(layoutParams);

            rlJoinAdButtonArea.setBackground(getResources().getDrawable(R.drawable.shape_orange_rect_8dp));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {

        super.onResume();

        // Runs on each resume, including the first one right after onCreate, so the reward state
        // is checked again whenever the user returns to this screen. Unlike the view hit request,
        // the answer is observed with this activity as lifecycle owner, so RewardCheckObserver
        // stops receiving once this screen is destroyed.
        try {
            new ViewModelProvider(mainActivity, new ViewModelProvider.NewInstanceFactory())
                    .get(PointClickViewModel.class)
                    .checkIfRewarded(REQUEST_KIND.BASIC_CHECK_IF_REWARDED,
                            PointClickCommon.getAppVersion(),
                            mainActivity.placementUid,
                            mainActivity.pickerUid,
                            PointClickCommon.getAdvertiserId(),
                            adItem.getAdKey())
                    .observe(AdItemDetailActivity.this, new RewardCheckObserver(AdItemDetailActivity.this));

        } catch (Exception e) {
            // A failure is only logged; the join area keeps the look it had.
            Logger2.warn("Fail to requestCheckIfRewarded. Exception=" + Log.getStackTraceString(e));

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Compared with this instance so a newer detail screen that already took the slot keeps
        // it.
        if (PointClickCommon.itemDetailActivity == this) {
            PointClickCommon.itemDetailActivity = null;
        }
    }
}
