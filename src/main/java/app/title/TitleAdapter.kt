package app.title

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import banner.adapter.TopBannerHelper
import com.fenterio.common.model.AdapterItem

/**
 * RecyclerView에 콘텐츠 목록을 순환하며 표시하기 위한 Adapter 클래스입니다.
 * position은 목록 크기로 나눈 나머지로 실제 아이템 위치에 대응됩니다.
 */
internal class TitleAdapter<A : AdapterItem>(private val itemDelegate: TopBannerHelper) :
    ListAdapter<AdapterItem, RecyclerView.ViewHolder>(AdapterItem.diffCallback()) {
    /**
     * 목록이 비어 있으면 0을, 아니면 `Int.MAX_VALUE`를 반환합니다.
     */
    override fun getItemCount(): Int =
        if (currentList.isEmpty()) {
            // An empty list must report zero, because every position lookup below takes the
            // remainder by the list size.
            0
        } else {
            // The huge count makes the list look endless, and positions wrap, so position 7 with 3
            // items shows item 1.
            Int.MAX_VALUE
        }

    /**
     * position에 해당하는 콘텐츠의 viewType을 반환합니다.
     *
     * @param position 조회할 콘텐츠의 위치
     * @return 콘텐츠의 viewType
     */
    override fun getItemViewType(position: Int): Int {
        return itemDelegate.getViewType(getItem(position % currentList.size))
    }

    /**
     * position에 해당하는 콘텐츠를 ViewHolder에 바인딩합니다.
     *
     * @param holder 콘텐츠를 바인딩할 ViewHolder
     * @param position 바인딩할 콘텐츠의 위치
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        itemDelegate.bindByItem(
            holder = holder as BaseViewHolder<*>,
            item = getItem(position % currentList.size)
        )
    }

    /**
     * 콘텐츠의 viewType에 따라 ViewHolder를 생성합니다.
     *
     * @param parent 생성될 ViewHolder의 부모 ViewGroup
     * @param viewType 생성할 ViewHolder의 viewType
     * @return 생성된 ViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return itemDelegate.viewHolder(parent = parent, viewType = viewType)
    }

    /**
     * position에 해당하는 콘텐츠를 `payloads`를 이용하여 ViewHolder에 바인딩합니다.
     *
     * @param holder 콘텐츠를 바인딩할 ViewHolder
     * @param position 바인딩할 콘텐츠의 위치
     * @param payloads 콘텐츠 아이템의 변경된 필드 값
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // Empty payloads mean a full rebind, and the base class routes that to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            itemDelegate.bindByItem(
                holder = holder as BaseViewHolder<*>,
                item = getItem(position % currentList.size),
                payloads = payloads
            )
        }
    }
}
