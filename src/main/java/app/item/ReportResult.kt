package app.item

/** How a report ended; the report screen hands it back to the screen that opened it. */
enum class ReportResult {
    Success,
    DuplicationReject,
    Failure,
}
