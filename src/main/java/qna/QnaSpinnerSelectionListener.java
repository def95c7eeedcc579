package qna;

import android.view.View;
import android.widget.AdapterView;

import com.fenterio.R;

import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;
import kr.co.cyvevia.sdk.offerwall.ui.fragments.RegisterQnAFragment;

/**
 * The Q&A form's ad choice: once an ad (an entry with an ad key) is chosen, the form's "choose an
 * ad" notice goes away; the placeholder leaves it as it is.
 */
public final class QnaSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final RegisterQnAFragment fragment;

    public QnaSpinnerSelectionListener(RegisterQnAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AdItem adItem = (AdItem) parent.getItemAtPosition(position);
        View root = fragment.getView();
        if (adItem == null || adItem.getAdKey() == null || adItem.getAdKey().isEmpty() || root == null) {
            return;
        }
        View notice = root.findViewById(R.id.tvCheckSpinner);
        if (notice != null) {
            notice.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
