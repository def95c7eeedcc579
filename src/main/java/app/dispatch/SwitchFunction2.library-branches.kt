// Branches of SwitchFunction2's id switch (tag) whose bodies are the TNK ad SDK's own lambdas (obfuscated SDK classes its stand-in does not rebuild): no file of this tree builds SwitchFunction2 with these ids;
// the SDK is not rebuilt (stand-in). Moved verbatim out of SwitchFunction2.kt.
// Moved ids: 0.
package app.dispatch

import androidx.lifecycle.p_2
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkResultListener
import com.tnkfactory.ad.x_2

      0 -> x_2.a(receiver as p_2, captured as TnkResultListener, arg as TnkError)
