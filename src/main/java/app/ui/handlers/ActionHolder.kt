/*
 * Wraps a BlockedUserHandler in a field that Java reads directly, without a getter.
 */
package app.ui.handlers

import app.extension.BlockedUserHandler

class ActionHolder(@JvmField val source: BlockedUserHandler)
