package tasks

import app.dialog.ScreenActionHandler

/**
 * Written from its one caller (FragmentActionHandler 10): kind 14 takes the image picked for the persona creator's
 * avatar to the crop screen (ScreenActionHandler 11); no image picked, nothing happens.
 */
class FragmentTask(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            14 -> if (arg != null) ScreenActionHandler(target, 11)(arg)
            else -> error("no branch for kind $kind in this version")
        }
    }
}
