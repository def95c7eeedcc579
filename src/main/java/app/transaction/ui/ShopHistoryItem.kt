/*
 * Models the rows of a shop screen that shows both products for sale and a transaction history, as
 * one sealed family of AdapterItem values that are also Serializable. Each subclass reports its
 * itemId as id, while the base class picks viewType from the concrete subclass, so a row's
 * identity and its kind come from two separate places. Product rows carry prices and compute
 * display values such as effectivePrice, a day count and a discount label once, at construction.
 * History rows carry a nullable DateTime plus amounts, names or Transaction credit and debit
 * lists. Every subclass writes its own equals, hashCode and toString over all its constructor
 * values rather than being a data class, so a new constructor field has to be added to all three
 * by hand.
 */
package app.transaction.ui

import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.ShampooProductPlan
import com.fenterio.data.request.topup.Transaction
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Subclasses are nested here and pass nothing to the base constructor. The base holds only the two
 * constants below and the viewType mapping, so every per-row value lives in the subclass
 * constructors.
 */
sealed class ShopHistoryItem : AdapterItem, Serializable {

    /**
     * Date-time pattern shared by every row: a four-digit year, two-digit month and two-digit day
     * joined by dots, then 24-hour hours and minutes.
     */
    val dateFormat = "yyyy.MM.dd HH:mm"

    /**
     * Fixed integer that is the same on every instance. It does not change with viewType, so every
     * kind of row reports the same value.
     */
    val layoutResId = 2131952833

    /**
     * Maps the runtime subclass to a row kind. Product rows use 1 to 5 and history entries use 100
     * to 112, and all eighteen values are distinct. For example, a RefundItem yields 102 and a
     * ChatRefillShampooProduct yields 5. The class is sealed and this when has no else branch, so
     * adding a subclass without a branch here fails to compile.
     */
    override val viewType: Int get() = when (this) {
        is ProductItem -> 1
        is RefillShampooProduct -> 3
        is PurchasedItem -> 100
        is ShampooPurchaseItem -> 111
        is ShampooPurchaseRefundItem -> 112

        is TopUpItem -> 101
        is AdjustmentItem -> 105
        is BonusItem -> 104
        is AdRewardItem -> 106
        is RefundItem -> 102
        is CreditExpiryItem -> 103

        is MessagePurchaseItem -> 107
        is BubbleRewardItem -> 108
        is CyreRelPurchaseItem -> 109
        is CyreRelPurchaseRefundItem -> 110

        is ShampooProduct -> 2
        is ChatShampooProduct -> 4
        is ChatRefillShampooProduct -> 5
    }

    /**
     * 광고 보고 받은 크레딧
     */
    class AdRewardItem(
        val itemId: String,
        val dateTime: DateTime?,
        val amount: Int?,
    ) : ShopHistoryItem() {

        /**
         * The id is just itemId, so two rewards with the same itemId but different amounts share
         * an id, yet equals below still tells them apart.
         */
        override val id: String get() = itemId

        /**
         * The label ADReward differs from the class name, and null fields print as the text null.
         */
        override fun toString(): String {
            return "ADReward(id=$itemId, datetime=$dateTime, amount=$amount)"
        }

        /**
         * True only for another AdRewardItem whose itemId, dateTime and amount all match, and a
         * null field matches only null. Joda-Time DateTime equality compares the chronology as
         * well as the instant, so the same moment in two time zones counts as different.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdRewardItem) return false
            if (itemId != other.itemId) return false
            if (dateTime != other.dateTime) return false
            if (amount != other.amount) return false
            return true
        }

        /**
         * Folds in the same fields that equals compares, multiplying by 31 at each step and using
         * 0 for null, so equal objects hash alike. With dateTime and amount both null, the result
         * is 961 times itemId.hashCode(), and overflow wraps.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 크레딧 조절
     */
    class AdjustmentItem(
        val itemId: String,
        val dateTime: DateTime?,
        val adjustment: Transaction.Adjustment?,
        val amount: Int?
    ) : ShopHistoryItem() {

        /**
         * Identity for the adapter is itemId alone, whatever the adjustment holds.
         */
        override val id: String get() = itemId

        /**
         * The adjustment is shown through its own toString.
         */
        override fun toString(): String {
            return "Adjustment(id=$itemId, datetime=$dateTime, adjustment=$adjustment, amount=$amount)"
        }

        /**
         * Checks the four fields in order and returns false at the first mismatch. The adjustment
         * is compared with its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdjustmentItem) return false
            if (itemId != other.itemId) return false
            if (dateTime != other.dateTime) return false
            if (adjustment != other.adjustment) return false
            if (amount != other.amount) return false
            return true
        }

        /**
         * The field order matches equals, and a null adjustment or amount adds 0 before the next
         * multiply.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (adjustment?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 챕터 또는 작품 구매
     */
    class PurchasedItem(
        val itemId: String,
        val dateTime: DateTime?,
        val titleName: String?,
        val chapterName: String?,
        val isRental: Boolean,
        val debits: List<Transaction.Debits>?,
    ) : ShopHistoryItem() {

        /**
         * Only itemId feeds the id. The title, chapter and rental flag do not.
         */
        override val id: String get() = itemId

        /**
         * Built in pieces with buildString. The debits list prints in List form, each element
         * through its own toString, or as null when the list is absent.
         */
        override fun toString(): String {
            return buildString {
                append("Purchased(id=$itemId, datetime=$dateTime")
                append(", titleName=$titleName")
                append(", chapterName=$chapterName")
                append(", isRental=$isRental")
                append(", debits=$debits")
                append(")")
            }
        }

        /**
         * List equality compares elements in order, so the same debits in a different order are
         * unequal, and an empty list never equals a null list. isRental is a plain Boolean, so it
         * always takes part.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PurchasedItem) return false
            if (itemId != other.itemId) return false
            if (dateTime != other.dateTime) return false
            if (titleName != other.titleName) return false
            if (chapterName != other.chapterName) return false
            if (isRental != other.isRental) return false
            if (debits != other.debits) return false
            return true
        }

        /**
         * On the JVM a Boolean hashes to 1231 for true and 1237 for false. The list hash depends
         * on its elements in order, just as equals does.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (titleName?.hashCode() ?: 0)
            result = 31 * result + (chapterName?.hashCode() ?: 0)
            result = 31 * result + isRental.hashCode()
            result = 31 * result + (debits?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 만료된 크레딧 조절
     */
    class CreditExpiryItem(
        val itemId: String,
        val dateTime: DateTime?,
        val debits: List<Transaction.Debits>?
    ) : ShopHistoryItem() {

        /**
         * The id comes from itemId only.
         */
        override val id: String get() = itemId

        /**
         * This prints the same fields as RefundItem under a different label.
         */
        override fun toString(): String {
            return buildString {
                append("CreditExpiry(id=$itemId, datetime=$dateTime")
                append(", debits=$debits)")
            }
        }

        /**
         * The fields match RefundItem's, but the type check means a CreditExpiryItem never equals
         * a RefundItem with identical values, and their viewTypes also differ, 103 against 102.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreditExpiryItem) return false
            if (itemId != other.itemId) return false
            if (dateTime != other.dateTime) return false
            if (debits != other.debits) return false
            return true
        }

        /**
         * The order is itemId, then dateTime, then debits, with null hashing to 0.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (debits?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 크레딧 소분 아이템
     */
    class ProductItem(
        val itemId: String,
        val sku: String,
        val amount: Int,
        val promotionAmount: Int,
        val price: String,
        val storeProductId: String?,
    ) : ShopHistoryItem() {

        /**
         * Product rows use itemId as id, just like history rows.
         */
        override val id: String get() = itemId

        /**
         * This uses a single append inside buildString, so the output is one line of every field.
         */
        override fun toString(): String {
            return buildString {
                append("Product(id=$itemId, sku=$sku, amount=$amount, promotionAmount=$promotionAmount, price=$price, storeProductId=$storeProductId)")
            }
        }

        /**
         * Every field except storeProductId is non-null. price is compared as text, so "9000" and
         * "9,000" are different products.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductItem) return false
            if (itemId != other.itemId) return false
            if (sku != other.sku) return false
            if (amount != other.amount) return false
            if (promotionAmount != other.promotionAmount) return false
            if (price != other.price) return false
            if (storeProductId != other.storeProductId) return false
            return true
        }

        /**
         * amount and promotionAmount are added directly, because an Int hashes to its own value.
         * With amount 100 and promotionAmount 20, the step adds 100, then the next step multiplies
         * by 31 and adds 20.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + sku.hashCode()
            result = 31 * result + amount
            result = 31 * result + promotionAmount
            result = 31 * result + price.hashCode()
            result = 31 * result + (storeProductId?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 환불 아이템
     */
    class RefundItem(
        val itemId: String,
        val dateTime: DateTime?,
        val debits: List<Transaction.Debits>?,
    ) : ShopHistoryItem() {

        /**
         * The id is itemId only, so a refund and its matching purchase are told apart only if
         * their itemIds differ.
         */
        override val id: String get() = itemId

        /**
         * The label is Refund, followed by the timestamp and the debit list.
         */
        override fun toString(): String {
            return buildString {
                append("Refund(id=$itemId, datetime=$dateTime")
                append(", debits=$debits)")
            }
        }

        /**
         * The this qualifiers make no difference. The comparison covers itemId, dateTime and the
         * ordered debits list.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefundItem) return false
            if (this.itemId != other.itemId) return false
            if (this.dateTime != other.dateTime) return false
            if (this.debits != other.debits) return false
            return true
        }

        /**
         * This mirrors equals field for field, so two refunds with reordered debits both compare
         * and hash differently.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (debits?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 크레딧 보너스
     */
    class BonusItem(
        val itemId: String,
        val dateTime: DateTime?,
        val credits: List<Transaction.Credits>?,
    ) : ShopHistoryItem() {

        /**
         * The id comes from itemId and ignores the credit list.
         */
        override val id: String get() = itemId

        /**
         * The credits are printed through the list's own toString.
         */
        override fun toString(): String {
            return buildString {
                append("Bonus(id=$itemId, datetime=$dateTime")
                append(", credits=$credits)")
            }
        }

        /**
         * Credits are compared element by element in order, and a null list equals only null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BonusItem) return false
            if (this.itemId != other.itemId) return false
            if (this.dateTime != other.dateTime) return false
            if (this.credits != other.credits) return false
            return true
        }

        /**
         * The same 31-multiplier fold is used, with credits last.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (credits?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 충전 아이템
     */
    class TopUpItem(
        val itemId: String,
        val dateTime: DateTime?,
        val inApp: Boolean,
        val credits: List<Transaction.Credits>?,
    ) : ShopHistoryItem() {

        /**
         * The id is itemId, whatever inApp holds.
         */
        override val id: String get() = itemId

        /**
         * inApp is printed before the credits.
         */
        override fun toString(): String {
            return buildString {
                append("TopUp(id=$itemId, datetime=$dateTime, inApp=$inApp")
                append(", credits=$credits)")
            }
        }

        /**
         * Two top-ups that differ only in inApp are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopUpItem) return false
            if (this.itemId != other.itemId) return false
            if (this.dateTime != other.dateTime) return false
            if (this.inApp != other.inApp) return false
            if (this.credits != other.credits) return false
            return true
        }

        /**
         * inApp adds 1231 or 1237 before the credits are folded in.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + inApp.hashCode()
            result = 31 * result + (credits?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 샴푸 상품 아이템
     */
    class ShampooProduct(
        val itemId: String,
        val productName: String?,
        val price: Int?,
        val discountedPrice: Int?,
        val durationHours: Int?,
        val promotionDurationHours: Int?,
        val isNewBie: Boolean?,
        val isFirstPaymentOnly: Boolean?,
        val plan: ShampooProductPlan?,
        val refillRate: Float?,
    ) : ShopHistoryItem() {

        /**
         * Uses the discounted price when present and the list price otherwise. With 9000 and 6000
         * it gives 6000, with no discount it gives 9000, and with both null it gives null. A
         * discountedPrice of 0 is kept, because the elvis operator replaces only null. This value,
         * durationDays and discountLabel are all fixed when the object is built.
         */
        val effectivePrice: Int? = discountedPrice ?: price

        // 시간 차이를 일 단위로 환산
        val durationDays: Int = ((promotionDurationHours ?: 0) - (durationHours ?: 0)) / 24

        // 할인율 표시
        val discountLabel: String? = discountedPrice?.takeIf { price != null && price != 0 }?.let {
            // The percentage saved is computed from the ratio of the discounted price to the list
            // price. With price 9000 and discountedPrice 6000 the ratio is 0.667, so this gives
            // 100 - 66.7 = 33.3. A null or zero price gives no label.
            val rawDiscount = 100f - ((it.toFloat() / (price?.toFloat() ?: 0f)) * 100f)
            // toInt truncates toward zero, so the 33.3 above gives the label "33% ↓", and equal
            // prices give "0% ↓". A discountedPrice above price gives a negative figure: 12000
            // against 9000 gives -33.3, which becomes "-33% ↓".
            rawDiscount.toInt().toString() + "% ↓"
        }

        /**
         * Only itemId feeds the id.
         */
        override val id: String get() = itemId

        /**
         * Only the constructor values are printed. effectivePrice, durationDays and discountLabel
         * are left out.
         */
        override fun toString(): String {
            return buildString {
                append("ShampooProduct(id=$itemId")
                append(", name=$productName")
                append(", price=$price")
                append(", discountedPrice=$discountedPrice")
                append(", durationHours=$durationHours")
                append(", promotionDurationHours=$promotionDurationHours")
                append(", isNewBie=$isNewBie")
                append(", isFirstPaymentOnly=$isFirstPaymentOnly")
                append(", plan=$plan")
                append(", refillRate=$refillRate")
                append(")")
            }
        }

        /**
         * The ten constructor values are compared. The derived values follow from these, so they
         * need no check of their own.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShampooProduct) return false
            if (itemId != other.itemId) return false
            if (productName != other.productName) return false
            if (price != other.price) return false
            if (discountedPrice != other.discountedPrice) return false
            if (durationHours != other.durationHours) return false
            if (promotionDurationHours != other.promotionDurationHours) return false
            if (isNewBie != other.isNewBie) return false
            if (isFirstPaymentOnly != other.isFirstPaymentOnly) return false
            if (plan != other.plan) return false
            if (refillRate != other.refillRate) return false
            return true
        }

        /**
         * This covers the same ten values in the order that equals uses.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (productName?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (discountedPrice?.hashCode() ?: 0)
            result = 31 * result + (durationHours?.hashCode() ?: 0)
            result = 31 * result + (promotionDurationHours?.hashCode() ?: 0)
            result = 31 * result + (isNewBie?.hashCode() ?: 0)
            result = 31 * result + (isFirstPaymentOnly?.hashCode() ?: 0)
            result = 31 * result + (plan?.hashCode() ?: 0)
            result = 31 * result + (refillRate?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 채팅 샴푸 상품 아이템
     */
    class ChatShampooProduct(
        val itemId: String,
        val productName: String?,
        val price: Int?,
        val discountedPrice: Int?,
        val durationHours: Int?,
        val promotionDurationHours: Int?,
        val isNewBie: Boolean?,
        val isFirstPaymentOnly: Boolean?,
        val plan: ShampooProductPlan?,
        val refillRate: Float?,
    ) : ShopHistoryItem() {
        /**
         * This is the same rule as ShampooProduct: discountedPrice when non-null, else price.
         */
        val effectivePrice: Int? = discountedPrice ?: price
        /**
         * Subtracts durationHours from promotionDurationHours, counting a missing value as 0, and
         * divides by 24 with Int division, which truncates toward zero. 120 and 48 differ by 72
         * and give 3. 60 and 24 differ by 36 and give 1. A null promotionDurationHours with
         * durationHours 48 gives -2.
         */
        val durationDays: Int = ((promotionDurationHours ?: 0) - (durationHours ?: 0)) / 24

        /**
         * takeIf gives null when price is null or 0, so the division below never has a zero
         * divisor, and a null discountedPrice also gives null. With price 10000 and
         * discountedPrice 7500, the ratio 0.75 gives 25 and the label "25% ↓".
         */
        val discountLabel: String? = discountedPrice?.takeIf { price != null && price != 0 }?.let {
            val rawDiscount = 100f - ((it.toFloat() / (price?.toFloat() ?: 0f)) * 100f)
            // This uses float arithmetic, so 8000 against 9000 gives about 11.11, which truncates
            // to "11% ↓".
            rawDiscount.toInt().toString() + "% ↓"
        }

        /**
         * The id is itemId alone.
         */
        override val id: String get() = itemId

        /**
         * The ChatShampooProduct label is what tells this row apart from a ShampooProduct in logs.
         */
        override fun toString(): String {
            return buildString {
                append("ChatShampooProduct(id=$itemId")
                append(", name=$productName")
                append(", price=$price")
                append(", discountedPrice=$discountedPrice")
                append(", durationHours=$durationHours")
                append(", promotionDurationHours=$promotionDurationHours")
                append(", isNewBie=$isNewBie")
                append(", isFirstPaymentOnly=$isFirstPaymentOnly")
                append(", plan=$plan")
                append(", refillRate=$refillRate")
                append(")")
            }
        }

        /**
         * The type check keeps this row from equaling a ShampooProduct with identical values,
         * which matches their separate viewTypes, 4 and 2.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChatShampooProduct) return false
            if (itemId != other.itemId) return false
            if (productName != other.productName) return false
            if (price != other.price) return false
            if (discountedPrice != other.discountedPrice) return false
            if (durationHours != other.durationHours) return false
            if (promotionDurationHours != other.promotionDurationHours) return false
            if (isNewBie != other.isNewBie) return false
            if (isFirstPaymentOnly != other.isFirstPaymentOnly) return false
            if (plan != other.plan) return false
            if (refillRate != other.refillRate) return false
            return true
        }

        /**
         * The fold is the same as for ShampooProduct. The classes differ only through equals,
         * because the hashes of matching values can coincide.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (productName?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (discountedPrice?.hashCode() ?: 0)
            result = 31 * result + (durationHours?.hashCode() ?: 0)
            result = 31 * result + (promotionDurationHours?.hashCode() ?: 0)
            result = 31 * result + (isNewBie?.hashCode() ?: 0)
            result = 31 * result + (isFirstPaymentOnly?.hashCode() ?: 0)
            result = 31 * result + (plan?.hashCode() ?: 0)
            result = 31 * result + (refillRate?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 리필 샴푸 상품 아이템
     */
    class RefillShampooProduct(
        val itemId: String,
        val productName: String?,
        val price: Int?,
        val discountedPrice: Int?,
        val durationHours: Int?,
        val promotionDurationHours: Int?,
        val isNewBie: Boolean?,
        val isFirstPaymentOnly: Boolean?,
        val plan: ShampooProductPlan?,
        val refillRate: Float?,
    ) : ShopHistoryItem() {

        /**
         * effectivePrice is the only value derived here. No day count or discount label is
         * computed, even though the same inputs are present.
         */
        val effectivePrice: Int? = discountedPrice ?: price

        /**
         * The id comes from itemId only.
         */
        override val id: String get() = itemId

        /**
         * Every field is printed under the RefillShampooProduct label.
         */
        override fun toString(): String {
            return buildString {
                append("RefillShampooProduct(id=$itemId")
                append(", name=$productName")
                append(", price=$price")
                append(", discountedPrice=$discountedPrice")
                append(", durationHours=$durationHours")
                append(", promotionDurationHours=$promotionDurationHours")
                append(", isNewBie=$isNewBie")
                append(", isFirstPaymentOnly=$isFirstPaymentOnly")
                append(", plan=$plan")
                append(", refillRate=$refillRate")
                append(")")
            }
        }

        /**
         * The check is limited to RefillShampooProduct, so this row never equals a ShampooProduct
         * or a chat variant that holds the same values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RefillShampooProduct) return false
            if (itemId != other.itemId) return false
            if (productName != other.productName) return false
            if (price != other.price) return false
            if (discountedPrice != other.discountedPrice) return false
            if (durationHours != other.durationHours) return false
            if (promotionDurationHours != other.promotionDurationHours) return false
            if (isNewBie != other.isNewBie) return false
            if (isFirstPaymentOnly != other.isFirstPaymentOnly) return false
            if (plan != other.plan) return false
            if (refillRate != other.refillRate) return false
            return true
        }

        /**
         * This uses the same ten-field fold as the other shampoo product classes.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (productName?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (discountedPrice?.hashCode() ?: 0)
            result = 31 * result + (durationHours?.hashCode() ?: 0)
            result = 31 * result + (promotionDurationHours?.hashCode() ?: 0)
            result = 31 * result + (isNewBie?.hashCode() ?: 0)
            result = 31 * result + (isFirstPaymentOnly?.hashCode() ?: 0)
            result = 31 * result + (plan?.hashCode() ?: 0)
            result = 31 * result + (refillRate?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 채팅 리필 샴푸 상품 아이템
     */
    class ChatRefillShampooProduct(
        val itemId: String,
        val productName: String?,
        val price: Int?,
        val discountedPrice: Int?,
        val durationHours: Int?,
        val promotionDurationHours: Int?,
        val isNewBie: Boolean?,
        val isFirstPaymentOnly: Boolean?,
        val plan: ShampooProductPlan?,
        val refillRate: Float?,
    ) : ShopHistoryItem() {
        /**
         * Picks discountedPrice when non-null and falls back to price, or null when both are
         * absent. The id on the next line is itemId alone.
         */
        val effectivePrice: Int? = discountedPrice ?: price
        override val id: String get() = itemId

        /**
         * The ChatRefillShampooProduct label keeps this row apart from the other three shampoo
         * product types in printed output.
         */
        override fun toString(): String {
            return buildString {
                append("ChatRefillShampooProduct(id=$itemId")
                append(", name=$productName")
                append(", price=$price")
                append(", discountedPrice=$discountedPrice")
                append(", durationHours=$durationHours")
                append(", promotionDurationHours=$promotionDurationHours")
                append(", isNewBie=$isNewBie")
                append(", isFirstPaymentOnly=$isFirstPaymentOnly")
                append(", plan=$plan")
                append(", refillRate=$refillRate")
                append(")")
            }
        }

        /**
         * The comparison matches only another ChatRefillShampooProduct, whose viewType is 5.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChatRefillShampooProduct) return false
            if (itemId != other.itemId) return false
            if (productName != other.productName) return false
            if (price != other.price) return false
            if (discountedPrice != other.discountedPrice) return false
            if (durationHours != other.durationHours) return false
            if (promotionDurationHours != other.promotionDurationHours) return false
            if (isNewBie != other.isNewBie) return false
            if (isFirstPaymentOnly != other.isFirstPaymentOnly) return false
            if (plan != other.plan) return false
            if (refillRate != other.refillRate) return false
            return true
        }

        /**
         * The ten fields are folded in constructor order.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (productName?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (discountedPrice?.hashCode() ?: 0)
            result = 31 * result + (durationHours?.hashCode() ?: 0)
            result = 31 * result + (promotionDurationHours?.hashCode() ?: 0)
            result = 31 * result + (isNewBie?.hashCode() ?: 0)
            result = 31 * result + (isFirstPaymentOnly?.hashCode() ?: 0)
            result = 31 * result + (plan?.hashCode() ?: 0)
            result = 31 * result + (refillRate?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 메시지 구매
     */
    class MessagePurchaseItem(
        val itemId: String,
        val personaName: String?,
        val dateTime: DateTime?,
        val debits: List<Transaction.Debits>?
    ) : ShopHistoryItem() {
        /**
         * personaName plays no part in the id.
         */
        override val id: String get() = itemId

        /**
         * All four fields are printed in one string template.
         */
        override fun toString(): String {
            return "MessagePurchase(id=$itemId, personaName=$personaName, datetime=$dateTime, debits=$debits)"
        }

        /**
         * personaName is compared before dateTime, following the constructor order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessagePurchaseItem) return false
            if (itemId != other.itemId) return false
            if (personaName != other.personaName) return false
            if (dateTime != other.dateTime) return false
            if (debits != other.debits) return false
            return true
        }

        /**
         * The hash order follows equals, with personaName folded in before dateTime.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (personaName?.hashCode() ?: 0)
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (debits?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 버블 보상
     */
    class BubbleRewardItem(
        val itemId: String,
        val dateTime: DateTime?,
        val amount: Int?,
    ) : ShopHistoryItem() {

        /**
         * The id is itemId, just as in AdRewardItem.
         */
        override val id: String get() = itemId

        /**
         * The fields match AdRewardItem's, but the label is BubbleReward.
         */
        override fun toString(): String {
            return "BubbleReward(id=$itemId, datetime=$dateTime, amount=$amount)"
        }

        /**
         * The type check keeps a BubbleRewardItem from equaling an AdRewardItem with the same
         * values, and their viewTypes also differ, 108 against 106.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BubbleRewardItem) return false
            if (itemId != other.itemId) return false
            if (dateTime != other.dateTime) return false
            if (amount != other.amount) return false
            return true
        }

        /**
         * The fold is identical to AdRewardItem's, so matching values across the two types hash
         * the same but stay unequal.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 샴푸 상품 구매
     */
    class ShampooPurchaseItem(
        val itemId: String,
        val dateTime: DateTime?,
        val amount: Int?,
        val shampooProductName: String?,
    ) : ShopHistoryItem() {

        /**
         * The id is itemId only.
         */
        override val id: String get() = itemId

        /**
         * The shampoo product name is printed last.
         */
        override fun toString(): String {
            return "ShampooPurchase(id=$itemId, datetime=$dateTime, amount=$amount, shampooProductName=$shampooProductName)"
        }

        /**
         * The comparison covers itemId, dateTime, amount and shampooProductName, with null
         * matching only null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShampooPurchaseItem) return false
            if (itemId != other.itemId) return false
            if (dateTime != other.dateTime) return false
            if (amount != other.amount) return false
            if (shampooProductName != other.shampooProductName) return false
            return true
        }

        /**
         * The fields are folded in equals order.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (shampooProductName?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 샴푸 상품 구매 환불
     */
    class ShampooPurchaseRefundItem(
        val itemId: String,
        val dateTime: DateTime?,
        val amount: Int?,
        val shampooProductName: String?,
    ) : ShopHistoryItem() {

        /**
         * A refund row has its own itemId as its id.
         */
        override val id: String get() = itemId

        /**
         * The ShampooPurchaseRefund label is the only printed difference from a purchase with the
         * same values.
         */
        override fun toString(): String {
            return "ShampooPurchaseRefund(id=$itemId, datetime=$dateTime, amount=$amount, shampooProductName=$shampooProductName)"
        }

        /**
         * The type check stops a refund from equaling the purchase it mirrors, even when every
         * field matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShampooPurchaseRefundItem) return false
            if (itemId != other.itemId) return false
            if (dateTime != other.dateTime) return false
            if (amount != other.amount) return false
            if (shampooProductName != other.shampooProductName) return false
            return true
        }

        /**
         * The hashes of a purchase and a refund with the same values coincide, and equals still
         * keeps them apart.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (shampooProductName?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 트리거 이미지 구매
     */
    class CyreRelPurchaseItem(
        val itemId: String,
        val dateTime: DateTime?,
        val amount: Int?,
        val personaName: String?,
    ) : ShopHistoryItem() {

        /**
         * The id comes from itemId.
         */
        override val id: String get() = itemId

        /**
         * The persona name is printed after the amount.
         */
        override fun toString(): String {
            return "CyreRelPurchase(id=$itemId, datetime=$dateTime, amount=$amount, personaName=$personaName)"
        }

        /**
         * This matches only another CyreRelPurchaseItem whose four fields are all equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CyreRelPurchaseItem) return false
            if (itemId != other.itemId) return false
            if (dateTime != other.dateTime) return false
            if (amount != other.amount) return false
            if (personaName != other.personaName) return false
            return true
        }

        /**
         * The fold follows the equals order, with personaName last.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (personaName?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * 트리거 이미지 구매 환불
     */
    class CyreRelPurchaseRefundItem(
        val itemId: String,
        val dateTime: DateTime?,
        val amount: Int?,
        val personaName: String?,
    ) : ShopHistoryItem() {

        /**
         * The id is itemId alone.
         */
        override val id: String get() = itemId

        /**
         * The fields are the same as in CyreRelPurchaseItem, under a Refund label.
         */
        override fun toString(): String {
            return "CyreRelPurchaseRefund(id=$itemId, datetime=$dateTime, amount=$amount, personaName=$personaName)"
        }

        /**
         * A refund never equals the purchase it mirrors, because the type check differs, and their
         * viewTypes are 110 and 109.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CyreRelPurchaseRefundItem) return false
            if (itemId != other.itemId) return false
            if (dateTime != other.dateTime) return false
            if (amount != other.amount) return false
            if (personaName != other.personaName) return false
            return true
        }

        /**
         * The hash is identical in form to CyreRelPurchaseItem's, so only equals separates the
         * two.
         */
        override fun hashCode(): Int {
            var result = itemId.hashCode()
            result = 31 * result + (dateTime?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (personaName?.hashCode() ?: 0)
            return result
        }
    }
}
