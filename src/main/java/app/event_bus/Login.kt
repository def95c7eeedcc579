/*
 * Event payload stating whether the user is logged in.
 */
package app.event_bus

data class Login(val isLogin: Boolean)
