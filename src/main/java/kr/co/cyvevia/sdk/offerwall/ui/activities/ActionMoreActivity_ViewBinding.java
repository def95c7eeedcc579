/*
 * Fills ActionMoreActivity's four view fields from a given root view and clears them again on
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws when the id is
 * absent or names a view of another type, so a layout missing any of these ids fails as soon as
 * binding runs.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import com.fenterio.R;

public class ActionMoreActivity_ViewBinding implements Unbinder {

    public ActionMoreActivity target;

    public ActionMoreActivity_ViewBinding (ActionMoreActivity target, View source) {

        this.target = target;
        target.toolbarActionMoreTitle   = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_action_more_title, "field 'toolbarActionMoreTitle'", Toolbar.class);
        target.tlActionMoreMenu         = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tl_action_more_menu, "field 'tlActionMoreMenu'", TabLayout.class);
        target.viewPager                = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvHistoryDateLimit       = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_history_date_limit, "field 'tvHistoryDateLimit'", TextView.class);
    }

    @Override
    public final void unbind() {

        // unbind works once: target is nulled before the fields, so a second call meets the null
        // check and throws IllegalStateException.
        ActionMoreActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.toolbarActionMoreTitle   = null;
        target.tlActionMoreMenu         = null;
        target.viewPager                = null;
        target.tvHistoryDateLimit       = null;

    }
}
