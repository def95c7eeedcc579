package spinners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;

/**
 * The Q&A form's ad choice: one row an ad, showing its name. The list is the form's own, so ads
 * added to it later show after notifyDataSetChanged.
 */
public final class QnaSpinnerAdapter extends ArrayAdapter<AdItem> {

    public QnaSpinnerAdapter(Context context, List<AdItem> adItems) {
        super(context, android.R.layout.simple_spinner_item, adItems);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getAdName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getAdName());
        return view;
    }
}
