package app.read.model

/**
 * The play state of an animated image row in the content list: set on the item and sent to its
 * holder as a payload (play, pause, resume, stop the animation). New items start stopped.
 */
enum class LoadState {
    Play,
    Pause,
    Resume,
    Stop,
}
