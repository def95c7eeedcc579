/*
 * Stand-in for a lost piece of the PointClick offerwall SDK: the observer of the join check the floating CPC panel
 * sends when its ad is tapped (AdClickListener, FloatingCpcActivity). The SDK's body is lost; plain behaviour: the
 * server's answer is taken and nothing opens or is credited. The activity is kept untyped (stubs compile without it).
 */
package offerwall

import androidx.lifecycle.Observer

class AdJoinObserver(val activity: Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
