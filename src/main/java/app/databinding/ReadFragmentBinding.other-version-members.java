// Reads of ReadFragmentBinding.executeBindings moved aside, verbatim: the reader's view model
// (com.fenterio.read.ReadViewModel) has no loading state and no menu-visible state, and no file of the
// build has one for the reader. Without them the loading container stays hidden, the title text
// (header visible and menu open) stays hidden, and the subtitle follows the auto-play state alone.
// Left out of the build.

                        // read viewModel.loadingState.loading (local field 7)
                        viewModelLoadingStateLoadingFlow = viewModel.getLoadingState().loading;
                        // read viewModel.menuVisible (local field 3)
                        viewModelMenuVisibleFlow = viewModel.menuVisible;
                // read viewModel.menuVisible (local field 0)
                viewModelMenuVisibleFlow1 = viewModel.menuVisible;
