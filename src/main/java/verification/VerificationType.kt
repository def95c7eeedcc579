package verification

/**
 * Which case an identity verification result falls in; VerificationsCollector picks the first
 * that applies, in this order.
 */
enum class VerificationType {
    RE_IDENTIFY_VERIFICATION,
    INIT_VERIFICATION,
    USED_SHAMPOO_USER_AND_FIRST_VERIFICATION,
    USED_SHAMPOO_USER_OR_MANY_VERIFICATION,
}
