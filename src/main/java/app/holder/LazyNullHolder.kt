package app.holder

import javax.inject.Provider as P_2

// Created with a factory that returns null
val nullLazy = P_2<Any?> { null }
