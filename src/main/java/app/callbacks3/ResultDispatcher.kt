/*
 * Handles the campaign-list response for the offerwall screen. On failure it shows the error
 * container with a click handler and an error line. On success it rebuilds the fragment's six tab
 * lists from the response's campaign arrays, sums their prices, and passes the selected tab's
 * lists to the adapter. The decimal setting and notice text are saved to the fragment's
 * preferences before parsing. The decimal setting is read back later to format the total shown in
 * an optional bottom-sheet notice. All state it reads or writes lives on the target fragment; the
 * dispatcher keeps none of its own.
 */
package app.callbacks3

import app.dispatch2.ClickDispatcher2
import app.dispatch2.DialogClickListener

import json.JsonParams

import android.view.View
import android.widget.TextView

import com.fenterio.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Locale

import listener.ResponseListener as CampaignLoadListener
import app.receiver.NStationManager
import app.receiver.NStationUtils

import app.offerwall.screen.OfferwallFragment

/**
 * One adapter for many callback interfaces. Each override casts target to the type that interface
 * needs, so an instance only works through the interface matching its target. kind is not read.
 */
class ResultDispatcher(private val target: Any?, private val kind: Int) :
    CampaignLoadListener {
    override fun onResponse(success: Boolean, result: Any?, message: String?) {
        // Any target other than an OfferwallFragment makes this cast throw ClassCastException.
        val offerwallFragment = target as OfferwallFragment
        // The whole response is ignored while the fragment is detached or its activity is
        // finishing. The activity null check comes before requireActivity, which throws when no
        // activity is attached.
        if (offerwallFragment.isAdded && offerwallFragment.activity != null && !offerwallFragment.requireActivity().isFinishing) {
            if (!success) {
                result!!.toString()
                offerwallFragment.loadingDialog!!.dismiss()
                offerwallFragment.containerLayout!!.visibility = View.VISIBLE
                offerwallFragment.containerLayout!!.setOnClickListener(ClickDispatcher2(offerwallFragment, 3))
                // An exception text such as "java.io.IOException: timeout" contains "Exception:"
                // and becomes "java.io.IOException". A result such as 500 becomes "Error Code :
                // 500".
                val errorText: String = if (result.toString().contains("Exception:")) {
                    result.toString().split(":")[0]
                } else {
                    "Error Code : " + result
                }
                offerwallFragment.subtitleView!!.text = errorText
                // Returning here leaves the tab lists and the adapter holding whatever an earlier
                // response put there.
                return
            }
            offerwallFragment.containerLayout!!.visibility = View.GONE

            // Fresh lists make a repeated response replace earlier results rather than append to
            // them.
            offerwallFragment.firstTabItems = ArrayList()
            offerwallFragment.secondTabItems = ArrayList()
            offerwallFragment.firstTabBanners = ArrayList()
            offerwallFragment.secondTabBanners = ArrayList()
            offerwallFragment.firstTabHeaders = ArrayList()
            offerwallFragment.secondTabHeaders = ArrayList()

            // The sum d collects the price of every campaign that was not excluded, across all
            // four arrays. For example, kept prices of 100, 250 and 50 give 400.0. priceUnit takes
            // the unit of the earliest campaign seen while it is still null.
            var priceUnit: String? = null
            var d = 0.0
            // Any parse failure keeps whatever was collected so far
            try {
                val jSONObject = result as JsonParams
                val keys = jSONObject.map
                val optJSONArray = jSONObject.optArray("camp")
                // Each of the three response-wide integers falls back to -1 when it is missing or
                // unreadable, so one bad field does not stop the parse.
                val adType: Int = try {
                    jSONObject.getInt("adtype")
                } catch (e: Exception) {
                    -1
                }
                val rewardType: Int = try {
                    jSONObject.getInt("rewardtype")
                } catch (e: Exception) {
                    -1
                }
                val priceDecimal: Int = try {
                    jSONObject.getInt("pricedecimal")
                } catch (e: Exception) {
                    -1
                }
                // When the notice is absent, the stored value is the literal four-letter text
                // "null".
                val optString = jSONObject.optString("noticecontents", "null")
                val editor = offerwallFragment.prefs.edit()
                // Both settings are written before any campaign is parsed, so they persist even if
                // parsing fails later. The same decimal key is read back for the notice below.
                editor.putInt("PREFER_PRICE_DECIMAL", priceDecimal).apply()
                editor.putString("PREFER_NOTICE_CONTENTS", optString).apply()
                if (optJSONArray != null) {
                    val length = optJSONArray.items.size
                    // Each camp entry must pass isCampaignExcluded before it is parsed. Kept
                    // campaigns whose adType is 4 go to the second tab's items, and all others go
                    // to the first tab's items.
                    for (i in 0..<length) {
                        val optJSONObject = optJSONArray.getObject(i)
                        if (offerwallFragment.isCampaignExcluded(optJSONObject)) {
                            continue
                        }
                        val parseCampaign = NStationManager.parseCampaign(optJSONObject, adType, rewardType)
                        if (parseCampaign.adType != 4) {
                            offerwallFragment.firstTabItems.add(parseCampaign)
                        } else {
                            offerwallFragment.secondTabItems.add(parseCampaign)
                        }
                        d += parseCampaign.price
                        if (priceUnit == null) {
                            priceUnit = parseCampaign.unit
                        }
                    }
                }

                // The housemd entries use the same exclusion check and adType split, but they fill
                // the banner lists.
                if (keys.containsKey("housemd")) {
                    val s = jSONObject.optArray("housemd")
                    if (s != null) {
                        val length2 = s.items.size
                        for (j in 0..<length2) {
                            val optJSONObject2 = s.getObject(j)
                            if (offerwallFragment.isCampaignExcluded(optJSONObject2)) {
                                continue
                            }
                            val parseCampaign2 = NStationManager.parseCampaign(optJSONObject2, adType, rewardType)
                            if (parseCampaign2.adType != 4) {
                                offerwallFragment.firstTabBanners.add(parseCampaign2)
                            } else {
                                offerwallFragment.secondTabBanners.add(parseCampaign2)
                            }
                            d += parseCampaign2.price
                            if (priceUnit == null) {
                                priceUnit = parseCampaign2.unit
                            }
                        }
                    }
                }
                // Every kept bannerofferwall entry goes to the first tab's headers with no adType
                // split.
                if (keys.containsKey("bannerofferwall")) {
                    val s2 = jSONObject.optArray("bannerofferwall")
                    if (s2 != null) {
                        val length3 = s2.items.size
                        for (k in 0..<length3) {
                            val optJSONObject3 = s2.getObject(k)
                            if (offerwallFragment.isCampaignExcluded(optJSONObject3)) {
                                continue
                            }
                            val parseCampaign3 = NStationManager.parseCampaign(optJSONObject3, adType, rewardType)
                            offerwallFragment.firstTabHeaders.add(parseCampaign3)
                            d += parseCampaign3.price
                            if (priceUnit == null) {
                                priceUnit = parseCampaign3.unit
                            }
                        }
                    }
                }
                // Every kept bannercpsda entry goes to the second tab's headers with no adType
                // split.
                if (keys.containsKey("bannercpsda")) {
                    val s3 = jSONObject.optArray("bannercpsda")
                    if (s3 != null) {
                        val length4 = s3.items.size
                        for (l in 0..<length4) {
                            val optJSONObject4 = s3.getObject(l)
                            if (offerwallFragment.isCampaignExcluded(optJSONObject4)) {
                                continue
                            }
                            val campaign2 = NStationManager.parseCampaign(optJSONObject4, adType, rewardType)
                            offerwallFragment.secondTabHeaders.add(campaign2)
                            d += campaign2.price
                            if (priceUnit == null) {
                                priceUnit = campaign2.unit
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
            offerwallFragment.firstTabItems.size
            offerwallFragment.secondTabItems.size
            // The adapter only gets the selected tab's lists, and only when that tab has at least
            // one item, banner or header. For example, with tab 1 selected and only first-tab
            // data, neither branch runs and the adapter keeps its previous data.
            if (offerwallFragment.firstTabItems.size > 0 || offerwallFragment.firstTabBanners.size > 0 || offerwallFragment.firstTabHeaders.size > 0) {
                if (offerwallFragment.tabLayout.selectedTabPosition == 0) {
                    offerwallFragment.adapter!!
                        .setData(
                            offerwallFragment.firstTabItems,
                            offerwallFragment.firstTabBanners,
                            offerwallFragment.firstTabHeaders,
                            offerwallFragment.tabLayout.selectedTabPosition
                        )
                }
            }
            if (offerwallFragment.secondTabItems.size > 0 || offerwallFragment.secondTabBanners.size > 0 || offerwallFragment.secondTabHeaders.size > 0) {
                if (offerwallFragment.tabLayout.selectedTabPosition == 1) {
                    offerwallFragment.adapter!!
                        .setData(
                            offerwallFragment.secondTabItems,
                            offerwallFragment.secondTabBanners,
                            offerwallFragment.secondTabHeaders,
                            offerwallFragment.tabLayout.selectedTabPosition
                        )
                }
            }
            val adapter = offerwallFragment.adapter!!
            // With no campaign parsed, priceUnit is still null. The loading dialog is then
            // dismissed and the totals and the notice are skipped.
            val unit = priceUnit ?: run {
                offerwallFragment.loadingDialog!!.dismiss()
                return
            }
            // The adapter receives the combined total and unit from every tab, not only the
            // selected one.
            adapter.price = d
            adapter.unit = unit
            // The notice appears only when the display-type preference is 0, which is also the
            // value when it has never been set.
            if (offerwallFragment.prefs.getInt("PREFER_BENEFITS_DISPLAY_TYPE", 0) == 0) {
                val bVar =
                    BottomSheetDialog(offerwallFragment.requireActivity(), R.style.DialogStyleNoAnimation)
                bVar.setContentView(R.layout.dialog_benefit_notice)
                val textView = bVar.findViewById<TextView>(R.id.tv_content)!!
                // The close view dismisses through a DialogClickListener bound to this sheet.
                bVar.findViewById<View>(R.id.ll_close)!!.setOnClickListener(DialogClickListener(bVar, 4))
                bVar.show()
                // The stored decimal setting, or -1 if none was stored, controls how the total d
                // is formatted. The text is the formatted price, a space, and the unit, always in
                // the Korean locale.
                val formattedPrice = NStationUtils.formatPrice(
                    offerwallFragment.prefs.getInt("PREFER_PRICE_DECIMAL", -1),
                    d
                )
                textView.setText(
                    String.format(
                        Locale.KOREA,
                        "%s %s",
                        formattedPrice,
                        priceUnit
                    )
                )
            }
            // On the success path, the loading dialog is dismissed last, after any notice has been
            // shown.
            offerwallFragment.loadingDialog!!.dismiss()
        }
    }

}
