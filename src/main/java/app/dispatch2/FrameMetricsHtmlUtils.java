/*
 * Offers two static helpers: one reads a single metric from a FrameMetrics record, and the other
 * parses an HTML string into a Spanned.
 */
package app.dispatch2;

import android.text.Html;
import android.text.Spanned;
import android.view.FrameMetrics;

public final class FrameMetricsHtmlUtils {
    public static long readFrameMetric(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(5);
    }

    public static Spanned htmlToSpanned(String html) {
        return Html.fromHtml(html, 0);
    }
}
