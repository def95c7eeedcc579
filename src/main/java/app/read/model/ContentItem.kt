/*
 * A content list entry with fixed view type 1; the report entry carries id "report" and the Report
 * action.
 */
package app.read.model

import app.attachment.ActionItem
import app.attachment.ActionType

abstract class ContentItem : ActionItem() {
    final override val viewType: Int = 1

    object ReportItem : ContentItem() {
        override val id: String = "report"
        override val resource: ActionType = ActionType.Report
    }
}
