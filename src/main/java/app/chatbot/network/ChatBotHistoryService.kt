package app.chatbot.network

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.Shampoo
import com.fenterio.core.model.common.ShampooProduct
import retrofit2.Response
import java.util.HashMap

interface ChatBotHistoryService {

    /**
     * Both fetch methods take a plain string map and return an uncast Any.
     */
    suspend fun fetchHistory(query: HashMap<String, String>) : Response<ApiResult<ShampooProduct>>

    suspend fun saveHistory() : Response<Shampoo>

    suspend fun deleteHistory() : Response<RefillThreshold>

    suspend fun fetchHistoryPage(query: HashMap<String, String>) : Response<Unit>
}
