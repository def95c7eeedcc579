/*
 * Pairs a required code string with its required category.
 */
package com.fenterio.core.model.common

data class RefModel(
    val code: String,
    val refModelCategory: RefModelCategory
)
