/*
 * Declares how a ShapeData state is applied and later reset.
 */
package app.webevent

import graphics.ShapeData

interface AppEnvironment {
    fun setState(shapeData: ShapeData)

    fun reset()
}
