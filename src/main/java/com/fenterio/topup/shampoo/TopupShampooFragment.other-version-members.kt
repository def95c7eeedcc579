// A statement of TopupShampooFragment written against another version of its view model, moved here
// verbatim and left out of the build: TopupShampooViewModel has no
// sendPageChangeAnalytics and no file holds an analytics event or screen name for these pages.
@file:Suppress("unused")

package com.fenterio.topup.shampoo

// ---- onBindingCreated, in pager.apply, after the adapter is set:
            registerPageCallback { position ->
                viewModel.sendPageChangeAnalytics(position)
            }
