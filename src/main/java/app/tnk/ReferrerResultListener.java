/*
 * Serves as either of two callbacks, and the three fields change meaning with the one invoked: a
 * referrer link binds an order button through a product adapter, while an integer result goes to
 * ServiceTask.a with a context and a string.
 */
package app.tnk;

import android.content.Context;

import com.tnkfactory.ad.rwd.ReferrerUtil;
import com.tnkfactory.ad.rwd.api.ServiceTask;

import ads.AdInfo;

import app.product.list.CardViewHolder;
import app.product.list.ProductAdapter;

import links.LinkListener;

public final class ReferrerResultListener implements ReferrerUtil.OnResultListener, LinkListener {
    public final Object task;
    public final Object context;
    public final Object extra;

    public ReferrerResultListener(
            Object task,
            Object context,
            Object extra
    ) {
        this.task = task;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public void onReferrer(String link) {
        // For this callback, task must be a ProductAdapter, context a CardViewHolder and extra an
        // AdInfo; otherwise a cast throws.
        AdInfo ad = (AdInfo) this.extra;
        ((ProductAdapter) this.task).bindOrderButton((CardViewHolder)this.context, ad, link);
    }

    @Override
    public void onResult(int result) {
        ServiceTask.a((ServiceTask) this.task, (Context) this.context, (String) this.extra, result);
    }
}
