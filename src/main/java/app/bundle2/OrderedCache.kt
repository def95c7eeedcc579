package app.bundle2

import java.util.LinkedHashMap

/**
 * Generic object cache backed by a LinkedHashMap (preserves insertion order).
 */
object OrderedCache {
  /**
   * Iteration follows first insertion; putting an existing key again keeps its original position.
   */
  @JvmField
  val entries = LinkedHashMap<String, Any>()
}
