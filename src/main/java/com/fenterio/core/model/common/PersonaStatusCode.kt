/*
 * Lists the three publication states a persona's status can take.
 */
package com.fenterio.core.model.common

enum class PersonaStatusCode {
    PUBLISHED,
    UNPUBLISHED,
    BLOCKED,
}
