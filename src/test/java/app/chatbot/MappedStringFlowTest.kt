/*
 * Checks that the first value of MappedStringFlow counts the characters of the current text, with
 * null counted as zero.
 */
package app.chatbot

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first-message counter shows the typed length against the 500 limit. */
@RunWith(RobolectricTestRunner::class)
class MappedStringFlowTest {

    @Test
    fun countsTypedTextAgainstTheLimit() = runBlocking {
        val text = MutableStateFlow<String?>("Hello there")
        // "Hello there" has 11 characters, so the label reads 11/500.
        assertEquals("11/500", MappedStringFlow(text).first())
        text.value = null
        assertEquals("0/500", MappedStringFlow(text).first())
    }
}
