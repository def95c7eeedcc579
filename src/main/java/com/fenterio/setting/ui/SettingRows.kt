package com.fenterio.setting.ui

import androidx.appcompat.widget.AppCompatTextView
import app.databinding.RatingBindingBase

/*
 * The settings screen's rows as SettingFragment names them, on the live content_setting binding
 * (RatingBindingBase), whose views have no telling names. By role first: ratingCount is the
 * one row shown while signed out (sign in); ratingTitle, ratingDate and ratingBadge show only with
 * an account, and take the account rows the screen lists after sign in (sign out, feedback, delete
 * account) in layout order; ratingText shows the version (viewModel.email). The seven id'd texts
 * take the remaining rows in the order the screen lists them, in layout order
 * (textView21, 15, 18, 31, 28, 22, 26); textView15's row (language contents) is in
 * SettingFragment.other-version-members.kt, so textView15 has no name here.
 */
val RatingBindingBase.textSignIn: AppCompatTextView get() = ratingCount
val RatingBindingBase.textSignOut: AppCompatTextView get() = ratingTitle
val RatingBindingBase.textFeedbacks: AppCompatTextView get() = ratingDate
val RatingBindingBase.deleteAccount: AppCompatTextView get() = ratingBadge
val RatingBindingBase.textNotification: AppCompatTextView get() = textView21
val RatingBindingBase.textBlockList: AppCompatTextView get() = textView18
val RatingBindingBase.textFaq: AppCompatTextView get() = textView31
val RatingBindingBase.textTermsOfService: AppCompatTextView get() = textView28
val RatingBindingBase.textPrivacyPolicy: AppCompatTextView get() = textView22
val RatingBindingBase.textOpenSourceLicense: AppCompatTextView get() = textView26

/** A tap on a settings row, by the section SettingFragment.init names. */
sealed interface SettingRowAction

enum class NotificationAction : SettingRowAction { ClickNotify }

enum class SettingAction : SettingRowAction { ClickBlockList, ClickHelpCenter, ClickFeedback }

enum class LegalAction : SettingRowAction { ClickTermsOfService, ClickPrivacyPolicy, ClickOpenSourceLicenses }

enum class ProfileAction : SettingRowAction { ClickSignIn, ClickSignOut, ClickDeleteAccount }
