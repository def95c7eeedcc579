// Branches of HandleDeepLinkCoroutine's route chain (DeepLinkRouteCoroutine.run) that call what this tree's
// NavigationFragment and screens lack: viewModel2, showSignInDialog(isResetPwd), R.style.DialogStyle, setColorRes.
// Moved verbatim out of HandleDeepLinkCoroutine.kt; unmatched links are ignored there.
// Moved: /sign-in, /sign-in/password (/chat/users/{id}/profile, /posts/{id}/comments, /comments/{id}/replies,
// /setting and /setting/password are back in HandleDeepLinkCoroutine.kt).
package app.main.handlers

if (str4 == "/sign-in") {
                // A signed-in user sees the logout message instead of the sign-in dialog.
                if (fragment.viewModel2.hasEmail()) {
                    fragment.context?.let { ctx ->
                        val dlg = AlertDialog.Builder(ctx, R.style.DialogStyle)
                        dlg.setMessage(R.string.settings_logout_dialog_message)
                        dlg.setPositiveButton(
                            R.string.common_ok,
                            DialogClickListener(1)
                        )
                        val shown = dlg.show()
                        shown.findViewById<TextView>(android.R.id.message)?.apply {
                            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is 14dp. The view
                            // is only looked up after show(), once the dialog has built it.
                            setTextSize(1, 14.0f)
                            setColorRes(com.fenterio.common.R.color.neonBlueStroke)
                        }
                    }
                } else {
                    fragment.showSignInDialog()
                }
            } else if (str4 == "/sign-in/password") {
                // Same as "/sign-in", but signed-out users get the password-reset variant.
                if (fragment.viewModel2.hasEmail()) {
                    fragment.context?.let { ctx ->
                        val dlg = AlertDialog.Builder(ctx, R.style.DialogStyle)
                        dlg.setMessage(R.string.settings_logout_dialog_message)
                        dlg.setPositiveButton(
                            R.string.common_ok,
                            DialogClickListener(1)
                        )
                        val shown = dlg.show()
                        shown.findViewById<TextView>(android.R.id.message)?.apply {
                            setTextSize(1, 14.0f)
                            setColorRes(com.fenterio.common.R.color.neonBlueStroke)
                        }
                    }
                } else {
                    fragment.showSignInDialog(isResetPwd = true)
                }
            }
