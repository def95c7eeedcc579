// The TNK ad SDK's own lambda bodies merged into MultiLambda: no file of this tree builds MultiLambda with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of MultiLambda.kt.
// Moved ids: 2.
package app.chatbot.callbacks2

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.rwd.data.TnkResultTask

            2 -> return TnkResultTask.c(arg as TnkError)
