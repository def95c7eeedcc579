// ResultCallback's third interface, from another version: no file of this tree holds callback.ResultHandler, ResultCallback
// overrides none of its members, and no file uses a ResultCallback as one. Moved verbatim out of ResultCallback.kt
// (the import and the supertype entry).
package app.dispatch2

import callback.ResultHandler

    ResultHandler
