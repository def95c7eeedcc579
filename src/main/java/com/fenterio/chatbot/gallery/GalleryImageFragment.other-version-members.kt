// Moved verbatim from GalleryImageFragment (R12/R1): the load-state views of another version's layout (a
// layout_state include with loading, no-connection and error states and a retry button). The binding the mapper
// builds for layout/fragment_gallery_image (ChatGalleryBinding) has no such views, and no layout in this tree holds them.

// in onBindingCreated:
        stateLayout.noConnectionState.retry.setDebouncedClickListener {
            adapter.retry()
        }

// GalleryImageObserver.onStateChanged:
            binding!!.let {
                // Each state view is toggled separately, so they can overlap or all be hidden.
                it.stateLayout.loadingState.root.isVisible = state is L_2.Loading
                it.stateLayout.noConnectionState.root.isVisible = state.isUnknownHostError()
                it.stateLayout.errorState.root.isVisible = state.isNetworkError()
            }
