/*
 * Typed launcher contract for SigningActivity: the input goes out in the launch intent, and the
 * output is read back from the result extras.
 */
package com.fenterio.signing

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.chatbot.model2.ChatBotInputModel
import app.extension.createInputIntent
import app.signing.SigningType
import java.io.Serializable

internal class SigningContract :
    ActivityResultContract<SigningContract.SigningInput, SigningContract.SigningOutput?>() {
    override fun createIntent(context: Context, input: SigningInput): Intent {
        return context.createInputIntent(SigningActivity::class.java, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SigningOutput? {
        // resultCode is ignored. A missing intent, missing extras, or a value that isn't a
        // SigningOutput all give null.
        return intent?.extras?.getSerializable("serializable.result") as? SigningOutput
    }

    data class SigningInput(val signingType: SigningType) : Serializable

    /**
     * isGoNavigation defaults to true when not given.
     */
    data class SigningOutput(
            val isGoNavigation: Boolean = true,
            val chatBotInputModel: ChatBotInputModel?,
            val isOfferWelcomeProduct: Boolean
    ) : Serializable
}
