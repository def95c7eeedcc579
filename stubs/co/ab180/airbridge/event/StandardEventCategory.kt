// Stand-in for the Airbridge attribution SDK (not served by the registry): the category names of
// its standard events.
package co.ab180.airbridge.event

object StandardEventCategory {
    const val SIGN_UP = "airbridge.user.signup"
    const val SIGN_IN = "airbridge.user.signin"
    const val SIGN_OUT = "airbridge.user.signout"
    const val ORDER_COMPLETED = "airbridge.ecommerce.order.completed"
}
