package com.fenterio.common.model

/** Loại báo cáo. */
data class ReportType(
    val code: String,
    val displayOrder: Int,
    val translationKey: String
)
