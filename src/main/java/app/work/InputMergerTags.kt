/*
 * Builds a file-private log tag through WorkLogger.tagWithPrefix("InputMerger").
 */
package app.work

private val TAG: String = WorkLogger.tagWithPrefix("InputMerger")
