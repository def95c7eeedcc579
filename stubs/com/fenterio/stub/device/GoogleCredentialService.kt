// Stand-in for the device's credential service (Android's Credential Manager system service, "credential", with
// Google's account provider behind it), which a Robolectric device does not have: a credential request that asks for a
// Google ID token is answered with one for the Google account this service holds, as the account chooser would answer
// after the user picked it. No chooser is shown and no Google server is reached; the ID token is JWT-shaped and
// unsigned, its "sub" claim the account's id and "email" its address (as the backend stand-in reads tokens). A test
// puts it in the device's service list behind the service's interface (Robolectric's ShadowServiceManager and
// ReflectionHelpers.createDelegatingProxy), which hands the platform's calls on to the members of the same name here.
// Answers reach the app on a thread of the service's own, as a device's binder thread delivers them, and a
// RuntimeException the app's callback throws there is logged, as Binder logs it ("Caught a RuntimeException from the
// binder stub implementation").
package com.fenterio.stub.device

import android.credentials.ClearCredentialStateRequest
import android.credentials.Credential
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.credentials.IClearCredentialStateCallback
import android.credentials.IGetCredentialCallback
import android.os.ICancellationSignal
import android.util.Base64
import android.util.Log
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executors
import org.json.JSONObject

class GoogleCredentialService(private val accountId: String, private val email: String) {

    /** ICredentialManager.executeGetCredential: a Google ID token for the account, else "no credential". */
    fun executeGetCredential(request: GetCredentialRequest, callback: IGetCredentialCallback, callingPackage: String): ICancellationSignal? {
        val wantsGoogle = request.credentialOptions.any { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
        if (!wantsGoogle) {
            deliver { callback.onError(GetCredentialException.TYPE_NO_CREDENTIAL, "no Google ID token was asked for") }
            return null
        }
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setIdToken(idToken())
            .setDisplayName(email.substringBefore('@'))
            .build()
        deliver { callback.onResponse(GetCredentialResponse(Credential(credential.type, credential.data))) }
        return null
    }

    /** ICredentialManager.clearCredentialState: nothing is kept between requests, so this only answers. */
    fun clearCredentialState(request: ClearCredentialStateRequest, callback: IClearCredentialStateCallback, callingPackage: String): ICancellationSignal? {
        deliver { callback.onSuccess() }
        return null
    }

    private fun deliver(answer: () -> Unit) = binderThread.execute {
        try {
            answer()
        } catch (e: RuntimeException) {
            Log.w("Binder", "Caught a RuntimeException from the binder stub implementation.", e)
        }
    }

    private fun idToken(): String {
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        val claims = JSONObject().put("sub", accountId).put("email", email).put("iat", System.currentTimeMillis() / 1000)
        return Base64.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray(), flags) + "." +
            Base64.encodeToString(claims.toString().toByteArray(), flags) + "."
    }

    private companion object {
        val binderThread = Executors.newSingleThreadExecutor { Thread(it, "credential-binder").apply { isDaemon = true } }
    }
}
