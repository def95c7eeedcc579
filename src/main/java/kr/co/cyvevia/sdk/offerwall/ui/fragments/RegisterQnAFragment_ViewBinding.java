/*
 * Fills and clears the thirteen @BindView fields of RegisterQnAFragment from an inflated view. The
 * constructor looks up each id inside the given source view and assigns the cast result, failing
 * if an id is absent or its view has another type. unbind detaches the target first and then nulls
 * every field, so afterwards the fragment sees null in all these view fields until a new binding
 * is made.
 */
package kr.co.cyvevia.sdk.offerwall.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.fenterio.R;

public class RegisterQnAFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public RegisterQnAFragment target;

    public RegisterQnAFragment_ViewBinding(RegisterQnAFragment target, View source) {
        this.target = target;

        // Lookups run in field order, so a missing id stops binding at that field; the quoted name
        // appears only in the failure message.
        target.qnaAdListSpinner = Utils.findRequiredViewAsType(source, R.id.qnaAdListSpinner, "field 'qnaAdListSpinner'", Spinner.class);
        target.etInputQuestions = Utils.findRequiredViewAsType(source, R.id.etInputQuestions, "field 'etInputQuestions'", EditText.class);
        target.etInputName = Utils.findRequiredViewAsType(source, R.id.etInputName, "field 'etInputName'", EditText.class);
        target.etInputEmailAddress = Utils.findRequiredViewAsType(source, R.id.etInputEmailAddress, "field 'etInputEmailAddress'", EditText.class);
        target.etInputContactNumber = Utils.findRequiredViewAsType(source, R.id.etInputContactNumber, "field 'etInputContactNumber'", EditText.class);
        // The checkbox and button are bound like the text fields; the fragment attaches their
        // listeners only after this constructor returns.
        target.checkBoxQnaAgreePrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.checkBoxQnaAgreePrivacyPolicy, "field 'checkBoxQnaAgreePrivacyPolicy'", CheckBox.class);
        target.btnRegisterQna = Utils.findRequiredViewAsType(source, R.id.btnRegisterQna, "field 'btnRegisterQna'", Button.class);
        target.tvCheckSpinner = Utils.findRequiredViewAsType(source, R.id.tvCheckSpinner, "field 'tvCheckSpinner'", TextView.class);
        target.tvCheckInputQuestions = Utils.findRequiredViewAsType(source, R.id.tvCheckInputQuestions, "field 'tvCheckInputQuestions'", TextView.class);
        target.tvCheckInputName = Utils.findRequiredViewAsType(source, R.id.tvCheckInputName, "field 'tvCheckInputName'", TextView.class);
        target.tvCheckInputEmailAddress = Utils.findRequiredViewAsType(source, R.id.tvCheckInputEmailAddress, "field 'tvCheckInputEmailAddress'", TextView.class);
        target.tvCheckInputContactNumber = Utils.findRequiredViewAsType(source, R.id.tvCheckInputContactNumber, "field 'tvCheckInputContactNumber'", TextView.class);
        target.tvQnaPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvQnaPrivacyPolicy, "field 'tvQnaPrivacyPolicy'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterQnAFragment target = this.target;
        // A second unbind throws here; RegisterQnAFragment avoids that by nulling its unbinder in
        // onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any access to these views through the fragment's fields yields
        // null.
        target.qnaAdListSpinner = null;
        target.etInputQuestions = null;
        target.etInputName = null;
        target.etInputEmailAddress = null;
        target.etInputContactNumber = null;
        target.checkBoxQnaAgreePrivacyPolicy = null;
        target.btnRegisterQna = null;
        target.tvCheckSpinner = null;
        target.tvCheckInputQuestions = null;
        target.tvCheckInputName = null;
        target.tvCheckInputEmailAddress = null;
        target.tvCheckInputContactNumber = null;
        target.tvQnaPrivacyPolicy = null;
    }
}
