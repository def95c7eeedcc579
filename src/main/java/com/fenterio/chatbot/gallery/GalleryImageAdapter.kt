package com.fenterio.chatbot.gallery

import adapter.PagingAdapter
import app.chatbot.flow.ConditionEvaluator
import app.cyrerel.CyreRelDelegate
import app.cyrerel.CyreRelItem

/**
 * The gallery's list (GalleryImageFragment names it): the trigger images TriggerImagesPagingSource pages, each row
 * through CyreRelDelegate (layout/view_gallery_image_item); a tap shows that image large (setClickedItem).
 */
class GalleryImageAdapter(viewModel: GalleryImageViewModel) : PagingAdapter<CyreRelItem>(
    CyreRelDelegate(ConditionEvaluator { item, _, _ -> viewModel.setClickedItem(item as CyreRelItem.CommonItem) })
)
