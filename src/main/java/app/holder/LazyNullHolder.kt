package app.holder

import javax.inject.Provider

// Created with a factory that returns null
val nullLazy = Provider<Any?> { null }
