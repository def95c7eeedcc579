package app.databinding

// The search-list screen's names (CreateAlviLorFromCharacterFragment over ActivityAlviLorBinding, and
// SwitchableTextWatcher 1) for the views of its search bar include: toolbar_user_persona_search's start
// and end icons are the search and clear buttons.
val SearchBarBinding.search get() = searchIcon
val SearchBarBinding.clearKeyword get() = clearIcon

