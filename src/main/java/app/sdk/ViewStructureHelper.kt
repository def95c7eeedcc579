/*
 * Static wrappers that forward to the matching android.view.ViewStructure calls. Each wrapper
 * passes its arguments through unchanged and returns whatever the platform call returns.
 */
package app.sdk

import android.view.ViewStructure

object ViewStructureHelper {
    fun addChildCount(structure: ViewStructure?, childCount: Int): Int {
        // The non-null assertion throws NullPointerException on a null structure before any
        // platform call; all four wrappers behave alike.
        return structure!!.addChildCount(childCount)
    }

    fun newChild(structure: ViewStructure?, index: Int): ViewStructure {
        return structure!!.newChild(index)
    }

    fun setDimens(
        structure: ViewStructure?,
        left: Int,
        top: Int,
        scrollX: Int,
        scrollY: Int,
        width: Int,
        height: Int
    ) {
        structure!!.setDimens(left, top, scrollX, scrollY, width, height)
    }

    fun setId(
        structure: ViewStructure?,
        id: Int,
        packageName: String?,
        typeName: String?,
        entryName: String?
    ) {
        structure!!.setId(id, packageName, typeName, entryName)
    }
}
