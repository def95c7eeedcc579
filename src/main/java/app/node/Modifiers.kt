/*
 * Declares a modifier marker interface with a base node type. Each node exposes itself as its
 * NodeElement node and carries a list index and an optional binding.
 */
package app.node

import app.element.Binding
import app.element.NodeElement

interface Modifiers {
    abstract class Node : NodeElement {
        val self: Node = this
        /**
         * -1 marks a node that has no assigned position.
         */
        var index: Int = -1

        var binding: Binding? = null

        /**
         * Final, so every subclass reports itself as its node.
         */
        final override val node: Node
            get() = self
    }

    object ModifierObject : Modifiers {
        override fun toString(): String = "Modifier"
    }
}
