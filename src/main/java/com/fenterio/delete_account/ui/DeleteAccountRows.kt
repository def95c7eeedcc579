package com.fenterio.delete_account.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.InputFormBinding2
import app.databinding.ListItemBinding3
import com.google.android.material.button.MaterialButton

/*
 * The delete-account screen's views as DeleteAccountFragment names them, on the live bindings
 * (fragment_delete_account -> ListItemBinding3 with its content_delete_account panel, InputFormBinding2).
 * By role: the icon the panel shows once a password is typed clears it; the button is the delete
 * action. The five agreement texts (no telling names) take the order the screen lists them
 * (story, post, revenue, delete, shampoo) in layout order (binding_1..5: footerText,
 * descriptionText, helperText, titleText, warningText).
 */
val ListItemBinding3.layoutDeleteAccount: InputFormBinding2 get() = panel
val InputFormBinding2.inputPasswordClear: AppCompatImageView get() = iconView
val InputFormBinding2.deleteAccount: MaterialButton get() = submitButton
val InputFormBinding2.textAgreeMessageStory: AppCompatTextView get() = footerText
val InputFormBinding2.textAgreeMessagePost: AppCompatTextView get() = descriptionText
val InputFormBinding2.textAgreeMessageRevenue: AppCompatTextView get() = helperText
val InputFormBinding2.textAgreeMessageDelete: AppCompatTextView get() = titleText
val InputFormBinding2.textAgreeMessageShampoo: AppCompatTextView get() = warningText
