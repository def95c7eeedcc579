package app.dispatch

import android.net.Uri

import androidx.lifecycle.LifecycleCoroutineScopeImpl

import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.core.model.common.FileConfiguration
import com.tnkfactory.ad.a0_2

import coroutines.Launcher

import app.databinding.ToolbarBinding3

import information.InformationAction
import information.InformationJob


import functions.UnaryFunction

import lifecycles.LifecycleScopes

import sources.InformationSource

import uploads.ImageUploader

/**
 * Callback chosen by kind. first and second are fixed when the object is created, and p1 is the
 * argument given at each call. Kind 0 returns the result of a0_2.a. Every other kind returns Unit,
 * and any kind above 13 gets the select-item behavior.
 */
class ClickAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            1 -> {
                val uri = p1 as Uri?
                val fragment = first as BaseInformationFragment
                // A picked image is uploaded. No image at all reloads the information through
                // InformationJob instead.
                if (uri != null) {
                    ImageUploader.upload(fragment, uri, FileConfiguration.Code.chat, InformationAction(fragment, 1))
                } else {
                    val scope: LifecycleCoroutineScopeImpl = LifecycleScopes.lifecycleScopeOf(fragment)
                    val source = second as InformationSource
                    Launcher.launch(scope, null, null, InformationJob(source, fragment, null), 3)
                }

                Unit
            }

            // The view model value and the text field are both cleared so they stay in step.
            // setText(null) shows empty text.
            3 -> {
                // The favorites field's text watcher (FragmentTextWatcher 1) clears the view model value with it.
                (second as ToolbarBinding3).favoritesBinding.input.setText(null)

                Unit
            }

            else -> error("no branch for kind $kind in this version")
        }
}
