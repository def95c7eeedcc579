package app.attachment

import java.io.Serializable

/**
 * Serializable list of attachment action items
 */
internal class AttachmentList(
    val items: List<ActionItem>,
) : Serializable
