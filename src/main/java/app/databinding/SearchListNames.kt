package app.databinding

// The search-list screen's names (CreateAlviLorFromCharacterFragment over ActivityAlviLorBinding, and
// SwitchableTextWatcher 1) for the views of its includes: toolbar_user_persona_search's start and end
// icons are the search and clear buttons; the state layout's rows follow LoadStateBinder (loading =
// layout_progress, isUnknownHostError = layout_no_connection with its retry button, isNetworkError =
// the icon row, the empty-content row = layout_empty).
val SearchBarBinding.search get() = searchIcon
val SearchBarBinding.clearKeyword get() = clearIcon

val TopupFragmentBinding.loadingView: FooterBinding get() = bottomBarBinding
val TopupFragmentBinding.errorView: ButtonBinding get() = listBinding
val TopupFragmentBinding.noResultView: ItemIconBinding get() = iconRowBinding
val TopupFragmentBinding.emptyContent: EmptyStateBinding5 get() = headerBinding
val EmptyStateBinding5.icon get() = stateIcon
val EmptyStateBinding5.message get() = stateText
