/*
 * Builds a file-private log tag through WorkLogger.tagWithPrefix("Data").
 */
package app.work

private val TAG: String = WorkLogger.tagWithPrefix("Data")
