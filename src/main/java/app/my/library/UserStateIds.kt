package app.my.library

import app.di2.UserState

/** The signed-in user's id, under the name this package's sources read it by. */
internal val UserState.id: String? get() = userId
