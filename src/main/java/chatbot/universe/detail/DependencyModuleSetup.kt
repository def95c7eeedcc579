package chatbot.universe.detail

import com.fenterio.core.model.common.ListResult
import ads.AdCampaign

/**
 * One invoke serves several jobs, chosen by caseId at construction. Each branch casts value to its
 * own type, so a value of the wrong type for that caseId throws ClassCastException. Any caseId
 * other than 0 to 2 falls through to the AdCampaign branch (cases 3 and 4 stand in
 * DependencyModuleSetup.other-version-branches.kt).
 */
class DependencyModuleSetup(val caseId: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                // Cases 0 and 1 use the same receiver type and the same d call with null. Case 1
                // skips the f call and passes a different id to b.
                val moduleDefinition = value as androidx.appcompat.app.AlertDialog.Builder

                moduleDefinition.setTitle(2131952229)
                moduleDefinition.setMessage(2131952230)
                moduleDefinition.setPositiveButton(2131952835, null)
                return Unit
            }
            1 -> {
                val moduleDefinition = value as androidx.appcompat.app.AlertDialog.Builder

                moduleDefinition.setMessage(2131952153)
                moduleDefinition.setPositiveButton(2131952835, null)
                return Unit
            }
            2 -> {
                // Only the cast happens here. A ListResult yields Unit, and anything else, null
                // included, throws.
                value as ListResult<*>
                return Unit
            }
            else -> {
                val campaign = value as AdCampaign
                // The result is true only when status equals exactly 5. Every other status yields
                // false.
                return if (campaign.status == 5) true else false
            }
        }
    }
}
