package app.read.model

/**
 * The reader's text sizes, in dip; the stored setting is the entry's ordinal.
 */
enum class ImageSource(val textSize: Float) {
    SIZE_14(14f),
    SIZE_16(16f),
    SIZE_18(18f),
    SIZE_20(20f),
}
