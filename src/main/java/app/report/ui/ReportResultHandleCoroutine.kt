package app.report.ui

import android.os.Bundle
import com.fenterio.report.ui.ReportResultFragment

/**
 * A null bundle leaves the views unchanged. A missing key makes getInt return 0.
 */
fun handle(data: Bundle?, fragment: ReportResultFragment) {
    data?.run {
        fragment.binding!!.iconTwoView.setImageResource(getInt("icon.res"))
    }
    data?.run {
        fragment.binding!!.textTwoView.setText(getInt("title.res"))
    }
    data?.run {
        fragment.binding!!.textOneView.setText(getInt("desc.res"))
    }
}
