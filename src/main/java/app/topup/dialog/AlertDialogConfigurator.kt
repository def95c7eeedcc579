package app.topup.dialog

import androidx.appcompat.app.b
import com.fenterio.R

class AlertDialogConfigurator(val kind: Int) : (b.a_2) -> Unit {
    override fun invoke(builder: b.a_2) {
        // Kind 0 picks the session-expired strings. Any other value picks the go-to-store strings.
        when (kind) {
            0 -> {
                builder.f(R.string.session_expired_title)
                builder.b(R.string.session_expired_message)
                builder.d(R.string.ok, null)
                builder.a.n = false
            }
            else -> {
                builder.f(R.string.go_to_store_title)
                builder.b(R.string.go_to_store_description)
                builder.c(R.string.go_to_store, null)
                builder.d(R.string.cancel, null)
                builder.a.n = false
            }
        }
    }
}
