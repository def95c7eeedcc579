package app.callbacks4;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import listener.ResponseListener;
import logging.Logger2;
import retrofit2.Response;

/**
 * Delivers each repeated reward-check answer of the loader to the LiveData it was built with
 * (target), keeping the URL that was asked for on the result. As NStationManager's join listener
 * (target the manager) it reads nothing from the answer.
 */
public final class JoinCallback implements Consumer<Object>, ResponseListener {
    public final Object target;

    public JoinCallback(Object target) {
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object result) {
        Response<JsonResult> response = (Response<JsonResult>) result;
        JsonResult body = response.body();
        if (body != null) {
            body.setRequestedUrl(response.raw().request().url().toString());
            Logger2.i("js SUCCESS URL=" + body.getRequestedUrl());
            ((MutableLiveData<JsonResult>) target).setValue(body);
        }
    }

    @Override
    public void onResponse(boolean success, Object response, String message) {
    }
}
