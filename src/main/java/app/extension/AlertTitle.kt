package app.extension

/** Which status dialog [setupStatusDialog] builds. */
enum class AlertTitle {
    CURRENT_USER,
    NOT_FOUND,
    ERROR,
    LEAVE_WITHOUT_SAVING_TITLE,
}
