package app.chatbot.flow

import androidx.viewbinding.ViewBinding

/** A fragment or dialog that owns a binding of type VB and sets it up once its view exists. */
interface ViewBindingHost<VB : ViewBinding> {
    fun VB.onBindingCreated() {}
}
