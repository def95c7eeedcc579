// Statements of MyAlviLorFragment from another version, moved verbatim: no file emits a MyAlviLorViewModel.Action
// (the view model holds no actionIntent flow) and no file sends the KEY_MY_USER_PERSONA result; getParcelableCompat and a
// paging adapter's updateItem exist in no file.
package com.fenterio.main.my.ui

// in observeState, after the load-state collector:
        collectOnCreated(viewModel.actionIntent, owner) { action ->
            when (action) {
                MyAlviLorViewModel.Action.Refresh -> alviLorAdapter.refresh()
            }
        }

// in observeState, last:
        setFragmentResultListener("KEY_MY_USER_PERSONA") { _, bundle ->
            val user = bundle.getParcelableCompat<User>("BUNDLE_KEY_PROFILE")
            // Only the item matching the user's id gets the new user; a missing parcel changes
            // nothing.
            user?.let { alviLorAdapter.updateItem(it.id) { persona -> persona.copy(user = it) } }
        }
