package app.receiver

/**
 * The nstation carousel's slot; its position picks the carousel tab background (the first two share
 * one, the third has its own). AdCarouselPagerView takes the second.
 */
enum class AdSlot {
    SLOT_1,
    SLOT_2,
    SLOT_3,
}
