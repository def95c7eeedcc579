package app.config

object ApiConfig {

    /**
     * Swapping the prefix turns the host's leading api label into search; the path is unchanged.
     */
    val baseUrl: String get() = server("https://api.chatservice.example/".replace("https://api", "https://search"))

    /**
     * With the system property fenterio.server set (e.g. http://127.0.0.1:8089), the scheme, host and
     * port of [url] are replaced by it and the path stays; unset, [url] is returned as it is.
     */
    @JvmStatic
    fun server(url: String): String {
        val server = System.getProperty("fenterio.server") ?: return url
        val rest = url.substringAfter("://")
        return server.trimEnd('/') + rest.substring(rest.indexOf('/').takeIf { it >= 0 } ?: rest.length)
    }

}
