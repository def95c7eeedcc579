package app.chatbot.flow

import androidx.annotation.LayoutRes
import com.fenterio.R

/** The look of a snackbar a view model asks its screen to show: the layout it is drawn with. */
enum class SnackBarType(@LayoutRes val style: Int) {
    DEFAULT(R.layout.custom_snack_bar_default),
    COMMON(R.layout.custom_snack_bar_common),
    INFO(R.layout.custom_snack_bar_info),
}
