package com.fenterio

import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.rules.ExternalResource

/**
 * The backend stand-in for each test (`@get:Rule val backend = BackendRule()`): started before the test, stopped
 * after it with the app signed out (the sign-in stand-in outlives the test's application).
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer
        private set

    override fun before() {
        server = BackendServer.start()
    }

    override fun after() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }
}
