package persona.adapter

import com.fenterio.R

/**
 * How the persona list is sorted, with the label of each choice.
 */
enum class SortOption(val textResId: Int) {
    Play(R.string.sort_option_play),
    New(R.string.sort_option_new),
    Favorite(R.string.sort_option_favorite),
    Popularity(R.string.sort_option_popularity),
}
