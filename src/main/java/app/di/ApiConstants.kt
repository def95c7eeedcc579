package app.di

object ApiConstants {
    /**
     * Computed once, on first access to ApiConstants.
     */
    val baseUrl: String = Fe.p_2.C(
        "https://api.service.example/",
        "https://api",
        "https://search"
    )
}
