package mypage

/** The page the my-page header shows for the user's content; the persona (AlviLor) page has an edit icon. */
enum class ChapterPage {
    AlviLor
}
