/*
 * Stand-in for a lost piece of the nstation ad SDK: the tap on ProductAdapter's list header (its sort title box).
 * The SDK's body is lost; plain behaviour: the tap is taken and nothing opens.
 */
package listeners

import android.view.View

class HolderClickListener(val kind: Int, val holder: Any?, val adapter: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
