/*
 * Handles a click according to kind. Kind 1 finishes the activity held by a
 * FinishQnARegisterActivity. Any other kind opens the reward list page in a WebViewActivity.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.product.list.ProductAdapter;

import com.mitetix.nstation.ui.activity.WebViewActivity;

import java.util.LinkedHashMap;

import kr.co.cyvevia.sdk.offerwall.ui.activities.FinishQnARegisterActivity;

import app.receiver.NStationUtils;

// Click listener whose action is chosen by kind.
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 1:
                ((FinishQnARegisterActivity) target).activity.finish();
                return;
            default:
                {
                    ProductAdapter productAdapterListener = (ProductAdapter) target;
                    // The screen title goes under "title" and the page address under "lurl". The
                    // address is the CDN base URI built by NStationUtils with "reward-list.html"
                    // appended as the last path segment.
                    Intent intent = new Intent(productAdapterListener.getContext(), WebViewActivity.class);
                    Context context = productAdapterListener.getContext();
                    intent.putExtra("title", context.getString(2131953244));
                    LinkedHashMap queryParams = NStationUtils.activityVisibility;
                    Uri uri = NStationUtils.buildCdnUri(context).appendPath("reward-list.html").build();
                    uri.toString();
                    intent.putExtra("lurl", uri.toString());
                    // Starts the activity from the adapter's context, not from the clicked view's
                    // context.
                    context.startActivity(intent);
                    return;
                }
        }
    }
}
