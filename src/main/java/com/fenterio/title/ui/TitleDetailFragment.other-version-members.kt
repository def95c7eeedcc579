// TitleDetailFragment.onBindingCreated's clicks written against another TitleViewModel: the tree holds no
// operation, endpoint or class behind them (clicks the code can't place). Moved verbatim out of
// TitleDetailFragment.kt; excluded with a reason line in excluded-sources.txt.
        binding.backButton.setDebouncedClickListener { viewModel.onMoreClick(binding) }
        binding.emptyText.setDebouncedClickListener { viewModel.onJumpClick() }
        binding.navBar.infoView.root.setDebouncedClickListener { viewModel.onClickFreeChargeEvent() }
