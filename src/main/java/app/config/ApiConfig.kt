package app.config

object ApiConfig {

    /**
     * Swapping the prefix turns the host's leading api label into search; the path is unchanged.
     */
    val baseUrl: String = "https://api.chatservice.example/".replace("https://api", "https://search")

}
