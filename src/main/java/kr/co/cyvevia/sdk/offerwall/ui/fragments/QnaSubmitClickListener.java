/*
 * Handles the question form's submit button. When the fragment's showValidationErrors returns
 * true, validateInputs yields a field code, and the matching input (ad spinner, question, name,
 * email or contact number) gets focus, with the soft keyboard forced open for the text fields.
 * Otherwise the privacy policy checkbox must be checked. If it is, the form values are sent
 * through registerQnA and the returned LiveData is observed by a RegisterQnaCallback. If it is
 * not, a message is shown instead.
 */
package kr.co.cyvevia.sdk.offerwall.ui.fragments;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LiveData;

import app.ads.common.PointClickCommon;
import kr.co.cyvevia.sdk.offerwall.core.consts.REQUEST_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;

import observers.RegisterQnaCallback;

public final class QnaSubmitClickListener implements View.OnClickListener {
    public final RegisterQnAFragment fragment;

    public QnaSubmitClickListener(RegisterQnAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Submission is reached only when this returns false. The check and the field code come
        // from two separate calls on the fragment.
        if (fragment.showValidationErrors()) {
            int invalidFieldId = fragment.validateInputs();

            // Both -1 and any code outside 1 to 8 leave focus and keyboard unchanged.
            if (invalidFieldId == -1) {
                return;
            } else if (invalidFieldId == 1) {
                // Code 1 is the ad spinner. It gets focus but returns before the keyboard step.
                this.fragment.qnaAdListSpinner.setFocusable(true);
                this.fragment.qnaAdListSpinner.setFocusableInTouchMode(true);
                this.fragment.qnaAdListSpinner.requestFocus();
                return;
            } else if (invalidFieldId == 2) {
                // Codes pair up by field: 2 is the question, 3 and 6 the name, 4 and 7 the email,
                // 5 and 8 the contact number. Each view is made focusable in touch mode first so
                // requestFocus can succeed while the screen is in touch mode.
                this.fragment.etInputQuestions.setFocusable(true);
                this.fragment.etInputQuestions.setFocusableInTouchMode(true);
                this.fragment.etInputQuestions.requestFocus();
                this.fragment.etInputQuestions.setCursorVisible(true);

                if (this.fragment.inputMethodManager == null) {
                    // The input method manager is fetched lazily from actionMoreActivity and
                    // cached on the fragment for later clicks.
                    this.fragment.inputMethodManager = (InputMethodManager) this.fragment.actionMoreActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                }
            } else if (invalidFieldId == 3 || invalidFieldId == 6) {
                this.fragment.etInputName.setFocusable(true);
                this.fragment.etInputName.setFocusableInTouchMode(true);
                this.fragment.etInputName.requestFocus();
                this.fragment.etInputName.setCursorVisible(true);

                if (this.fragment.inputMethodManager == null) {
                    this.fragment.inputMethodManager = (InputMethodManager) this.fragment.actionMoreActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                }
            } else if (invalidFieldId == 4 || invalidFieldId == 7) {
                this.fragment.etInputEmailAddress.setFocusable(true);
                this.fragment.etInputEmailAddress.setFocusableInTouchMode(true);
                this.fragment.etInputEmailAddress.requestFocus();
                this.fragment.etInputEmailAddress.setCursorVisible(true);

                if (this.fragment.inputMethodManager == null) {
                    this.fragment.inputMethodManager = (InputMethodManager) this.fragment.actionMoreActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                }
            } else if (invalidFieldId == 5 || invalidFieldId == 8) {
                this.fragment.etInputContactNumber.setFocusable(true);
                this.fragment.etInputContactNumber.setFocusableInTouchMode(true);
                this.fragment.etInputContactNumber.requestFocus();
                this.fragment.etInputContactNumber.setCursorVisible(true);

                if (this.fragment.inputMethodManager == null) {
                    this.fragment.inputMethodManager = (InputMethodManager) this.fragment.actionMoreActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                }
            } else {
                return;
            }

            // Reached only for codes 2 to 8, each of which has ensured the manager is non-null.
            // SHOW_FORCED opens the keyboard for the field that just took focus.
            this.fragment.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } else {
            boolean isAgreedPrivacyPolicy = this.fragment.checkBoxQnaAgreePrivacyPolicy.isChecked();

            if (isAgreedPrivacyPolicy) {
                // QnA 등록 요청
                LiveData jsonResult = fragment.viewModel.registerQnA(REQUEST_KIND.BASIC_REGISTER_QNA, PointClickCommon.getAppVersion(), fragment.mainActivity.placementUid, fragment.mainActivity.pickerUid, PointClickCommon.getAdvertiserId(), ((AdItem) this.fragment.qnaAdListSpinner.getSelectedItem()).getAdKey(), this.fragment.etInputEmailAddress.getText().toString(), this.fragment.etInputContactNumber.getText().toString(), this.fragment.etInputName.getText().toString(), this.fragment.etInputQuestions.getText().toString());
                // The request sends the selected spinner item's ad key, so that item must be an
                // AdItem, along with the raw text of the four fields. Observing with fragment.self
                // ties the RegisterQnaCallback to that owner's lifecycle.
                jsonResult.observe(fragment.self, new RegisterQnaCallback(this.fragment));
            } else {
                // 개인정보 보호정책 미동의
                this.fragment.mainActivity.showMessageOnUiThread(this.fragment.actionMoreActivity, this.fragment.getResources().getString(2131953655));
            }
        }
    }
}
