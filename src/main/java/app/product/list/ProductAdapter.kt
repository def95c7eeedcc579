/*
 * Shows a RecyclerView list of ad campaigns. Row 0 is a header holding filter chips, a sort title,
 * an optional price-and-unit line and a banner pager. One card follows for each visible campaign,
 * then a footer row when the footer preference is on. setData stores the ad, house and banner
 * lists and calls sortItems to order the ads with ProductComparator and merge house items into
 * allItems by rank; filterItems then narrows allItems by the chosen chip into visibleItems, which
 * getItemCount, getItemViewType and onBindViewHolder index with a one-row header offset. Card
 * binding logs one impression per campaign id and attaches a click listener chosen by media type
 * and the manager's pending ids.
 */
package app.product.list

import ads.AdCampaign
import ads.AdInfo
import ads.Promo
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.receiver.ChipType
import app.receiver.NStationManager
import app.receiver.NStationUtils
import app.text.BaseWorkerBridge
import callbacks.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenterio.R
import app.chatbot.callbacks2.ActionHandler2
import app.chatbot.callbacks2.FragmentResultDispatcher
import app.chatbot.callbacks2.MultiLambda
import app.chatbot.ui.FragmentCallbacks
import handlers.IndicatorViewDelegate
import app.dispatch2.DispatchClickListener
import listeners.HolderClickListener
import chatbot.universe.detail.DependencyModuleSetup
import pager.HighlighterLayoutListener
import pager.UnselectedLayoutListener
import prefs.EditorHolder
import app.offerwall.net.RequestBuilder
import text.TextStyler
import app.product.list.ModeClickListener as OpenClickListener
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

@Suppress("DEPRECATION")
class ProductAdapter(val context: Context, val settings: NStationManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Reassigned on every header bind, so it points at the most recently bound header holder, or
   * stays null until the header is first bound.
   */
  var headerHolder: CampViewHolder? = null
  /**
   * Full, Ads, House 등 선택과 관계 없이 전체 리스트를 보관한다.
   */
  private var allItems = arrayListOf<AdCampaign>()
  /**
   * 최초 수신한 광고 리스트를 보관한다. 선택에 따라 allItems 항목은 변경될 수 있다.
   */
  internal var items = arrayListOf<AdCampaign>()
  internal var houseItems: ArrayList<AdCampaign> = arrayListOf()
  /**
   * 사용자가 필터 버튼을 선택하면 해당 항목만 리스트에 표시한다.
   */
  private var visibleItems = arrayListOf<AdCampaign>()
  /**
   * Fills the header's pager. When it is empty, the pager and its indicator are hidden.
   */
  internal var banners = arrayListOf<AdCampaign>()
  /**
   * Campaign ids already logged by card binds. Nothing in this class clears it, so a campaign logs
   * at most one impression per adapter instance, even across setData calls.
   */
  private val shownIds = arrayListOf<Int>()
  /**
   * Rebuilt by setData from allItems. The header passes it to the chip row.
   */
  private var chipTypes = arrayListOf<ChipType>()
  /**
   * filterItems picks its branch by this value's ordinal, not by the constant itself.
   */
  var filter = ChipType.ENTIRE
  /**
   * Header-only values: shown as "price unit" when the benefits preference equals modeThree.
   * Inside card binding, a local named price shadows this field.
   */
  var price = 0.0
  var unit = ""
  private val prefs = context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)
  /**
   * Read once at construction. Any value other than modeOne makes every card use the promo URL
   * image. Under the default sort label, modeTwo makes ProductComparator sort by rank alone.
   */
  val displayType =
      prefs.getInt("PREFER_LIST_DISPLAY_TYPE", EditorHolder.modeOne)
  /**
   * Also read once. It adds the extra footer row to getItemCount and getItemViewType.
   */
  private val footerVisible = prefs.getBoolean("PREFER_FOOTER_VISIBILITY", true)
  /**
   * Drawable resource id. Only a value above 0 shows the icon container on non-banner cards.
   */
  private val appIcon = prefs.getInt("PREFER_APP_ICON", 0)
  private val categoryVisible =
      prefs.getBoolean("PREFER_CATEGORY_VISIBILITY", true)
  /**
   * Sort type passed to sortItems by setData. Each header bind resets it to the default sort
   * title.
   */
  private var allLabel: String? = context.getString(R.string.nstation_ad_list_sort_title)
  /**
   * Set by setData. The header shows the chip row only while this is 0.
   */
  private var mode = 0

  /**
   * View type codes. The header uses 0, which is why these start at 1.
   */
  private val itemType = 1
  private val bannerType = 2
  private val footerType = 3

  /**
   * A single instance, so the header can remove it before re-adding it and keep only one
   * registration across rebinds.
   */
  private val pageListener = PageChangeListener(this)

  /**
   * Rebuilds allItems from scratch and leaves visibleItems alone, so callers must run filterItems
   * afterwards, as setData does.
   */
  fun sortItems(sortType: String) {
    //헤더는 제외하고 0부터 광고 항목 시작
    var adItems = items
    // Under the default sort title, modeTwo sorts by rank; other modes put campaigns whose first
    // promo has a non-empty title ahead of untitled ones, with rank ordering each group. The price
    // label sorts by price ascending and any other label descending, after a media-type check for
    // pairs where only one has mediaType 1.
    val sorter = ProductComparator(sortType, adapter = this)

    // adItems is the same list as items, so the caller's adList is reordered in place.
    adItems.sortWith(ComparatorAdapter(sorter))
    // allItems is cleared and refilled rather than replaced, so a visibleItems aliasing it under
    // ordinal 0 sees the new contents.
    allItems.clear()
    allItems.addAll(adItems)
    if (houseItems.isNotEmpty()) {
      adItems = houseItems
      // Same aliasing, so houseItems is sorted in place.
      // By rank, so each insert below lands inside the list built so far (the SDK's comparator class is not in this tree).
      adItems.sortWith(compareBy { it.rank })
      for (i in 0 until adItems.size) {
        val item = adItems[i]
        // Each house item is inserted at index rank - 1 of the merged list and shifts later ones.
        // rank must be at least 1; a rank past current size + 1 appends at the end. Example:
        // ads [A,B] plus house H with rank 1 gives [H,A,B].
        allItems.add(minOf(item.rank - 1, allItems.size), item)
      }
    }
  }

  /**
   * The three lists are kept by reference, not copied.
   */
  fun setData(
      adList: ArrayList<AdCampaign>,
      houseList: ArrayList<AdCampaign>,
      bannerList: ArrayList<AdCampaign>,
      displayMode: Int
  ) {
    items = adList
    houseItems = houseList
    banners = bannerList
    mode = displayMode
    /* 전달된 광고 항목을 정렬한다. */
    sortItems(allLabel!!)
    // Both branches filter. Only a non-zero displayMode resets the chip filter to ENTIRE; mode 0
    // keeps the user's current choice.
    if (displayMode == 0) {
      filterItems()
    } else {
      filter = ChipType.ENTIRE
      filterItems()
    }
    val sortedTypes = arrayListOf<ChipType>()
    // Chips are derived from allItems regardless of the filter and use streams, so below API 24
    // (each chip matches the ad types filterItems keeps for it; the SDK's own predicate classes are not in this tree)
    // chipTypes stays empty.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // Chips are added in a fixed order, each only when some item matches. Example: ad types 1
      // and 5 give [JOIN, SUBSCRIBE_SNS].
      if (allItems.stream().anyMatch { it.adType == 7 || it.adType == 8 || it.adType == 6 }) {
        sortedTypes.add(ChipType.VISIT)
      }
      if (allItems.stream().anyMatch { it.adType == 1 }) {
        sortedTypes.add(ChipType.JOIN)
      }
      if (allItems.stream().anyMatch { it.adType == 3 || it.adType == 2 || it.adType == 9 }) {
        sortedTypes.add(ChipType.QUICK_JOIN)
      }
      if (allItems.stream().anyMatch { it.adType == 5 }) {
        sortedTypes.add(ChipType.SUBSCRIBE_SNS)
      }
    }
    chipTypes = sortedTypes
    notifyDataSetChanged()
  }

  /**
   * Builds a new RequestBuilder per call and reports the campaign id with its first promo's
   * promoType.
   */
  fun logImpression(campaign: AdCampaign) {
    //임프레션 수집
    RequestBuilder(context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)).requestImpression(
        campaign.campId,
        (BaseWorkerBridge.onBindMemberList(campaign.promos, 0) as Promo).promoType,
        ResultCallback(3))
  }

  /**
   * 버튼 문구와 클릭 리스너를 설정한다.
   */
  fun bindOrderButton(holder: CardViewHolder, info: AdInfo, text: String) {
    // Sets the button label to the cancel text and makes the whole card the click target, carrying
    // the AdInfo, the given text and the value 1.
    holder.priceView.setText(R.string.nstation_item_button_cancel)
    holder.cardView.setOnClickListener(ClickDispatcher(this, info, text, 1))
  }

  /**
   * The ad-type groups in each branch match the chip checks in setData, so a chip shown there
   * never filters to an empty list.
   */
  fun filterItems() {
    var filteredItems = arrayListOf<AdCampaign>()

    // 선택된 필터 순서(ordinal)에 해당하는 광고 유형만 남긴다.
    when (filter.ordinal) {
      0 -> {
        // visibleItems becomes the same object as allItems here, not a copy.
        filteredItems = allItems
      }
      1 -> {
        for (item in allItems) {
          if (item.adType == 7 || item.adType == 8 || item.adType == 6) {
            filteredItems.add(item)
          }
        }
      }
      2 -> {
        for (item in allItems) {
          if (item.adType == 1) {
            filteredItems.add(item)
          }
        }
      }
      3 -> {
        for (item in allItems) {
          if (item.adType == 3 || item.adType == 2 || item.adType == 9) {
            filteredItems.add(item)
          }
        }
      }
      4 -> {
        for (item in allItems) {
          if (item.adType == 5) {
            filteredItems.add(item)
          }
        }
      }
    }

    // A filter ordinal outside 0 to 4 leaves this list empty, so only the header and, if enabled,
    // the footer remain.
    visibleItems = filteredItems
    notifyDataSetChanged()
  }

  /**
   * Adds one row for the header and one for the footer. Example: 3 visible items with the footer
   * on gives 5 rows.
   */
  override fun getItemCount(): Int {
    return if (footerVisible) {
      visibleItems.size + 2
    } else {
      visibleItems.size + 1
    }
  }

  /**
   * With 3 items and the footer on, position 0 maps to the header (0), positions 1 to 3 map by ad
   * type, and position 4 maps to footerType.
   */
  override fun getItemViewType(position: Int): Int {
    if (position == 0) {
      return 0
    }

    val realPosition = position - 1

    if (footerVisible) {
      if (realPosition == visibleItems.size) {
        return footerType
      }
    }

    // Without a footer, realPosition stays below size, because getItemCount then adds only the
    // header row.
    if (visibleItems[realPosition].adType == 4) {
      return bannerType
    }

    return itemType
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    if (holder is FooterViewHolder) {
      return
    }

    if (holder is CampViewHolder) {
      headerHolder = holder
      if (categoryVisible) {
        val chipButtons = holder.pagerIndicator
        // Even with the category preference on, the chips show only in display mode 0.
        chipButtons.visibility = if (mode == 0) View.VISIBLE else View.GONE
        chipButtons.setChipSelected(filter)
        chipButtons.setOnChipButtonClick(FragmentCallbacks(this))
        // setChipVisibility is skipped only for exactly one chip type. An empty list, as below API
        // 24, is still passed.
        if (chipTypes.size != 1) {
          chipButtons.setChipVisibility(chipTypes)
        }
      } else {
        holder.pagerIndicator.visibility = View.GONE
      }
      // Resetting here means the next setData sorts by the default title again.
      allLabel = context.getString(R.string.nstation_ad_list_sort_title)
      holder.rootTitle.text = allLabel
      holder.mainBox.setOnClickListener(HolderClickListener(2, holder, this))
      holder.orderBtn.setOnClickListener(DispatchClickListener(this, 3))

      val benefitsType =
          prefs.getInt(
              "PREFER_BENEFITS_DISPLAY_TYPE", 0)
      val cashType = EditorHolder.modeThree

      // benefitsType defaults to 0 when unset. The price text uses the same decimal preference as
      // the cards.
      if (benefitsType == cashType) {
        holder.style.visibility = View.VISIBLE
        val decimalType = prefs.getInt("PREFER_PRICE_DECIMAL", -1)
        val str0 = NStationUtils.formatPrice(decimalType, price)
        holder.chipType.text = String.format(Locale.KOREA,"%s %s", str0, unit)
      } else {
        holder.style.visibility = View.GONE
      }

      val itemCount = banners.size
      val indicator = holder.noData
      val bannerView = holder.itemStyle

      if (itemCount <= 0) {
        bannerView.visibility = View.GONE
        indicator.visibility = View.GONE
      } else {
        // The pager gets a new CampBannerAdapter on every header bind.
        bannerView.removeOnPageChangeListener(pageListener)
        bannerView.visibility = View.VISIBLE
        indicator.visibility = View.VISIBLE
        bannerView.adapter = CampBannerAdapter(context, banners, settings)
        // Unlike cards, this is not checked against shownIds, so every header bind logs banners[0]
        // again.
        logImpression(banners[0])
        bannerView.addOnPageChangeListener(pageListener)
        indicator.setHighlighterViewDelegate(IndicatorViewDelegate(this, 16))
        indicator.setUnselectedViewDelegate(IndicatorViewDelegate(this, 20))
        bannerView.setOnIndicatorProgress(FragmentResultDispatcher(holder, 5))
        val indicatorCount = bannerView.indicatorCount
        indicator.llUnselectedIndicators.removeAllViews()
        indicator.flSelectedIndicatorContainer.removeAllViews()
        // Builds one unselected view per pager indicator. Every view after the first gets
        // indicatorSpacing as its left margin. Example: with 3 indicators, views 2 and 3 are
        // spaced.
        for (i in 0 until indicatorCount) {
          val unchosenView = indicator.unselectedDelegate?.invoke(indicator.llUnselectedIndicators)
          unchosenView?.let { indicator.llUnselectedIndicators.addView(it) }
          if (i != 0 && unchosenView != null) {
            val layoutParams = unchosenView.layoutParams
            val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
            marginLayoutParams?.setMargins(indicator.indicatorSpacing, 0, 0, 0)
            unchosenView.layoutParams = marginLayoutParams
          }
        }
        // A single highlighter view is placed in the selected container. The layout listeners
        // attached below run after the views are laid out.
        val picture = indicator.highlighterDelegate?.invoke(indicator.flSelectedIndicatorContainer)
        indicator.selectedView = picture
        picture?.let { indicator.flSelectedIndicatorContainer.addView(it) }
        indicator.selectedView?.let {
          it.viewTreeObserver.addOnGlobalLayoutListener(HighlighterLayoutListener(it, indicator))
        }
        indicator.llUnselectedIndicators
            .viewTreeObserver
            .addOnGlobalLayoutListener(
                UnselectedLayoutListener(indicator.llUnselectedIndicators, indicator))
      }

      // Stops header binding here so it never reaches the card code below.
      return
    }

    // Removes the header offset. Position 1 is visibleItems[0].
    val holderPosition = position - 1
    val cardHolder = holder as CardViewHolder
    val campaign = visibleItems[holderPosition]

    if (campaign.campId !in shownIds) {
      shownIds.add(campaign.campId)
      logImpression(campaign)
    }

    val adType = visibleItems[holderPosition].adType
    val dart = cardHolder.imageView
    val banner = cardHolder.logoImage

    // Banner ads and non-modeOne layouts always show the promo URL image with rounded corners.
    if (adType == 4 || displayType != EditorHolder.modeOne) {
      dart.visibility = View.GONE
      banner.visibility = View.VISIBLE
      Glide.with(context)
          .load(
              NStationUtils.addCacheKey(
                  (BaseWorkerBridge.onBindMemberList(campaign.promos, 0) as Promo).promoUrl))
          .apply(RequestOptions().transform(RoundedCorners(20)))
          .into(banner)
    } else {
      val promo = BaseWorkerBridge.onBindMemberList(campaign.promos, 0) as Promo
      // The first promo's promoTitle is the source loaded into the image view. The !! throws if it
      // is null, and an empty value falls back to the promo URL image.
      val url = promo.promoTitle!!
      if (url.isEmpty()) {
        dart.visibility = View.GONE
        banner.visibility = View.VISIBLE
        Glide.with(context)
            .load(
                NStationUtils.addCacheKey(
                    (BaseWorkerBridge.onBindMemberList(campaign.promos, 0) as Promo).promoUrl))
            .apply(RequestOptions().transform(RoundedCorners(20)))
            .into(banner)
      } else {
        dart.visibility = View.VISIBLE
        val renderer =
            Glide.with(context).load(NStationUtils.addCacheKey(
                (BaseWorkerBridge.onBindMemberList(campaign.promos, 0) as Promo).promoTitle!!))
        renderer.into(CardImageTarget(cardHolder))
        banner.visibility = View.GONE
      }
    }

    cardHolder.titleView.text = campaign.title
    val decimalType = prefs.getInt("PREFER_PRICE_DECIMAL", -1)
    // DecimalFormat rounds half-even. Example: 1234.56 formats as "1,234.6" for type 1, "1,234.56"
    // for type 2 and "1,235" otherwise.
    val formatter: NumberFormat = when (decimalType) {
      1 -> DecimalFormat("###,###.#")
      2 -> DecimalFormat("###,###.##")
      else -> DecimalFormat("###,###")
    }

    val formatted = formatter.format(campaign.price)
    val amountText = String.format(Locale.KOREA, "%s %s", formatted, campaign.unit)

    var coin = ""

    val currentAdType = visibleItems[holderPosition].adType
    val subtitle = cardHolder.subtitleView
    // This local is the card's button text view and shadows the adapter's price field.
    val price = cardHolder.priceView

    // Banner cards show amount plus the points suffix as the subtitle. The button shows "price
    // unit", prefixed with the fixed-type text when subType is 31.
    if (currentAdType == 4) {
      val value = formatter.format(campaign.amount)
      val pointText = String.format(Locale.KOREA,"%s%s", value, context.getString(R.string.nstation_ad_type_pts))
      if (campaign.subType == 31) {
        val typeText: String = context.getString(R.string.nstation_type_fixed)
        coin = String.format(Locale.KOREA,"%s %s", typeText, amountText)
      } else {
        coin = amountText
      }
      subtitle.text = pointText
      price.text = coin
    } else {
      // Other cards show the styled rewardPrice. The label gets "+1,235 unit", with the fixed-type
      // text prefixed for subType 31. rewardPrice and the nullable views here throw if they are
      // missing.
      subtitle.text = TextStyler.style(campaign.rewardPrice!!)
      coin = String.format(Locale.KOREA,"+%s", amountText)
      if (campaign.subType == 31) {
        coin = String.format(Locale.KOREA,"%s %s", context.getString(R.string.nstation_type_fixed), coin)
      }
      val priceView = cardHolder.labelView!!
      priceView.text = coin
      if (appIcon > 0) {
        cardHolder.cardContainer!!.visibility = View.VISIBLE
        val thumbImageView = cardHolder.thumbImage!!
        thumbImageView.setImageResource(appIcon)
      } else {
        cardHolder.cardContainer!!.visibility = View.GONE
      }
    }

    // Campaign ids the manager reports as pending. Here they switch the card to the open action.
    val filterPackages = settings.pendingIds
    // A snapshot of the campaign passed to whichever click listener is attached below.
    val it =
        AdInfo(
            adType = campaign.adType,
            rewardType = campaign.rewardType,
            campId = campaign.campId,
            bidMethod = campaign.bidMethod,
            bmCheck = campaign.bmCheck,
            title = campaign.title,
            campaignPackage = campaign.campaignPackage,
            joinDesc = campaign.joinDesc,
            rewardDesc = campaign.rewardDesc,
            cta = campaign.cta,
            rewardPrice = campaign.rewardPrice,
            priceMark = campaign.priceMark,
            nstKey = campaign.nstKey,
            convFlag = campaign.convFlag,
            ctv = campaign.ctv,
            pendingFlag = campaign.pendingFlag,
            rank = campaign.rank,
            tag = campaign.tag)
    // Media type 1 always gets the cancel button. Otherwise, pending campaigns get the open label
    // and listener, and the rest get priceMark and the default listener.
    if (campaign.mediaType == 1) {
      bindOrderButton(cardHolder, it, campaign.pendingFlag.toString())
    } else {
      if (filterPackages.contains(campaign.campId)) {
        price.setText(R.string.nstation_item_button_open)
        val cardView = cardHolder.cardView
        cardView.setOnClickListener(OpenClickListener(this, it, cardHolder, 1))
      } else {
        val adType = visibleItems[holderPosition].adType
        // Banner cards keep the amount text already written to this view.
        if (adType != 4) {
          price.text = campaign.priceMark
        }
        val cardView = cardHolder.cardView
        cardView.setOnClickListener(
            AuthStateListenerAdapter(campaign, this, it, cardHolder))
      }
    }
  }

  /**
   * Banners and coupons both use CardViewHolder but inflate different layouts. Any other view type
   * falls through to the coupon layout.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    if (viewType == footerType) {
      val view =
          LayoutInflater.from(parent.context).inflate(R.layout.nstation_list_footer, parent, false)
      return FooterViewHolder(view)
    }

    if (viewType == bannerType) {
      val view =
          LayoutInflater.from(parent.context).inflate(R.layout.nstation_item_banner, parent, false)
      return CardViewHolder(view)
    }

    if (viewType == 0) {
      val view =
          LayoutInflater.from(parent.context).inflate(R.layout.nstation_list_header, parent, false)
      return CampViewHolder(view)
    }

    val view =
        LayoutInflater.from(parent.context).inflate(R.layout.nstation_item_coupon, parent, false)
    return CardViewHolder(view)
  }
}

// CardViewHolder's views under the roles this adapter binds them in (by the pinned ids' layout, nstation_item_coupon).
internal val CardViewHolder.cardView get() = rootScore
internal val CardViewHolder.imageView get() = itemIcon
internal val CardViewHolder.logoImage get() = mainBox
internal val CardViewHolder.titleView get() = smTitle
internal val CardViewHolder.subtitleView get() = bgImgTop
/**
 * The same view holds the banner amount text and the button label set by the click-routing
 * branches.
 */
internal val CardViewHolder.priceView get() = chipType
internal val CardViewHolder.cardContainer get() = style
internal val CardViewHolder.thumbImage get() = rootInfo
internal val CardViewHolder.labelView get() = textInfo
