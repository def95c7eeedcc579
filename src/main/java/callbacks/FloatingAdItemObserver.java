package callbacks;

import androidx.lifecycle.Observer;

import com.squareup.picasso.Picasso;

import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;
import kr.co.cyvevia.sdk.offerwall.ui.activities.FloatingCpcActivity;

/**
 * Shows the floating CPC ad picked for the panel: its name, its list image as the thumbnail and its
 * icon. An image the ad lacks is not loaded.
 */
public final class FloatingAdItemObserver implements Observer<AdItem> {
    public final FloatingCpcActivity activity;

    public FloatingAdItemObserver(FloatingCpcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(AdItem adItem) {
        if (adItem == null) {
            return;
        }
        activity.titleText.setText(adItem.getAdName());
        if (adItem.getCreativeListImg() != null && !adItem.getCreativeListImg().isEmpty()) {
            Picasso.get().load(adItem.getCreativeListImg()).into(activity.thumbnailImage);
        }
        if (adItem.getCreativeIcon() != null && !adItem.getCreativeIcon().isEmpty()) {
            Picasso.get().load(adItem.getCreativeIcon()).into(activity.iconImage);
        }
    }
}
