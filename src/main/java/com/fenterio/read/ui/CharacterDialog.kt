/*
 * Shows a CharacterItem, passed serialized in the arguments, in a dialog whose binding is attached
 * to the already inflated view. The label scrolls, the container is tinted by the item's display
 * position, and the icon dismisses it. A touch outside cancels the dialog, and cancelling
 * dismisses it.
 */
package com.fenterio.read.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import app.character.CharacterItem
import com.fenterio.common.component.BaseDialog
import com.fenterio.common.model.DisplayPosition
import androidx.databinding.DataBindingUtil
import app.databinding.PersonaHeaderBinding
import app.extension.getSerializableArg
import app.extension.setDebouncedClickListener as onClick

class CharacterDialog : BaseDialog<PersonaHeaderBinding>() {

    override fun getLayoutId(): Int = 2131558593

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A touch outside counts as a cancel and is handled in onCancel.
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialog.dismiss()
        // Allowing state loss means a cancel arriving after state is saved does not throw.
        dismissAllowingStateLoss()
    }

    /**
     * requireView throws without a view, and !! throws if the view has no data binding.
     */
    override fun createBinding(): PersonaHeaderBinding = DataBindingUtil.bind<PersonaHeaderBinding>(requireView())!!

    override fun PersonaHeaderBinding.onBindingCreated() {
        // A missing argument leaves viewModel null, so the else branch applies and no tint is set.
        setViewModel(arguments?.getSerializableArg(CharacterItem::class))
        labelText.movementMethod = ScrollingMovementMethod()
        // Positions other than LEFT or RIGHT, and a null item, keep the layout's own background
        // tint.
        val color = when (viewModel?.displayPosition) {
            DisplayPosition.LEFT -> 2131100930
            DisplayPosition.RIGHT -> 2131099802
            else -> null
        }
        if (color != null) {
            val colorStateList =
                root.context.getColorStateList(color)
            container.backgroundTintList = colorStateList
        }
        iconView.onClick { dismiss() }
    }
}
