// A line of CreateAlviLorFromCharacterFragment.onBindingCreated written for another version's search bar:
// the live include (toolbar_user_persona_search: search field, search and clear icons) has no back arrow.
// Moved verbatim out of CreateAlviLorFromCharacterFragment.kt.
        toolbarView.backArrow.isGone = true
