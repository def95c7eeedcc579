/*
 * Marker type implementing DeleteReplyAction with no members of its own.
 */
package app.sdk

class StructureMarker : DeleteReplyAction
