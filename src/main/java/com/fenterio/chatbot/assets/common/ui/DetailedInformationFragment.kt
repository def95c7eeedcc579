package com.fenterio.chatbot.assets.common.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.chatbot.DetailInformationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The second page of the asset create/update forms (beside [BaseInformationFragment]): the detailed
 * information of a character, universe or scene, kept in [DetailInformationViewModel].
 */
@AndroidEntryPoint
class DetailedInformationFragment : Hilt_DetailedInformationFragment<ViewDataBinding>() {

    // layout/fragment_create_chatbot_assets_detail_information in the binding mapper's table
    override fun getLayoutResId(): Int = 2131558650

    val viewModel: DetailInformationViewModel by viewModels()

    override fun getViewModel2() = viewModel

    /** The input the assistant placeholder goes into; null while none is focused. */
    var focusedField: InputField? = null

    /** The sections whose switch is on. */
    val shownSections: MutableSet<InformationType> = mutableSetOf()

    /** A section's switch was turned on or off. */
    fun onInformationToggled(type: InformationType, visible: Boolean) {
        if (visible) shownSections.add(type) else shownSections.remove(type)
    }

    /** The four text inputs a placeholder can be inserted into. */
    enum class InputField { TOP_UPPER, TOP_LOWER, BOTTOM_UPPER, BOTTOM_LOWER }

    /** The switchable sections of the form. */
    enum class InformationType { RELATIONSHIP, PRIVATE_RELATIONSHIP, OTHER_DETAIL, PRIVATE_OTHER_DETAIL }
}
