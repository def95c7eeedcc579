package persona.adapter

/**
 * The screen a persona form was opened from: a character's detail, or the user's own list.
 */
enum class PersonaScreen {
    DETAIL,
    MY,
}
