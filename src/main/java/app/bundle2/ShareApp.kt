package app.bundle2

/** An app that a title can be shared to, known by its package name. */
enum class ShareApp(val packageName: String) {
    instagram("com.instagram.android"),
    kakaotalk("com.kakao.talk"),
}
