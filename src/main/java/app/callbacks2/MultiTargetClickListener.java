/*
 * Routes a view click to one action picked by the integer kind fixed at construction. For kind 5
 * the stored target, an AdItemDetailActivity, opens ActionMoreActivity, and any other kind returns
 * without acting.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.view.View;



import kr.co.cyvevia.sdk.offerwall.ui.activities.ActionMoreActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.AdItemDetailActivity;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiTargetClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 5:
                Context context = (AdItemDetailActivity) obj;
                Intent intent = new Intent();
                // The component is named by class name against the application context, so the
                // intent is explicit, while startActivity still runs on the activity itself.
                intent.setClassName(context.getApplicationContext(), ActionMoreActivity.class.getName());
                context.startActivity(intent);
                return;
        }
    }
}
