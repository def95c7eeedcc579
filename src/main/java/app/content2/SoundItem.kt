/*
 * Sound to play: a source path and a repeat count, where -1 loops forever.
 */
package app.content2

interface SoundItem {
    val repeatCount: Int
    val sourcePath: String
}
