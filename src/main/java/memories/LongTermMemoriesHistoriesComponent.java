package memories;

/** Hilt injector for LongTermMemoriesHistories: the fragment component implements it; nothing is injected. */
public interface LongTermMemoriesHistoriesComponent {
}
