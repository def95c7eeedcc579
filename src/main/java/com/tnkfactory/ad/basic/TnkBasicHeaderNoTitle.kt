/*
 * Drives the ad list header from a TnkAdListModel, and onCreateViewHolder must run before bind
 * because bind and setJoinItem read the lateinit model. bind stores the item view as root, fills
 * the title and points, attaches both horizontal Groupie adapters, wires the my and close buttons,
 * then calls setJoinItem and onChangeFilter. The view getters search root on each access and
 * return null until bind has run. onChangeFilter rebuilds the category and filter chips, and
 * setJoinItem shows the multi-join count, total and unit.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenterio.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.style.ITnkRwdHeader
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import java.util.Calendar

class TnkBasicHeaderNoTitle : ITnkRwdHeader() {

    var root: View? = null

    /**
     * The adapters outlive each bind: bind reattaches them, and onChangeFilter replaces their
     * items.
     */
    val mCategoryAdapter = GroupAdapter<GroupieViewHolder>()
    val mFilterAdapter = GroupAdapter<GroupieViewHolder>()

    val rvCategory: RecyclerView?
        get() = root?.findViewById(R.id.com_tnk_off_rv_category)
    val rvFilter: RecyclerView?
        get() = root?.findViewById(R.id.com_tnk_off_header_rv_type)

    lateinit var adListModel: TnkAdListModel

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_header_notitle
    }

    override fun onCreateViewHolder(adListModel: TnkAdListModel) {
        this.adListModel = adListModel
        // Re-runs setJoinItem whenever showJoinListItem is set to anything but false, not only on
        // bind; the false that hides the join message does not run it again.
        adListModel.showJoinListItem.observe(this) { if (it != false) setJoinItem() }
    }

    override
    fun onReceiveMessage() {}

    val tvTitle: TextView?
        get() = root?.findViewById(R.id.com_tnk_off_header_tv_title)
    val tvEarnPoint: TextView?
        get() = root?.findViewById(R.id.com_tnk_off_header_earn_point)
    val tvEarnPointUnit: TextView?
        get() = root?.findViewById(R.id.com_tnk_off_header_earn_point_unit)
    val ivMy: View?
        get() = root?.findViewById(R.id.com_tnk_off_header_iv_my)
    val tvClose: TextView?
        get() = root?.findViewById(R.id.com_tnk_off_header_tv_close)

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        root = viewHolder.itemView

        root?.let { root ->
            root.tag = "header"

            tvTitle?.text = adListModel.headerTitle
            tvEarnPoint?.text = adListModel.earnPoint.toString()
            tvEarnPointUnit?.text = adListModel.pubInfo.pnt_unit

            rvCategory?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = mCategoryAdapter
            }

            rvFilter?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = mFilterAdapter
            }

            ivMy?.setOnClickListener {
                adListModel.onClickMy(0)
            }

            tvClose?.setOnClickListener {
               adListModel.onClickClose()
            }

            // These run last so the join views and chips match the model as it is at this bind.
            setJoinItem()
            onChangeFilter(adListModel.rwdFilter)
        }


    }

    /**
     * Does nothing while filterUiModel holds no FilterModel. Each category becomes a chip that is
     * selected when its catId equals selectedCategoryId, and tapping the chip calls
     * changeCategory.
     */
    override fun onChangeFilter(filter: TnkRwdFilter) {

        (filter.filterUiModel.value as TnkRwdFilter.FilterModel?)?.let { filterModel ->

            val categoryList = filter.categorySet.map { category ->
                CategoryItem(
                    category,
                    category.catId == filterModel.selectedCategoryId
                ) { filter.changeCategory(it) }
            }

            mCategoryAdapter.apply {
                update(categoryList)
                notifyDataSetChanged()
                rvFilter?.visibility = View.VISIBLE

            }

            // Filter chips come only from the selected category, and a null filterList leaves the
            // filter adapter's old items in place. A chip is selected when its filterId equals
            // selectedFilterId.
            filterModel.selectedCategory.filterList?.let { filteres ->
                filteres.map { filter_ ->
                    FilterItem(filter_, filter_.filterId == filterModel.selectedFilterId) {
                        filter.changeFilter(it)
                    }
                }
            }?.let { filterList ->
                mFilterAdapter.apply {
                    update(filterList)
                    notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Any exception here, such as a missing unit view, is printed and swallowed, which can leave
     * the header partly updated.
     */
    fun setJoinItem() {

        try {

            root?.let { root ->

                val cnt = adListModel.multiJoinItems.value?.size ?: 0

                // A null or empty multiJoinItems gives a count of 0, which hides the badge, while
                // 3 items show "3".
                root.findViewById<TextView>(R.id.com_tnk_off_header_tv_cnt)?.let {
                    if (cnt > 0) {
                        it.visibility = View.VISIBLE
                        it.text = "" + cnt
                    } else {
                        it.visibility = View.GONE
                    }
                }

                root.findViewById<ViewGroup>(R.id.com_tnk_off_header_tv_join_message)?.let {

                    val doy = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
                    // The message appears only with join items and when
                    // Settings.isMultiJoinMessage differs from today's day of year. For example, a
                    // result of 45 on day 46 shows it, and 46 on day 46 hides it.
                    if (cnt > 0 && Settings.isMultiJoinMessage(it.context) != doy) {
                        it.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.GONE
                    }

                    // hide the join message after 3 seconds
                    it.postDelayed({
                        // Each call posts its own hide, so several binds within 3 s queue several
                        // hides.
                        adListModel.showJoinListItem.setValue(false)
                        it.visibility = View.GONE
                    }, 3000)
                }

                if (cnt > 0) {
                    // A count above 0 means the list is non-null and non-empty, so the unwrap and
                    // item[0] hold.
                    val item = adListModel.multiJoinItems.value!!

                    root.findViewById<TextView>(R.id.com_tnk_off_header_tv_join_point)?.let {
                        // This is the sum of pnt_amt over all join items, so 100 and 250 give 350,
                        // formatted as currency.
                        it.text = Resources.getResources().formatCurrency(item.sumOf { it.pnt_amt })
                    }

                    val unitText: TextView = root.findViewById(R.id.com_tnk_off_header_tv_join_unit)
                    // The unit is taken from the first item only.
                    unitText.text = item[0].pnt_unit
                    unitText.visibility = if (TnkAdConfig.usePointUnit) View.VISIBLE else View.GONE

                    val unitIcon = root.findViewById<ImageView>(R.id.com_tnk_off_header_tv_join_icon)
                    unitIcon.visibility = if (TnkAdConfig.usePointUnit) View.GONE else View.VISIBLE

                    // This overrides the usePointUnit choice. A value of 1 shows both the icon and
                    // the text, 2 hides both, and any other value keeps the text when usePointUnit
                    // is true and the icon otherwise.
                    when (TnkAdConfig.pointEffectType) {
                        1 -> {
                            unitIcon.visibility = View.VISIBLE
                            unitText.visibility = View.VISIBLE
                        }

                        2 -> {
                            unitIcon.visibility = View.GONE
                            unitText.visibility = View.GONE
                        }
                    }

                }
            }

        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }


}
