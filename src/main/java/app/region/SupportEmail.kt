package app.region

/** The address support requests go to; every region shares it. */
private const val SUPPORT_EMAIL = "support@service.example"

val String?.supportEmail: String
    get() = SUPPORT_EMAIL

fun String.toSupportEmail(): String = SUPPORT_EMAIL
