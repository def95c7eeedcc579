/*
 * Shows AdCampaign items as cards in a RecyclerView. Every row inflates the same layout into a
 * ProductViewHolder. onBindViewHolder fills in the texts, the price, two images taken from the
 * first promo, and the app-icon badge, and it routes both root and CTA taps through
 * ItemClickListener back into bindCamp. bindCamp then chooses one of four actions: open
 * DetailActivity, arm a promo listener, arm a pending-campaign listener, or register callbacks on
 * the shared presenter and call openCampaign. Several fields are shared across rows: camps,
 * selectedIndex for price formatting, cardWidth (read by every WidthLayoutListener), and
 * appIconRes, which is read once at construction.
 */
package app.product.list

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.receiver.NStationManager
import app.receiver.NStationUtils
import app.text.BaseWorkerBridge
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.mitetix.nstation.ui.activity.DetailActivity
import androidx.core.content.ContextCompat
import ads.AdCampaign
import ads.AdInfo
import ads.Promo
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.offerwall.screen.CampListener
import app.offerwall.view.CampView
import java.util.ArrayList
import java.util.Locale

class CampAdapter(
    val context: Context,
    val presenter: NStationManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed to NStationUtils.formatPrice only during binding, so a change shows up only after
     * items are rebound.
     */
    var selectedIndex: Int = 0
    /**
     * getItemCount treats null as empty, but binding and ItemClickListener use !!, so this must be
     * non-null while rows are shown.
     */
    var camps: ArrayList<AdCampaign>? = ArrayList<AdCampaign>()
    var listener: CampListener? = null
    /**
     * 0 makes WidthLayoutListener leave cards untouched. Otherwise it is lowered to the narrowest
     * card width measured and then applied to each card.
     */
    var cardWidth: Float = 0f
    /**
     * Read once from the "NStationSDK" preferences under "PREFER_APP_ICON", with 0 as the default.
     * Only values above 0 show the badge.
     */
    val appIconRes: Int

    init {
        appIconRes =
            context.getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)
                .getInt("PREFER_APP_ICON", 0)
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(2131558961, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holderViewAd: RecyclerView.ViewHolder, position: Int) {
        val holder = holderViewAd as ProductViewHolder
        // The item is taken by holder.adapterPosition, while the field lookups below go through
        // BaseWorkerBridge.onBindMemberList(camps, position).
        val campInfo = camps!!.get(holder.adapterPosition)
        if (campInfo != null) {
            // Holders are recycled, and the null-item branch changes overlay, background and
            // enabled states, so each bind resets them.
            holder.overlay.visibility = View.GONE
            holder.root.setOnClickListener(
                ItemClickListener(holder, this)
            )


            ConstraintSet().clone(holder.constraint)

            val cta =
                (BaseWorkerBridge.onBindMemberList(camps, position) as AdCampaign).cta
            holder.ctaView.setText(cta)
            holder.priceView.setTextColor(
                ContextCompat.getColor(
                    context,
                    2131100849
                )
            )
            holder.bottomBar.background = null
            holder.root.setEnabled(true)
            holder.ctaView.setEnabled(true)
            holder.ctaView.background =
                ContextCompat.getDrawable(
                    context,
                    2131230906
                )
            // Root and CTA share the same kind of listener, so either tap leads to bindCamp.
            // bindCamp may later replace the CTA listener.
            holder.ctaView.setOnClickListener(ItemClickListener(holder, this))

            val title =
                (BaseWorkerBridge.onBindMemberList(camps, position) as AdCampaign).title
            holder.titleView.text = title
            holder.subtitle.text =
                (BaseWorkerBridge.onBindMemberList(camps, position) as AdCampaign).rewardDesc
            val priceStr = NStationUtils.formatPrice(
                selectedIndex,
                (BaseWorkerBridge.onBindMemberList(camps, position) as AdCampaign).rewardPrice
            )
            // The result is "+", then the formatted price, then the unit. For example, a
            // formatPrice result of "500" with unit "pt" gives "+500pt".
            holder.priceView.text = String.format(
                Locale.KOREA,
                "+%s%s",
                priceStr,
                (BaseWorkerBridge.onBindMemberList(camps, position) as AdCampaign).unit
            )

            (Glide.with(context)
                .load((BaseWorkerBridge.onBindMemberList((BaseWorkerBridge.onBindMemberList(camps, position) as AdCampaign).promos, 0) as Promo).promoBody)
                .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<*>)
                .into(holder.logoView)


            // The else branch is needed because a recycled holder may still show the badge from an
            // earlier row.
            if (appIconRes > 0) {
                holder.badgeView.visibility = View.VISIBLE
                holder.appIconView.setImageResource(appIconRes)
            } else {
                holder.badgeView.visibility = View.GONE
            }

            (Glide.with(context)
                .load((BaseWorkerBridge.onBindMemberList((BaseWorkerBridge.onBindMemberList(camps, position) as AdCampaign).promos, 0) as Promo).promoTitle)
                .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<*>)
                .into(holder.thumbnail)

            // A fresh listener is added on every bind. It removes itself after its first layout
            // pass.
            holder.cardView.viewTreeObserver.addOnGlobalLayoutListener(
                WidthLayoutListener(
                    holder,
                    this
                )
            )
        } else {
            // For a null item, the card switches to a placeholder look: background color, no
            // image, hidden logo, extra view, price and bottom bar, centered subtitle, and a
            // visible overlay.
            holder.thumbnail.setBackgroundColor(
                ContextCompat.getColor(context, 2131099999)
            )
            holder.thumbnail.setImageResource(0)
            holder.logoView.visibility = View.GONE
            holder.extraView.visibility = View.GONE
            holder.subtitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            holder.overlay.visibility = View.VISIBLE

            holder.priceView.visibility = View.GONE
            holder.bottomBar.visibility = View.GONE
            holder.bottomBar.background = null
            throw NullPointerException()
        }
    }

    /**
     * camp must be non-null, and listener must be a non-null CampView on both paths, because the
     * casts throw otherwise.
     */
    fun bindCamp(camp: AdCampaign?, holder: ProductViewHolder) {
        camp!!
        // displayMode 1 opens the detail screen with the campaign as an AdInfo extra under
        // "INTENT_CAMP_PARCELABLE". It starts the activity from the CampView's contentView
        // context.
        if (camp.displayMode == 1) {
            val campView = listener!! as CampView
            // Field order must match the AdInfo constructor. The same list is repeated in the
            // other branch and in CampBannerAdapter.
            val campInfo = AdInfo(
                camp.adType, camp.rewardType,
                camp.campId, camp.bidMethod, camp.bmCheck,
                camp.title, camp.campaignPackage,
                camp.joinDesc, camp.rewardDesc, camp.cta, camp.rewardPrice,
                camp.priceMark, camp.nstKey, camp.convFlag,
                camp.ctv, camp.pendingFlag, camp.rank, camp.tag
            )
            // Открываем экран подробностей кампании
            val view = campView.contentView
            val intent = Intent(view.context, DetailActivity::class.java)
            intent.putExtra("INTENT_CAMP_PARCELABLE", campInfo)
            view.context.startActivity(intent)
        } else {
            listener!! as CampView
            val pendingIds = presenter.pendingIds
            val campInfo = AdInfo(
                camp.adType, camp.rewardType,
                camp.campId, camp.bidMethod, camp.bmCheck,
                camp.title, camp.campaignPackage,
                camp.joinDesc, camp.rewardDesc, camp.cta, camp.rewardPrice,
                camp.priceMark, camp.nstKey, camp.convFlag,
                camp.ctv, camp.pendingFlag, camp.rank, camp.tag
            )
            // The promo check comes before the pending check, so a promo campaign that is also
            // pending still gets PromoClickListener. This only replaces the CTA listener, so the
            // promo action runs on the next CTA tap.
            if (camp.isPromo == 1) {
                holder.ctaView.setOnClickListener(
                    PromoClickListener(
                        this,
                        campInfo,
                        camp.priceMark
                    )
                )
            } else if (pendingIds.contains(camp.campId)) {
                // A pending campaign disables the bottom bar and CTA clicks. The root is re-armed
                // so that the next root tap launches the campaign app through CampClickListener.
                holder.bottomBar.isClickable = false
                holder.ctaView.isClickable = false
                holder.root.setOnClickListener(
                    CampClickListener(
                        campInfo,
                        holder,
                        this
                    )
                )
            } else {
                // Both callbacks are assigned before openCampaign is called. They overwrite
                // whatever the shared presenter held from an earlier card.
                presenter.apiClient = CampApiCallback(this, holder, campInfo)
                presenter.rewardData = CampRewardListener(campInfo, holder, this)
                presenter.openCampaign(campInfo)
            }
        }
    }


    /**
     * Null camps count as zero items.
     */
    override fun getItemCount(): Int {
        return camps?.size ?: 0
    }
}
