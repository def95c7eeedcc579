package com.fenterio.setting.jalvoMex.ui

import app.databinding.JalvoMexBinding
import com.fenterio.R
import com.fenterio.setting.jalvoMex.JalvoMexViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The identity-verification screen (layout fragment_identify_verification, JalvoMexBinding), over
 * JalvoMexViewModel; NavigationFragment opens it on KEY_GO_IDENTIFY_VERIFICATION. The dispatchers
 * that name it (app/ui/callbacks2, app/dialog, app/ui/handlers) drive its view.
 */
class JalvoMexFragment : Hilt_JalvoMexFragment<JalvoMexBinding>() {
    val viewModel: JalvoMexViewModel by viewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_identify_verification

    override fun getViewModel2() = viewModel
}
