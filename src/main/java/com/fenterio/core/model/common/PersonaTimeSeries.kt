/*
 * Pairs a persona with its bubble count; every field is non-null.
 */
package com.fenterio.core.model.common

data class PersonaTimeSeries(
    val id:String,
    val numBubbles:Int,
    val persona: Persona,
)
