/*
 * Starts ActionMoreActivity when the listener was built with kind 3, and any other kind returns
 * without doing anything. For kind 3 the target must be the PointClickOfferwallMainActivity whose
 * application context names the package in the explicit intent.
 */
package app.dispatch2;

import android.content.Intent;
import android.view.View;



import kr.co.cyvevia.sdk.offerwall.ui.activities.ActionMoreActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;

public final class OfferwallClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OfferwallClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 3:
                // Static read kept for its class-initialization side effect.
                boolean flag = PointClickOfferwallMainActivity.isDebuggable;
                PointClickOfferwallMainActivity pointClickOfferwallMainActivity = (PointClickOfferwallMainActivity) obj;
                // If the target is null, getClass throws NullPointerException before any intent is
                // built.
                pointClickOfferwallMainActivity.getClass();
                Intent intent = new Intent();
                // The component is named by string, so ActionMoreActivity must be declared in the
                // manifest of that application context's package or startActivity fails.
                intent.setClassName(pointClickOfferwallMainActivity.getApplicationContext(), ActionMoreActivity.class.getName());
                pointClickOfferwallMainActivity.startActivity(intent);
                return;
        }
    }
}
