/*
 * Shows the screen that confirms a registered question, passing the result message from the intent
 * to the main offerwall activity for display. onCreate binds the toolbar and confirm button
 * through ButterKnife, shows and logs the message, turns the toolbar into a title-less action bar
 * and hands confirm taps to DispatchClickListener. onDestroy releases the bindings.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ads.common.PointClickCommon;
import app.dispatch2.DispatchClickListener;
import logging.Logger2;
import com.fenterio.R;
import com.fenterio.R;

public class FinishQnARegisterActivity extends androidx.appcompat.app.AppCompatActivity {

    @BindView(R.id.toolbar_finish_qna_register_title)
    @SuppressLint("NonConstantResourceId")
    Toolbar toolbarActionMoreTitle;

    @BindView(R.id.btn_confirm_finish_qna_register)
    @SuppressLint("NonConstantResourceId")
    Button btnConfirmFinishQnaRegister;

    /**
     * Holds this same instance, set in onCreate and passed to the message call and the click
     * listener.
     */
    public FinishQnARegisterActivity activity;
    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_done_question);
        activity = FinishQnARegisterActivity.this;

        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        Intent intent = getIntent();
        // The text comes from the responseResultMessage extra and is null when that extra is
        // missing. It is shown through PointClickCommon.mainActivity, which must already be set.
        String placementUid1 = intent.getStringExtra("responseResultMessage");
        PointClickCommon.mainActivity.showMessageOnUiThread(activity, placementUid1);
        Logger2.info(getClass().getName() + ":" + "placement_uid" + "=" + placementUid1);
        this.setSupportActionBar(toolbarActionMoreTitle);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // No home-as-up arrow is enabled here, and this class has no onOptionsItemSelected
        // override.
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        btnConfirmFinishQnaRegister.setOnClickListener(new DispatchClickListener(activity, 1));
    }
    @Override
    public final void onDestroy() {

        super.onDestroy();
        // Guarded because onDestroy can run even if onCreate stopped before binding; unbind clears
        // the view fields.
        if(unbinder != null) {
            unbinder.unbind();
            Logger2.info("ButterKnife unbinded successfully.");
        }
    }
}
