package app.di

import app.config.ApiConfig

object ApiConstants {
    /**
     * Read when a client is built, so it follows the fenterio.server setting of that time.
     */
    val baseUrl: String get() = ApiConfig.server(
        "https://api.service.example/".replace(
            "https://api",
            "https://search"
        )
    )
}
