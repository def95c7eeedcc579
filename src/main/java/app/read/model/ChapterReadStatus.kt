package app.read.model

/**
 * Where the reader stands in a chapter. The sequencer moves through Beginning, Start, Read,
 * NewPage, PreviousPage, Back, Continue and Finished; the reader's toolbar also sees None,
 * Loading, Ready, TapCompleted, PanelOpen and ScrollCompleted.
 */
enum class ChapterReadStatus {
    None,
    Loading,
    Ready,
    Beginning,
    Start,
    Read,
    NewPage,
    PreviousPage,
    Back,
    Continue,
    TapCompleted,
    PanelOpen,
    ScrollCompleted,
    Finished,
    ;

    /** The sequencer is moving through the contents (forward or back), so steps play their sounds. */
    fun isReading(): Boolean = this in listOf(Start, Read, NewPage, PreviousPage, Back, Continue)

    /** A tap or scroll step has completed. */
    fun isCompleted(): Boolean = this == TapCompleted || this == ScrollCompleted
}
