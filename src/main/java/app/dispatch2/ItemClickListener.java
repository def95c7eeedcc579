/*
 * Forwards a click to TnkAdMultiJoinListItem2.a, passing the view captured at construction, the
 * item and the view that was actually clicked, which can differ.
 */
package app.dispatch2;

import android.view.View;

import com.tnkfactory.ad.basic.TnkAdMultiJoinListItem2;

public final class ItemClickListener implements View.OnClickListener {

    public final View view;

    public final TnkAdMultiJoinListItem2 item;

    public ItemClickListener(TnkAdMultiJoinListItem2 item, View view) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        TnkAdMultiJoinListItem2.a(this.view, item, view);
    }
}
