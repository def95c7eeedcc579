/*
 * Shows a screen with two tabs, a join list and a join limit list, whose pages come from
 * ActionMoreTabAdapter inside a ViewPager. onCreate inflates the layout, stores the activity in
 * the static PointClickCommon.actionMoreActivity slot, binds views through ButterKnife, sets up
 * the toolbar and then links tabs and pager in both directions. Touches outside a focused text
 * field close the soft keyboard, and the up arrow finishes the screen. onDestroy releases the
 * static slot and the view bindings.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.ads.common.PointClickCommon;
import logging.Logger2;
import com.fenterio.R;
import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.ui.adapters.ActionMoreTabAdapter;

public class ActionMoreActivity extends androidx.appcompat.app.AppCompatActivity {

    @BindView(R.id.toolbar_action_more_title)
    @SuppressLint("NonConstantResourceId")
    Toolbar toolbarActionMoreTitle;

    @BindView(R.id.tl_action_more_menu)
    @SuppressLint("NonConstantResourceId")
    TabLayout tlActionMoreMenu;

    @BindView(R.id.view_pager)
    @SuppressLint("NonConstantResourceId")
    ViewPager viewPager;

    @BindView(R.id.tv_history_date_limit)
    @SuppressLint("NonConstantResourceId")
    TextView tvHistoryDateLimit;

    /**
     * Kept so onDestroy can release the ButterKnife bindings made in onCreate.
     */
    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_more);
        // Stored in a static slot so code outside the activity can reach the live instance;
        // onDestroy clears it only while it still points here.
        PointClickCommon.actionMoreActivity = ActionMoreActivity.this;
        // Must run after setContentView, because the binding looks the views up in the inflated
        // decor view.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        this.setSupportActionBar(toolbarActionMoreTitle);

        // setSupportActionBar above makes the bound toolbar the action bar. Enabling home-as-up
        // makes the toolbar's back arrow arrive in onOptionsItemSelected as android.R.id.home.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        TabLayout tabLayout = tlActionMoreMenu;
        TabLayout.Tab joinListTab = tabLayout.newTab();
        joinListTab.setText(getResources().getString(R.string.str_history_join_list));
        tabLayout.addTab(joinListTab);
        TabLayout.Tab joinLimitListTab = tabLayout.newTab();
        joinLimitListTab.setText(getResources().getString(R.string.str_history_join_limit_list));
        tabLayout.addTab(joinLimitListTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        ViewPager viewPager1 = viewPager;
        // The page count is read after both tabs are added, so the adapter gets 2; adding a tab
        // after this line would leave that tab without a page.
        ActionMoreTabAdapter adapter = new ActionMoreTabAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager1.setAdapter(adapter);

        // Pager swipes move the tab selection; the other direction, tab taps, goes to the listener
        // added next, which receives this activity and the adapter.
        viewPager1.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new ActionMoreTabSelectedListener(this, adapter));


    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked: if the focused view is an EditText and the raw
        // touch point lies outside that field's visible rectangle, the field loses focus and the
        // soft keyboard is hidden.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if(v instanceof EditText){
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if(!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())){
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is passed on in every case, so the tap still reaches the view under it after
        // the keyboard is closed.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // Compared with this instance so that a newer ActionMoreActivity that already took the
        // slot is not wiped when an older one is destroyed.
        if (PointClickCommon.actionMoreActivity == this) {
            PointClickCommon.actionMoreActivity = null;
        }
        // unbinder is null if onCreate stopped before binding; unbinding clears the bound view
        // fields so the destroyed activity no longer holds its views.
        if(unbinder != null) {
            unbinder.unbind();
            Logger2.info("ButterKnife unbinded successfully.");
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
}
