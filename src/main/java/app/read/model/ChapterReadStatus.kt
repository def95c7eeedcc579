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
}
