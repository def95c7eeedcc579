package app.di

import app.config.ApiConfig

object ApiConstants {
    /**
     * Computed once, on first access to ApiConstants.
     */
    val baseUrl: String = ApiConfig.server(
        "https://api.service.example/".replace(
            "https://api",
            "https://search"
        )
    )
}
