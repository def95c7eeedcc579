// Statements of EditPostFragment from another version, moved verbatim: the gallery and camera taps start a
// pick -> upload -> attach chain with nothing behind it in this tree (clicks.ClickCallback, PostList2AdapterCallbacks and
// EditPostViewModel's attach operation exist in no file; LanveLinLauncher stands in lanvelin/LanveLinLauncher.kt; LambdaHandler's
// kind 2 sits in its side file).
package com.fenterio.community.edit_post.ui

import app.dispatch.LambdaHandler
import clicks.ClickCallback

// in onBindingCreated, after the title's submit click:
        rightImage.setDebouncedClickListener(null, ClickCallback(this@EditPostFragment, 5))
        leftImage.setDebouncedClickListener(null, LambdaHandler(this@EditPostFragment, 2))
