package com.fenterio.setting.jalvoMex.ui

import androidx.lifecycle.viewModelScope
import app.databinding.JalvoMexBinding
import app.dialog.ScreenActionHandler
import app.forgotpassword.ActionCallback
import app.jalvomex.ToggleCheck1Action
import app.jalvomex.ToggleCheck3Action
import app.jalvomex.ToggleCheck4Action
import com.fenterio.R
import com.fenterio.setting.jalvoMex.JalvoMexViewModel
import kotlinx.coroutines.launch
import androidx.fragment.app.viewModels

/**
 * The identity-verification screen (layout fragment_identify_verification, JalvoMexBinding), over
 * JalvoMexViewModel; NavigationFragment opens it on KEY_GO_IDENTIFY_VERIFICATION. The dispatchers
 * that name it (app/ui/callbacks2, app/dialog, app/ui/handlers) drive its view.
 */
class JalvoMexFragment : Hilt_JalvoMexFragment<JalvoMexBinding>() {
    val viewModel: JalvoMexViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_identify_verification

    override fun getViewModel2() = viewModel

    /** Hands the view model to the binding; each agreement row toggles its own check, the button opens the verification page. */
    override fun JalvoMexBinding.onBindingCreated() {
        val model = this@JalvoMexFragment.viewModel
        setViewModel(model)
        firstAgreeToggle.root.setOnClickListener { model.viewModelScope.launch { ToggleCheck1Action(model)(this) } }
        secondAgreeToggle.root.setOnClickListener { ActionCallback(this@JalvoMexFragment, 6)(it) }
        thirdAgreeToggle.root.setOnClickListener { model.viewModelScope.launch { ToggleCheck3Action(model)(this) } }
        fourthAgreeToggle.root.setOnClickListener { model.viewModelScope.launch { ToggleCheck4Action(model)(this) } }
        verifyButton.setOnClickListener { ScreenActionHandler(this, 5)(it) }
    }
}
