/*
 * Declares a WorkOperation with no members of its own; launchTraced returns fresh instances.
 */
package app.work

class EmptyTracer : WorkOperation
