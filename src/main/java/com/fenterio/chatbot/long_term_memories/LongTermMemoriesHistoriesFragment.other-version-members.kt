// Members of LongTermMemoriesHistoriesFragment written against another version of its binding and view model: the live
// binding (layout fragment_long_term_memories_histories, app/databinding/LongTermMemoriesBinding3) has no load-state,
// select-mode, header or reminder views (its toolbar include has no back/action view), and the view model holds no
// onActionButtonClicked/updateEmptyState/enterSelectMode; FeatureFlags has no RemoveMemoryFragment. Moved verbatim out
// of LongTermMemoriesHistoriesFragment.kt. The apply button's click stands in the fragment again (the binding's
// addButton -> applyChanges).
package com.fenterio.chatbot.long_term_memories

        layoutLoadState.viewSelectMode.apply {
            toolbar.text = resources.getString(R.string.fragment_histories_title_select_mode)
            icon.visibility = if (FeatureFlags.RemoveMemoryFragment.isEnabled) View.GONE else View.VISIBLE
        }

        headerLayout.title.setTextColor(context!!.getColor(2131101118))
        headerLayout.subtitle.setTextColor(context!!.getColor(2131101118))

        topupReminderLayout.apply {
            backArrow.setDebouncedClickListener(null) { parentFragmentManager.popBackStack() }
            actionButton.setDebouncedClickListener(null) { viewModel.onActionButtonClicked() }
        }

        adapter.loadStates.collectLoadState(
            owner,
            binding.layoutLoadState,
            { adapter.retry() },
            { adapter.refresh() },
            { viewModel.updateEmptyState(it) }
        )

        viewModel.enterSelectMode.collectOnStart(owner) { isSelectMode ->
            binding.layoutLoadState.viewSelectMode.root.visibility = if (isSelectMode) View.VISIBLE else View.GONE
            binding.optionContainer.visibility = if (isSelectMode) View.GONE else View.VISIBLE
            binding.apply.visibility = if (isSelectMode) View.GONE else View.VISIBLE
        }
