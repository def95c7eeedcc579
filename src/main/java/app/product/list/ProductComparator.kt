package app.product.list

import ads.AdCampaign
import ads.Promo
import app.text.BaseWorkerBridge
import com.fenterio.R
import prefs.EditorHolder

/**
 * Orders campaigns by the split on mediaType 1 first, then by the list's sort label: title or
 * rank, otherwise price.
 */
internal class ProductComparator(private val sortType: String, private val adapter: ProductAdapter) :
        (AdCampaign, AdCampaign) -> Int {
  override fun invoke(o1: AdCampaign, o2: AdCampaign): Int {
    val rank1 = o1.rank
    val rank2 = o2.rank
    val price1 = o1.price
    val price2 = o2.price
    val mediaType1 = o1.mediaType
    val mediaType2 = o2.mediaType
    val promo1 = BaseWorkerBridge.onBindMemberList(o1.promos, 0) as Promo
    val promo2 = BaseWorkerBridge.onBindMemberList(o2.promos, 0) as Promo
    // When exactly one side has mediaType 1, order by mediaType descending. For example, 1 against
    // 0 gives -1, so the mediaType 1 item comes first.
    return if (mediaType1 == 1 && mediaType2 != 1 || mediaType1 != 1 && mediaType2 == 1) {
      mediaType2.compareTo(mediaType1)
    } else if (sortType == adapter.context.getString(R.string.nstation_ad_list_sort_title)) {
      if (adapter.displayType == EditorHolder.modeTwo) {
        rank1.compareTo(rank2)
      } else {
        // Titled items go before untitled ones, and ties fall back to rank. The !! throws if a
        // first promo has a null title.
        val title1 = promo1.promoTitle!!
        val title2 = promo2.promoTitle!!

        if (title1.isNotEmpty() && title2.isEmpty()) {
          //항목1이 타이틀이 있고, 항목2가 타이틀이 없는 경우
          title2.compareTo(title1) //해당 항목1을 위에 둔다.
        } else if (title1.isEmpty()) {
          //항목1이 타이틀이 없는 경우
          if (title2.isEmpty()) {
            //항목1, 항목2 모두 타이틀이 없는 경우
            rank1.compareTo(rank2) //rank 순으로 정렬
          } else {
            //항목1은 타이틀이 없고, 항목2는 타이틀이 있는 경우
            title2.compareTo(title1) //해당 항목2를 위에 둔다.
          }
        } else {
          //항목1, 항목2 모두 타이틀이 있는 경우
          rank1.compareTo(rank2)
        }
      }
    } else {
      // The price label sorts ascending. Any other non-title label sorts descending.
      if (sortType == adapter.context.getString(R.string.nstation_ad_list_sort_price)) {
        price1.compareTo(price2)
      } else {
        price2.compareTo(price1)
      }
    }
  }
}
