package app.bundle2

import java.util.HashMap

/**
 * Generic object cache backed by a HashMap.
 */
object ObjectCache {
  /**
   * Shared across the whole process; HashMap is unsynchronized and its iteration order is
   * unspecified.
   */
  @JvmField
  val entries = HashMap<String, Any>()
}
