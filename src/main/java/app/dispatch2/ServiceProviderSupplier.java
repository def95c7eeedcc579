/*
 * Supplies a value on demand, chosen by kind. Kind 0 uses a static factory, kind 3 gives the
 * EmptyResult singleton, and kind 2 and any kind from 5 up return the same FirebaseAuth from the
 * shared Firebase instance. Kinds 1 and 4 build a new object on every call.
 */
package app.dispatch2;

import functions.NullaryFunction;

import app.chatbot.flow.ConditionEvaluator;

import app.progress.ProgressItemHelper;

import creator.statistics.ui.FalsePredicate;

import adapter.PagingAdapter;

import common.EmptyResult;

import com.fenterio.common.model.AdapterItem;
import com.fenterio.creator_statistics.ui.JalteZaPageFragment;
import com.fenterio.signing.tutorial.ui.ChatBotTutorialFragment;
import com.google.firebase.auth.AuthKt;
import com.google.firebase.Firebase;
import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

import java.text.NumberFormat;
import java.util.Locale;

import reflect.PropertyReference;

// Supplies a value chosen by kind.
public final class ServiceProviderSupplier implements NullaryFunction {
    public final int kind;

    public ServiceProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TnkCpsSearchDialog.a();
            case 1:
                {
                    PropertyReference<Object>[] properties = JalteZaPageFragment.delegatedProperties;
                    androidx.recyclerview.widget.t_2.e_2 diffCallback = AdapterItem.Companion.diffCallbackReverse();
                    ProgressItemHelper itemHelper = new ProgressItemHelper(new ConditionEvaluator<>(new FalsePredicate()));
                    // Each call builds a separate PagingAdapter. Its ConditionEvaluator is given a
                    // FalsePredicate, and the reverse diff callback compares items.
                    return new PagingAdapter<>(itemHelper, diffCallback);
                }
            case 2:
                return AuthKt.getAuth(Firebase.INSTANCE);
            case 3:
                {
                    PropertyReference<Object>[] properties = ChatBotTutorialFragment.delegatedProperties;
                    return EmptyResult.INSTANCE;
                }
            case 4:
                {
                    // Each call returns a new formatter, so callers never share this mutable,
                    // non-thread-safe NumberFormat. With Korean-locale grouping, no fraction
                    // digits and the default half-even rounding, 1234567.8 formats as "1,234,568".
                    NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.KOREA);
                    numberInstance.setMaximumFractionDigits(0);
                    numberInstance.setGroupingUsed(true);
                    return numberInstance;
                }
            default:
                return AuthKt.getAuth(Firebase.INSTANCE);
        }
    }
}
