/*
 * Shows a single floating CPC ad in a sliding-up panel. onCreate reads placement, picker, title,
 * button template and test flag from the intent and, only when a network connection is active,
 * creates the activity-scoped FloatingCPCModel and PointClickViewModel and calls initView;
 * otherwise it finishes and shows a toast. initView looks up the views, styles the join button
 * from the template number, attaches click, slide and inset listeners, aligns PointClickCommon's
 * shared instance and test flag with this launch, then observes the ad item and requests the CPC
 * ad list, with observers that receive this activity.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import app.ui.callbacks.ClickDispatcher2;

import app.dispatch2.ViewEventClickListener;

import app.dispatch.AdClickListener;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.core.consts.REQUEST_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.FloatingCPCModel;
import kr.co.cyvevia.sdk.offerwall.core.models.PointClickViewModel;

import app.ads.common.PointClickCommon;
import callbacks.WindowInsetsListener;
import callbacks.FloatingAdItemObserver;
import callbacks.FloatingAdListObserver;
import callbacks.FloatingPanelSlideListener;
import logging.Logger2;

public class FloatingCpcActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Both view models are created only in the connected branch of onCreate and stay null
     * otherwise.
     */
    public FloatingCPCModel          floatingCpcModel;
    public PointClickViewModel       viewModel;
    public SlidingUpPanelLayout    slidingPanel;
    public ConstraintLayout        contentLayout;
    public RoundedImageView        thumbnailImage;
    public RoundedImageView        iconImage;
    public Button                  joinButton;
    public TextView                titleText;
    public Button                  questionButton;

    public static final int              defaultInt = 0;
    public String placementUid;
    public String pickerUid;
    public String mainTitle;
    public String statusMessage;
    public boolean isTest;
    /**
     * Read from the btn_template extra; 1 to 4 pick a template background and any other value,
     * including the default 0, picks the orange default.
     */
    public int buttonTemplate = defaultInt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floating_cpc);

        placementUid    = getIntent().getStringExtra("placement_uid");
        pickerUid       = getIntent().getStringExtra("picker_uid");
        mainTitle       = getIntent().getStringExtra("main_title");
        buttonTemplate       = getIntent().getIntExtra("btn_template", 0);
        isTest          = getIntent().getBooleanExtra("is_test", false);

        // A missing title extra becomes an empty string, so this field is never null after
        // onCreate.
        if(mainTitle == null) {
            mainTitle = "";
        }

        // getActiveNetworkInfo returns null when no network is active, which the check below
        // treats like a network that is present but not connected.
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            floatingCpcModel   = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(FloatingCPCModel.class);
            viewModel           = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PointClickViewModel.class);

            initView();

        } else {
            // Without a connection no view model is created and initView is skipped, so no view
            // gets a listener; the activity finishes and a short toast asks the user to check the
            // network connection.
            finish();
            Toast.makeText(FloatingCpcActivity.this,
                    "네트워크에 연결할 수 없습니다. 연결을 확인하세요.",
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Runs only from the connected branch of onCreate. Views are looked up by id directly, without
     * ButterKnife, so each cast assumes the layout's view type for that id.
     */
    private void initView() {

        slidingPanel    = (SlidingUpPanelLayout) findViewById(R.id.sliding_up_panel);
        contentLayout   = (ConstraintLayout) findViewById(R.id.pointclick_content_view);
        thumbnailImage  = (RoundedImageView) findViewById(R.id.request_icon);
        iconImage       = (RoundedImageView) findViewById(R.id.request_icon_sub);
        joinButton      = (Button) findViewById(R.id.tv_join_ad_end);
        titleText       = (TextView) findViewById(R.id.tv_ad_title);
        questionButton  = (Button) findViewById(R.id.mission_butten_ask_question);

        // Example: btn_template 3 gives button_join_template3, while 0, 5 or a missing extra fall
        // to button_join_default_orange.
        switch (buttonTemplate) {
            case 1:
                joinButton.setBackgroundResource(R.drawable.button_join_template1);
                break;
            case 2:
                joinButton.setBackgroundResource(R.drawable.button_join_template2);
                break;
            case 3:
                joinButton.setBackgroundResource(R.drawable.button_join_template3);
                break;
            case 4:
                joinButton.setBackgroundResource(R.drawable.button_join_template4);
                break;
            default:
                joinButton.setBackgroundResource(R.drawable.button_join_default_orange);
                break;
        }

        // One listener instance serves both the thumbnail and the join button, so both taps are
        // handled the same way.
        AdClickListener adClickListener = new AdClickListener(FloatingCpcActivity.this, 7);

        thumbnailImage.setOnClickListener(adClickListener);
        joinButton.setOnClickListener(adClickListener);
        contentLayout.setOnClickListener(new ClickDispatcher2(FloatingCpcActivity.this, 4));
        questionButton.setOnClickListener(new ViewEventClickListener(FloatingCpcActivity.this, 4));

        // register the slide listener directly on the panel's listener list
        FloatingPanelSlideListener panelSlideListener = new FloatingPanelSlideListener(FloatingCpcActivity.this);
        synchronized (slidingPanel) {
            slidingPanel.addPanelSlideListener(panelSlideListener);
        }
        slidingPanel.setOnApplyWindowInsetsListener(new WindowInsetsListener(0));

        // keep the shared test flag in sync with this launch
        if (PointClickCommon.instance == null) {
            // The shared PointClickCommon instance is created with this activity only if none
            // exists yet, so an existing instance is reused.
            PointClickCommon.instance = new PointClickCommon(FloatingCpcActivity.this);
        }
        // setServerUrl runs only when the flag differs, and before the flag is stored. Example:
        // shared flag false and is_test true switches the server URL and stores true; a later
        // launch with true again skips both steps.
        if (PointClickCommon.isTest != isTest) {
            PointClickCommon.setServerUrl(isTest);
            PointClickCommon.isTest = isTest;
        }

        try {
            // The ad item observer is attached before the list request is made; both observers are
            // tied to this activity's lifecycle.
            floatingCpcModel.getAdItem().observe(FloatingCpcActivity.this, new FloatingAdItemObserver(FloatingCpcActivity.this));

            // Placement and picker come straight from the intent and are null if those extras were
            // absent.
            viewModel.getAdList(REQUEST_KIND.BASIC_GET_LIST_ANY_CPC,
                    PointClickCommon.getAppVersion(),
                    placementUid,
                    PointClickCommon.getAdvertiserId(),
                    pickerUid,
                    PointClickCommon.getLocalIpAddress()).observe(FloatingCpcActivity.this, new FloatingAdListObserver(FloatingCpcActivity.this));

        } catch (Exception e){
            // Any exception while attaching the observers or starting the request logs only its
            // message and closes the activity.
            Logger2.warn("Fail to Floating CPC AD. Exception=" + e.getMessage());
            finish();

        }
    }
}
