/*
 * Holds one shared Rectangle whose toString returns RectangleShape.
 */
package app.webevent

object RectangleShapeHolder {
    @JvmField
    val RectangleShape: Rectangle = Rectangle()

    class Rectangle {
        override fun toString(): String = "RectangleShape"
    }
}
