/*
 * Models one transaction as an immutable record of a type code, an amount, a timestamp string and
 * optional nested detail objects for payments, chapter, message and persona purchases, and
 * adjustments. Several nested classes keep a raw string map and expose single entries through
 * computed getters, keyed by the private constants in the outer companion. Each getter reads the
 * map on every access and yields null when the map or key is absent.
 */
package com.fenterio.common.model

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
    val adjustment: Adjustment?= null,
    val messagePurchase: MessagePurchase? = null,
    val cyreRelPurchase: CyreRelPurchaseData? = null
) {
    data class Payment(
        val id: String,
        val paymentMethod: PaymentMethod? = null,
        private val otherDetails: HashMap<String, String>?,
        val paidAt: String
    ) {
        /**
         * Anything other than FENTERIO counts as in-app, including a null paymentMethod or a null
         * code, so a payment with no method reports true.
         */
        val inApp
            get() = paymentMethod?.code!= PaymentMethod.FENTERIO

        data class PaymentMethod(
            val code: String?,
            val description: String?
        ) {
            companion object {
                /**
                 * Only this code makes inApp false; the two IAP codes are not consulted there.
                 */
                const val FENTERIO = "FENTERIO"
                const val CODE_IOS = "IAP_IOS"
                const val CODE_AOS = "IAP_AOS"
            }
        }
    }

    data class ChapterPurchase(
        val id: String,
        private val otherDetails: HashMap<String, String>?,
        val purchasedAt: String
    ) {
        val chapterName
            get() = otherDetails?.get(CHAPTER)

        val titleName
            get() = otherDetails?.get(TITLE)
    }

    data class MessagePurchase(
        val id: String,
        val otherDetails: HashMap<String, String>?,
        val purchasedAt: String,
        val amount: String
    ) {
        val persona
            get() = otherDetails?.get(PERSONA)
    }

    data class Credits(
        val amount: Int?
    )

    data class Debits(
        val amount: Int?
    )

    data class Type(
        val code: Code
    ) {
        enum class Code {
            PAYMENT, CHAPTER_RENTAL, CHAPTER_COLLECTION, REFUND, CREDIT_EXPIRY,
            ADJUSTMENT, AD_REWARD, MESSAGE_PURCHASE, BUBBLE_REWARD,
            TRIGGER_IMAGE_PURCHASE,
        }
    }

    data class Adjustment(
        val id: String?,
        private val reason: Reason?
    ) {

        /**
         * Korean and English locales use only their own field and get an empty string when it is
         * null, with no fallback to the other language. Any other locale tries ko, then en, so
         * French with ko null and en "Bonus" yields "Bonus".
         */
        val languageReason : String
            get() {
                val language = Locale.getDefault().language
                return when {
                    language == "ko" -> reason?.ko
                    language == "en" -> reason?.en
                    else -> reason?.ko ?: reason?.en
                } ?: ""
            }
    }

    data class Reason(
        val ko: String?,
        val en: String?
    )

    data class CyreRelPurchaseData(
        val otherDetails: OtherDetails?
    ) {
        /**
         * Null when otherDetails is null or carries no persona.
         */
        val personaName
            get() = otherDetails?.persona

        data class OtherDetails(
            val persona: String?,
        )
    }

    /**
     * Private, yet the nested classes can read these keys.
     */
    companion object {
        private const val CHAPTER = "chapter"
        private const val TITLE = "title"
        private const val PERSONA = "persona"
    }
}
