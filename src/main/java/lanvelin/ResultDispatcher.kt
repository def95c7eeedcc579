package lanvelin

import com.fenterio.R

import retrofit2.Response
import android.app.Activity.RESULT_OK
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.MutableLiveData
import app.extension.runInScope
import com.fenterio.setting.changePassword.ui.ChangePasswordFragment
import com.google.android.material.tabs.TabLayout
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult
import logging.Logger2

/**
 * 여러 화면의 결과/탭 콜백을 처리한다.
 * kind 값에 따라 target의 형식이 달라진다.
 */
class ResultDispatcher(
    val target: Any?,
    val kind: Int,
) : androidx.activity.result.ActivityResultCallback<Any?>,
    FragmentResultListener,
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Only a null result is logged as an error. Any other result must be a Response<JsonResult>, or the
     * unchecked cast fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleResult(result: Any?) {
        when (result) {
            null -> {
                Logger2.error("처리 중 에러가 발생하였습니다.")
            }

            else -> {
                with(result as Response<JsonResult>) {
                    // requestedUrl is filled in before the value reaches the LiveData, so
                    // observers see it already set.
                    body()?.let {
                        // 전달한 요청 URL을 응답에 저장하고자 함
                        it.requestedUrl = raw().request.url.toString()
                        Logger2.i("js SUCCESS URL=${it.requestedUrl}")
                    }

                    // On this path target must be a MutableLiveData<JsonResult>. It only gets a value when the
                    // body is non-null.
                    val liveData = target as MutableLiveData<JsonResult>
                    body()?.let(liveData::setValue)
                }
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        // Target must be the LanveLinDialog. A null Uri skips the callback but still dismisses
        // the dialog.
        val uri = result as Uri?
        with(target as LanveLinDialog) {
            if (uri != null) {
                callback?.invoke(uri)
            }
            dismiss()
        }
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        error("no tab titles for kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        // Kind 2 means target is a (String, Bundle) handler that gets every request key. Other
        // kinds handle only the password change key.
        when (kind) {
            2 -> {
                target as (String, Bundle) -> Unit
                target.invoke(requestKey, result)
            }

            else -> {
                when (requestKey) {
                    "change_password_request" -> {
                        // runInScope runs only when the result equals RESULT_OK.
                        if (result.getInt("change_password_result") ==
                            RESULT_OK) {
                            (target as ChangePasswordFragment).runInScope()
                        }
                    }
                }
            }
        }
    }
}
