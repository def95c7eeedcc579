package memories;

/** Hilt injector for LongTermMemoriesHistoriesDelete: the fragment component implements it; nothing is injected. */
public interface LongTermMemoriesHistoriesDeleteComponent {
}
