package com.fenterio.common.model

/**
 * A tag of a title: its id and the name shown.
 */
interface Tag {
    val id: String
    val name: String
}
