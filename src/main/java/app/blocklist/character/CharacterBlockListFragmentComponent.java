package app.blocklist.character;

/** Hilt injector for CharacterBlockListFragment: the fragment component implements it; nothing is injected. */
public interface CharacterBlockListFragmentComponent {
}
