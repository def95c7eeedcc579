/*
 * Describes one wallet transaction: a required type code, an amount and timestamp, plus nullable
 * detail blocks such as payment, chapter, message, adjustment and refund data. Nested types expose
 * read-only values derived from their raw fields, mostly by looking up fixed keys from the
 * companion object in string maps. Nothing here checks that the detail blocks match the type code.
 */
package com.fenterio.data.request.topup

import java.util.HashMap
import java.util.Locale

data class Transaction(
    val id: String,
    val payment: Payment? = null,
    val chapterPurchase: ChapterPurchase? = null,
    val transactionType: Type,
    val amount: Int = 0,
    val transactedAt: String,
    val credits: List<Credits>? = listOf(),
    val debits: List<Debits>? = listOf(),
    val adjustment: Adjustment? = null,
    val messagePurchase: MessagePurchase? = null,
    val cyreRelPurchase: CyreRelPurchaseData? = null,
    val shampooPurchase: ShampooPurchaseData? = null,
    val bubbleRefund: BubbleRefund? = null
) {
    data class Payment (
        val id: String,
        val paymentMethod: PaymentMethod? = null,
        private val otherDetails: HashMap<String, String>?,
        val paidAt: String
    ) {
        /**
         * A missing payment method or a null code also counts as in-app, because only an exact
         * FENTERIO code makes this false.
         */
        val inApp: Boolean
            get() = paymentMethod?.code != PaymentMethod.FENTERIO

        data class PaymentMethod (
            val code: String?,
            val description: String?
        ) {
            companion object {
                const val FENTERIO = "FENTERIO"
                const val CODE_AOS = "IAP_AOS"
                const val CODE_IOS = "IAP_IOS"
            }
        }
    }

    data class ChapterPurchase (
        val id: String,
        private val otherDetails: HashMap<String, String>?,
        val purchasedAt: String
    ) {
        /**
         * Returns null when either the map or its "chapter" entry is missing; titleName below
         * works the same way with "title".
         */
        val chapterName: String?
            get() = otherDetails?.get(CHAPTER)

        val titleName: String?
            get() = otherDetails?.get(TITLE)
    }

    data class Credits (
        val amount: Int?
    )

    data class Debits (
        val amount: Int?
    )

    data class Adjustment(
        val id: String?,
        private val reason: Reason?
    ) {
        /**
         * In a "ko" locale, a reason with only en set yields "", because the ko and en branches
         * have no fallback. Any other locale prefers ko, then en, then "".
         */
        val languageReason: String
            get() = when (Locale.getDefault().language) {
                "ko" -> reason?.ko
                "en" -> reason?.en
                else -> reason?.ko ?: reason?.en
            } ?: ""
    }

    data class Reason(
        val ko: String?,
        val en: String?
    )

    data class MessagePurchase (
        val id: String,
        val otherDetails: HashMap<String, String>?,
        val purchasedAt: String,
        val amount: String
    ) {
        /**
         * Null if otherDetails is null or has no "persona" key.
         */
        val persona: String?
            get() = otherDetails?.get(PERSONA)
    }

    data class BubbleRefund(
        val cyreRelPurchase: CyreRelPurchaseData,
        val shampooPurchase: ShampooPurchaseData
    )

    data class CyreRelPurchaseData (
        val otherDetails: OtherDetails?
    ) {
        /**
         * Null when otherDetails or its persona is null.
         */
        val personaName: String?
            get() = otherDetails?.persona

        data class OtherDetails(
            val persona: String?
        )
    }

    data class ShampooPurchaseData (
        val shampooProduct: ShampooProduct?
    ) {
        data class ShampooProduct(
            val name: String?
        )
    }

    /**
     * Wraps a non-null Code, so every transaction carries exactly one of the enum values below.
     */
    data class Type(
        val code: Code
    ) {
        enum class Code {
            PAYMENT,
            CHAPTER_RENTAL,
            CHAPTER_COLLECTION,
            REFUND,
            CREDIT_EXPIRY,
            ADJUSTMENT,
            AD_REWARD,
            MESSAGE_PURCHASE,
            BUBBLE_REWARD,
            TRIGGER_IMAGE_PURCHASE,
            TRIGGER_IMAGE_PURCHASE_REFUND,
            SHAMPOO_PURCHASE,
            SHAMPOO_PURCHASE_REFUND
        }
    }

    /**
     * Map keys shared by the ChapterPurchase and MessagePurchase getters; changing a value changes
     * which entry each getter reads.
     */
    companion object {
        private const val TITLE = "title"
        private const val CHAPTER = "chapter"
        private const val PERSONA = "persona"
    }
}
