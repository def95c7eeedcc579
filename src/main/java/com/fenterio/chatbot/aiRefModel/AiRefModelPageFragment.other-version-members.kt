// From AiRefModelPageFragment.observes, another version's layout: the binding the mapper builds for this page's
// layout (RecyclerBinding) has only the list, no load-state view (aiRefModelPageLoadState with its errorBinding),
// so the load-state/retry binding has no view to go to (no views invented). Moved verbatim.
package com.fenterio.chatbot.aiRefModel

/*
        binding!!.aiRefModelPageLoadState.let { state ->
            evvaDorAdapter.loadStateFlow.bindLoadStateWithDefaults(
                lifecycleOwner = lifecycleOwner,
                stateView = state
            ) { navigateUp() }

            state.errorBinding.retry.setDebouncedClickListener {
                evvaDorAdapter.retry()
            }
        }

*/
