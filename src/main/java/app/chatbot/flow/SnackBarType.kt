package app.chatbot.flow

/** The look of a snackbar a view model asks its screen to show. */
enum class SnackBarType {
    DEFAULT,
    COMMON,
    INFO,
}
