/*
 * Tells DiffUtil which feed rows are the same row: both items must be the same one of the three
 * scroll-view kinds and share a title, and their contents then match by FeedItem equality.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

import app.feed.item.FeedItem

class MessageDiffCallback : DiffUtil.ItemCallback<FeedItem>() {
  override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
    val oldPersona = oldItem as? FeedItem.PersonaScrollView
    val newPersona = newItem as? FeedItem.PersonaScrollView
    if (oldPersona != null && newPersona != null && oldPersona.title == newPersona.title) {
      return true
    }

    val oldScene = oldItem as? FeedItem.UniverseScrollView
    val newScene = newItem as? FeedItem.UniverseScrollView
    if (oldScene != null && newScene != null && oldScene.title == newScene.title) {
      return true
    }

    val oldMessage = oldItem as? FeedItem.SceneScrollView
    val newMessage = newItem as? FeedItem.SceneScrollView
    if (oldMessage != null && newMessage != null && oldMessage.title == newMessage.title) {
      return true
    }

    // Different kinds, other FeedItem types or a changed title all end here, so DiffUtil treats
    // the row as a removal plus an insertion.
    return false
  }

  override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
    return oldItem == newItem
  }
}
