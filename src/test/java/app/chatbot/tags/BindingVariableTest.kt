package app.chatbot.tags

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.databinding.ChipBinding2
import app.databinding.HashtagChipBinding
import com.fenterio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A view holder sets a binding variable as a Kotlin property (TagItemHelper: binding.viewModel = item)
 * on every bind; a recycled holder must show the new item, not the first one.
 */
@RunWith(RobolectricTestRunner::class)
class BindingVariableTest {

    @Test
    fun propertySetRebindsARecycledHolder() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val root = LayoutInflater.from(context).inflate(R.layout.view_create_chatbot_tag, null, false)
        val binding: ChipBinding2 = HashtagChipBinding(null, root)

        binding.viewModel = TagItem.Tag("1", "cats")
        binding.executePendingBindings()
        assertEquals("#cats", binding.chip.text.toString())

        binding.viewModel = TagItem.Tag("2", "dogs")
        binding.executePendingBindings()
        assertEquals("#dogs", binding.chip.text.toString())
    }
}
