// Stand-in for the Airbridge attribution SDK (not served by the registry): the user that tracked
// events are attributed to.
package co.ab180.airbridge

class AirbridgeUser {
    var id: String? = null
    var email: String? = null
    val attributes: MutableMap<String, Any?> = mutableMapOf()

    fun setAttribute(key: String, value: Any?) {
        attributes[key] = value
    }
}
