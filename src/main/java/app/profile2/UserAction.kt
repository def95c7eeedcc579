/*
 * Defines block, unblock and report as singleton ActionItems. Each pairs a string id with its
 * ActionType.
 */
package app.profile2

import app.attachment.ActionItem
import app.attachment.ActionType

sealed class UserAction : ActionItem() {
    /**
     * Final, so all three actions report view type 1 and no subclass can change it.
     */
    final override val viewType: Int = 1

    object BlockAction : UserAction() {
        override val id: String = "block"
        override val resource: ActionType = ActionType.Block
    }

    object UnblockAction : UserAction() {
        override val id: String = "unblock"
        override val resource: ActionType = ActionType.Unblock
    }

    object ReportAction : UserAction() {
        override val id: String = "report"
        override val resource: ActionType = ActionType.Report
    }
}
