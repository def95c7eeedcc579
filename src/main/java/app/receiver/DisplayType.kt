package app.receiver

/** How the nstation ads are shown: the offerwall list or the carousel (BaseWorkerBridge.typeAdapterInstance). */
enum class DisplayType {
    OFFERWALL,
    CAROUSEL,
}
