/*
 * Groups nullable values for a free charge: chapter name, sale type, sales configuration,
 * myBalance, and lastUsedAt as a Joda DateTime.
 */
package com.fenterio.common.model

import org.joda.time.DateTime
import com.fenterio.core.model.common.Balance
import java.io.Serializable

data class FreeChargeInputData(
  val chapterName: String?,
  val salesConfiguration: SalesConfiguration?,
  val chapterSaleType: SaleType?,
  val myBalance: Balance?,
  val lastUsedAt: DateTime?,
) : Serializable
