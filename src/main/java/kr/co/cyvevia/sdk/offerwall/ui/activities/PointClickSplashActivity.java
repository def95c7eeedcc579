package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads.common.PointClickCommon;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import callbacks.SplashWaitThread;
import com.fenterio.R;

/**
 * The offerwall's once-a-day splash: counts the available reward points up (the main screen
 * points rewardAnimator at its total), closes itself after a short wait, and "don't show today"
 * stores today's day of month so the main screen skips it until the day changes.
 */
public class PointClickSplashActivity extends AppCompatActivity {
    public TextView tvTotalAvailableRewardPointValue;
    public TextView tvTotalAvailableRewardPointUnit;
    public TextView tvDoNotShowToday;
    public final DecimalFormat pointFormat = new DecimalFormat("#,###");
    public ValueAnimator rewardAnimator;
    public volatile boolean closeRequested = false;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pointclick_splash);
        unbinder = ButterKnife.bind(this);
        PointClickCommon.splashActivity = this;

        rewardAnimator = ValueAnimator.ofFloat(0f, 0f);
        rewardAnimator.setDuration(1000);
        rewardAnimator.addUpdateListener(new SplashPointAnimationListener(this));
        rewardAnimator.start();

        tvDoNotShowToday.setOnClickListener(v -> {
            String today = new SimpleDateFormat("dd").format(new Date(System.currentTimeMillis()));
            PointClickCommon.prefs.edit().putString(getResources().getString(R.string.me_key_offerwall_splash_date_value), today).apply();
            closeRequested = true;
        });
        new SplashWaitThread(this).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (PointClickCommon.splashActivity == this) {
            PointClickCommon.splashActivity = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
