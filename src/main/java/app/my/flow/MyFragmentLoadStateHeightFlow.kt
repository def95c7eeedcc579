package app.my.flow

import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import app.databinding.MyPageBinding
import kotlinx.coroutines.delay

suspend fun MyFragmentLoadStateHeightFlow(binding: MyPageBinding) {
    with(binding) {
        // Waits 200 ms, then resizes once, just before the header's next draw.
        delay(200L)
        OneShotPreDrawListener.add(profileHeader.root) {
            // Stretch the header over the space left below the app bar.
            val newHeight = root.measuredHeight - appBar.bottom - profileHeader.root.top
            // E.g. container 1800, bar bottom 400, header top 0 gives 1400.
            profileHeader.root.updateLayoutParams { height = newHeight }
        }
    }
}
