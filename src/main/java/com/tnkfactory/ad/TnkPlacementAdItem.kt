/*
 * Holds one ad entry as a read-only Kotlin data class whose equals, hashCode, copy and toString
 * compare all sixteen fields.
 */
package com.tnkfactory.ad

/**
 * No property is nullable or defaulted, so every constructor argument must be supplied.
 */
data class TnkPlacementAdItem(
    val app_id: Long,
    val app_nm: String,
    val img_url: String,
    val icon_url: String,
    val pnt_amt: Long,
    val org_amt: Long,
    val pnt_unit: String,
    val pnt_txt: String,
    val prd_price: Long,
    val org_prd_price: Long,
    val sale_dc_rate: Int,
    val multi_yn: Boolean,
    val cmpn_type: Int,
    val cmpn_type_name: String,
    val like_yn: String,
    val actn_desc: String
)
