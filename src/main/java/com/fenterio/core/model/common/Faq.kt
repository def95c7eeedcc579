package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName as FieldName

data class Faq(
    @FieldName("id")
    val id: String,
    @FieldName("languageCode")
    val languageCode: String,
    @FieldName("title")
    val title: String,
    @FieldName("description")
    val description: String	,
    @FieldName("displayOrder")
    val displayOrder: Int	,
    )
