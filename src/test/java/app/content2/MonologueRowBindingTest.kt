/*
 * Binds one inflated monologue row to two MonologueRight rows in turn and checks the text and both
 * icons after each executePendingBindings. The second bind reuses the same binding with opposite
 * inputs, so it also shows that a rebind replaces the earlier visibilities.
 */
package app.content2

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.databinding.TextMessageBinding
import app.read.model.ImageSource
import com.fenterio.R
import com.fenterio.common.model.Content
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A monologue row shows its sound icon only when the content has sound effects, and its edit icon
 * only in edit mode.
 */
@RunWith(RobolectricTestRunner::class)
class MonologueRowBindingTest {

    /**
     * The text is always hello; only the sound effect list, which may be null, and the editable
     * flag differ between the two binds.
     */
    private fun row(soundEffects: List<Content.AudioRef>?, editable: Boolean) = MonologueRight(
        Content(
            Content.Key.CHARACTER_TXT,
            Content.Body(text = "hello", options = Content.Options(soundEffects = soundEffects)),
            "u1",
        ),
        editable,
        null,
        ImageSource.SIZE_16,
    )

    @Test
    fun iconsFollowSoundEffectsAndEditMode() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val root = LayoutInflater.from(context).inflate(R.layout.view_content_monologue_right_item, null, false)
        // The binding is built directly on the inflated root with an empty DataBindingComponent
        // object.
        val binding = TextMessageBinding(object : androidx.databinding.DataBindingComponent {}, root)

        // One sound effect with edit mode off: right icon visible, left icon gone.
        binding.setViewModel(row(listOf(Content.AudioRef("a1")), editable = false))
        binding.executePendingBindings()
        assertEquals("hello", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.rightIcon.visibility)
        assertEquals(View.GONE, binding.leftIcon.visibility)

        // No sound effects with edit mode on flips both icons.
        binding.setViewModel(row(null, editable = true))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.rightIcon.visibility)
        assertEquals(View.VISIBLE, binding.leftIcon.visibility)
    }
}
