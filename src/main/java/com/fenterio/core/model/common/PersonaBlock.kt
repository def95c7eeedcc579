package com.fenterio.core.model.common

/**
 * PersonaBlock Entity.
 */

data class PersonaBlock(
    val id: String,
    val user: User,
    val persona: Persona,
    val createdAt: String,
    val updatedAt: String
)
