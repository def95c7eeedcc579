/*
 * Holds one workflow record as an immutable value; every property is nullable, so readers must
 * handle any of them being absent.
 */
package com.fenterio.common.model

/**
 * As a data class, equals and hashCode compare all sixteen constructor properties, and copy()
 * changes chosen fields while keeping the rest.
 */
data class Workflow(
    val inferenceSalesConfigurationCode : String?,
    val checkpointModelNodeId: String?,
    val ipAdapterNodeId: String?,
    val description : String?,
    val displayName : String?,
    val id : String?,
    val imageSynthesisCode : String?,
    val json: String?,
    val latentImageNodeId: String?,
    val loadImageNodeId: String?,
    val loraModelNodeIds: List<String>?,
    val name: String?,
    val promptNodeId: String?,
    val version: String?,
    val displayOrder: Int?,
    val isDownloadable: Boolean?
)
