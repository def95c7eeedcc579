/*
 * Forwards notification-setting requests to the settings remote source, each wrapped in
 * BaseUseCase's callResult. The two update methods put the disabled-code map into a fresh body map
 * under the key "disabledCode" before sending it.
 */
package app.notification.setting

import api.SettingsRemoteSource
import app.chatbot.flow.BaseUseCase
import java.util.HashMap
import javax.inject.Inject

class NotificationSettingUseCase @Inject constructor(
    private val repository: SettingsRemoteSource,
) : BaseUseCase() {
    /**
     * pushOptionId must be non-null, since !! throws NullPointerException otherwise.
     */
    suspend fun pushOption(pushOptionId: String?) = callResult {
        repository.fetchByKey(pushOptionId!!)
    }

    suspend fun systemPushConfigurations(numOfRows: Int, pageNo: String?) = callResult {
        // A null pageNo is sent as the text "null", because toString on a null String? returns
        // that.
        repository.fetchSortedList(numOfRows, pageNo.toString())
    }


    suspend fun updateAdAgreement(userId: String?, isAdAgreement: Boolean?, isNightAdAgreement: Boolean?,
                                  disabledCodes: HashMap<String, Boolean>?) = callResult {

        val body = HashMap<String, Any?>().apply {
            put("disabledCode", disabledCodes)
        }

        repository.updateAdAgreement(userId!!,isAdAgreement, isNightAdAgreement, body)
    }

    suspend fun updatePushOptions(userId: String?, disabledCodes: HashMap<String, Boolean>?) = callResult{
       val body = HashMap<String, Any?>().apply {
            put("disabledCode", disabledCodes)
        }

        repository.postWithParams(userId!!, body)
    }

}
