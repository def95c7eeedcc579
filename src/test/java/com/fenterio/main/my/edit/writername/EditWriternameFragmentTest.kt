package com.fenterio.main.my.edit.writername

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.WriterNameEditBinding
import app.extension.addFragment
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The writer-name editor over the signed-in user's tabs (the activity's content, where the app adds its account
 * screens): a new name typed and saved is stored by the stand-in, and the editor closes.
 */
@RunWith(AndroidJUnit4::class)
class EditWriternameFragmentTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun typedNameIsSavedAndTheEditorCloses() {
        val host = StartHost().signIn()
        val editor = EditWriternameFragment()
        host.fragment("NavigationFragment")!!.addFragment(editor)
        check(host.settleUntil { editor.isResumed }) { "editor not shown" }
        val binding = editor.binding as WriterNameEditBinding

        binding.nameEditText.setText("Novelist")
        host.settle()
        binding.saveButton.performClick()

        assertTrue(host.settleUntil { server.store().get("users", "3").get("writername").asString == "Novelist" })
        assertTrue(host.settleUntil { !editor.isAdded })
        assertEquals("Novelist", server.store().get("users", "3").get("writername").asString)
    }
}
