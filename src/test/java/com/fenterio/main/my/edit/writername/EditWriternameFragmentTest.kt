/*
 * Each test signs in through StartHost, adds an EditWriternameFragment onto the NavigationFragment
 * and waits for it to resume. It then drives the editor only through its WriterNameEditBinding.
 * Results are read from two places: the error on inputLayout, and the writername property of the
 * users row with id 3 in the backend server's store. Typed text is settled or polled before
 * anything is asserted, because the editor reacts to the field asynchronously.
 */
package com.fenterio.main.my.edit.writername

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.WriterNameEditBinding
import app.extension.addFragment
import com.fenterio.BackendRule
import com.fenterio.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The writer-name editor over the signed-in user's tabs (the activity's content, where the app adds its account
 * screens): a new name typed and saved is stored by the stand-in, and the editor closes; a reserved name gets the
 * code's message on the field and the editor stays open.
 */
@RunWith(AndroidJUnit4::class)
class EditWriternameFragmentTest {

    @get:Rule
    val backend = BackendRule()
    /**
     * A getter, so the server is read from the rule on each use rather than once when the test
     * object is built.
     */
    private val server get() = backend.server

    @Test
    fun typedNameIsSavedAndTheEditorCloses() {
        val host = StartHost().signIn()
        val editor = EditWriternameFragment()
        host.fragment("NavigationFragment")!!.addFragment(editor)
        // check rather than an assertion, so a failed wait reads as a setup failure; the binding
        // is read only after the editor has resumed.
        check(host.settleUntil { editor.isResumed }) { "editor not shown" }
        val binding = editor.binding as WriterNameEditBinding

        binding.nameEditText.setText("Novelist")
        // Settling lets the typed text reach the editor before the button's label is read and
        // clicked.
        host.settle()
        assertEquals("Save", binding.saveButton.text.toString())
        binding.saveButton.performClick()

        // The store is awaited first and the close second, so a failure shows which of the two
        // steps did not happen.
        assertTrue(host.settleUntil { server.store().get("users", "3").get("writername").asString == "Novelist" })
        assertTrue(host.settleUntil { !editor.isAdded })
        assertEquals("Novelist", server.store().get("users", "3").get("writername").asString)
    }

    @Test
    fun reservedNameShowsTheCodesMessageAndStaysOpen() {
        val host = StartHost().signIn()
        val editor = EditWriternameFragment()
        host.fragment("NavigationFragment")!!.addFragment(editor)
        check(host.settleUntil { editor.isResumed }) { "editor not shown" }
        val binding = editor.binding as WriterNameEditBinding

        binding.nameEditText.setText("Admin")
        // The click is made only once the button is enabled, because clicking a disabled button
        // does nothing.
        check(host.settleUntil { binding.saveButton.isEnabled }) { "save stays disabled" }
        binding.saveButton.performClick()

        val reserved = host.app.getString(com.fenterio.R.string.message_writer_name_already_reserved)
        check(host.settleUntil { binding.inputLayout.error?.toString() == reserved }) { "error ${binding.inputLayout.error}" }
        assertTrue(editor.isResumed)
        // The safe call makes a missing writername property count as not saved instead of
        // throwing.
        assertEquals(false, server.store().get("users", "3").get("writername")?.asString == "Admin")
    }

    @Test
    fun invalidNameShowsItsMessageAsAnError() {
        val host = StartHost().signIn()
        val editor = EditWriternameFragment()
        host.fragment("NavigationFragment")!!.addFragment(editor)
        check(host.settleUntil { editor.isResumed }) { "editor not shown" }
        val binding = editor.binding as WriterNameEditBinding

        // A one-letter name with no click on save: the error has to come from typing alone.
        binding.nameEditText.setText("A")
        val invalid = host.app.getString(com.fenterio.R.string.message_writer_name_invalid)
        assertTrue(host.settleUntil { binding.inputLayout.error?.toString() == invalid })
    }
}
