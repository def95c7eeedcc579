package app.ui.actions

/** Holds one [value]; its members that served libraries' callbacks stand in ValueAdapter.library-branches.kt. */
class ValueAdapter(val value: Any?)
