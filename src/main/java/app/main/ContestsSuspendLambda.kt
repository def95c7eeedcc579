/*
 * Builds the query map for the list API type and passes it to fetchRevenue when
 * refreshNeeded.isTrue holds, and otherwise to fetchSales.
 */
package app.main

import app.chatbot.flow.query
import app.extension.isTrue
import app.network.ApiResponse

private suspend fun MainUseCase.contestsSuspendLambda(refreshNeeded: Boolean?): ApiResponse<CommunityList> {
    val map = this.query(apiKey = CommunityApiType.LIST)
    return if (refreshNeeded.isTrue) contestRepository.fetchRevenue(
        args = map,
    ) else this.contestRepository.fetchSales(args = map)
}
