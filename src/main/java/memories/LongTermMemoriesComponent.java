package memories;

/** Hilt injector for LongTermMemories: the fragment component implements it; nothing is injected. */
public interface LongTermMemoriesComponent {
}
