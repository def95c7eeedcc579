package explore

import app.extension.isTrue
import app.explore.ExploreSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Maps the filter setting to a comma-separated list of the checked genders,
 * falling back to all of them when none is checked.
 */
internal class SearchHintFlow(
    private val flow: StateFlow<ExploreSetting?>
): Flow<String> {
    /**
     * Emits once per filter value, always in female, male, other order. Only male and other
     * checked gives "남자,기타"; a null setting or none checked gives all three.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect {
            val setting = it
            val searchHint = listOf(
                if (setting?.isCheckFemale.isTrue()) "여자" else null,
                if (setting?.isCheckMale.isTrue()) "남자" else null,
                if (setting?.isCheckOther.isTrue()) "기타" else null
            )
                .filterNotNull()
                .run {
                    if(isEmpty()) {
                        "여자,남자,기타"
                    } else {
                        joinToString(",")
                    }
                }

            collector.emit(searchHint)
        }
    }
}
