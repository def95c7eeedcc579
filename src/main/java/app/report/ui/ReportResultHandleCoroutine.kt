/*
 * Fills ReportResultFragment's image and two texts from resource ids in a Bundle. A null Bundle
 * changes nothing, and fragment.binding must be non-null.
 */
package app.report.ui

import android.os.Bundle
import com.fenterio.report.ui.ReportResultFragment

fun handle(data: Bundle?, fragment: ReportResultFragment) {
    data?.run {
        fragment.binding!!.secondImage.setImageResource(getInt("icon.res"))
    }
    data?.run {
        fragment.binding!!.secondText.setText(getInt("title.res"))
    }
    data?.run {
        fragment.binding!!.firstText.setText(getInt("desc.res"))
    }
}
