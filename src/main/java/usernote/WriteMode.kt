package usernote

/** Whether the chat's user note is being written for the first time or an existing one edited. */
enum class WriteMode {
    Write,
    Edit,
}
