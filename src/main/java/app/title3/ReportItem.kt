/*
 * A single report action whose view type 1 makes TextItemHelper show it as a text row.
 */
package app.title3

import app.attachment.ActionItem
import app.attachment.ActionType

sealed class ReportItem : ActionItem() {

    override val viewType: Int = 1

    object Report : ReportItem() {

        override val id: String = "report"

        override val resource = ActionType.Report
    }
}
