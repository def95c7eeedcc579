package ads

/**
 * One nstation campaign as NStationManager.parseCampaign fills it from the ad list JSON and the
 * list, carousel and detail screens read it. Numbers the JSON lacks stay at -1, as the parser sets
 * them.
 */
class AdCampaign {
    /** What parseCampaign is handed as the page's type and position: the list's adtype and rewardtype. */
    var pageType: Int
        get() = adType
        set(value) { adType = value }
    var position: Int
        get() = rewardType
        set(value) { rewardType = value }
    var campId: Int = -1
    var adId: Int = -1
    var adType: Int = -1
    var adCategory: Int = -1
    var subType: Int = -1
    var mediaType: Int = -1
    var rewardType: Int = -1
    var bidMethod: Int = -1
    var bmCheck: Int = -1
    var name: String = ""
    /** The campaign's name (the JSON's name), as the list rows read it. */
    var title: String?
        get() = name
        set(value) { name = value ?: "" }
    var detailPage: Int = -1
    var displayMode: Int = -1
    var campaignPackage: String? = null
    var joinDesc: String? = null
    var rewardCondition: Int = -1
    var rewardDesc: String? = null
    var cta: String? = null
    var rewardPrice: Double = 0.0
    var priceMark: String? = null
    /** The reward price and its mark as the list totals read them: rewardprice and pricemark of the JSON. */
    var price: Double
        get() = rewardPrice
        set(value) { rewardPrice = value }
    var amount: Double = 0.0
    var unit: String?
        get() = priceMark
        set(value) { priceMark = value }
    var cpsDcPrice: Int = -1
    var retentionType: String? = null
    var retentionSec: Int = 30
    var browserType: Int = 1
    var nstKey: String? = null
    var convFlag: Int = -1
    var orderSeq: Int = -1
    var pendingFlag: Int = 0
    var status: Int = 0
    var rank: Int = 0
    var priority: Int = 0
    var weight: Int = 0
    var isPromo: Int = 0
    var note: String? = null
    var tag: String? = null

    /** The creatives (ctv) of the campaign; ctv and promos name the same list. */
    var ctvList: ArrayList<Promo>? = null
    var ctv: ArrayList<Promo>?
        get() = ctvList
        set(value) { ctvList = value }
    var promos: ArrayList<Promo>?
        get() = ctvList
        set(value) { ctvList = value }
}
