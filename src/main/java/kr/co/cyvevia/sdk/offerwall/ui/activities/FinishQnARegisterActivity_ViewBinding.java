/*
 * Fills FinishQnARegisterActivity's button and toolbar fields from a root view, throwing through
 * findRequiredViewAsType if either id is missing or names another view type, and nulls both on
 * unbind. A second unbind call throws IllegalStateException because target is cleared first.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fenterio.R;

public class FinishQnARegisterActivity_ViewBinding implements Unbinder {

    public FinishQnARegisterActivity target;

    public FinishQnARegisterActivity_ViewBinding(FinishQnARegisterActivity target, View source) {

        this.target = target;

        target.btnConfirmFinishQnaRegister = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_confirm_finish_qna_register, "field 'btnConfirmFinishQnaRegister'", Button.class);
        // The field named toolbarActionMoreTitle is bound to the finish-question toolbar id, as
        // the activity declares.
        target.toolbarActionMoreTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_finish_qna_register_title, "field 'toolbarActionMoreTitle'", Toolbar.class);
    }

    @Override
    public final void unbind() {

        FinishQnARegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.btnConfirmFinishQnaRegister  = null;
        target.toolbarActionMoreTitle       = null;
    }
}
