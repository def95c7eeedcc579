package app.bundle2

import java.io.Serializable

/**
 * Subclasses become java.io.Serializable, so every field they hold must also be serializable.
 */
abstract class SerializableBase : Serializable {
    /** Called when the screen that received this state goes away; the base holds nothing to undo. */
    open fun onDestroy() {
    }
}
