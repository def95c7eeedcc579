/*
 * A Groupie row that appears above recommended ads when a search finds nothing, showing the
 * searched text in dark grey followed by a lighter grey phrase saying it had no results.
 */
package com.tnkfactory.ad.basic

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import com.fenterio.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * 상품 검색 결과가 없는 경우에 대한 헤더 뷰  {"OOO"에 대한 검색결과는 없지만}
 */
class TnkCpsSearchNotExist(val title: String) : Item<GroupieViewHolder>() {
    override fun getLayout() = R.layout.com_tnk_offerwall_search_not_exist_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val comTnkSearchNotExistTvTitle = viewHolder.itemView.findViewById<View>(R.id.com_tnk_search_not_exist_tv_title)
        (comTnkSearchNotExistTvTitle as? TextView)?.let {
            // API 24 and later use the flags overload of fromHtml; older versions fall back to the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.text = Html.fromHtml(
                    "<font color='#505050'>$title</font><font color='#808080'>에 대한 검색결과는 없지만</font>",
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                it.text = Html.fromHtml(
                    "<font color='#505050'>$title</font><font color='#808080'>에 대한 검색결과는 없지만</font>"
                )
            }
        }
    }
}
