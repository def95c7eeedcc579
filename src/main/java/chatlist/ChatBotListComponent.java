package chatlist;

/** Hilt injector for ChatBotList: the fragment component implements it; nothing is injected. */
public interface ChatBotListComponent {
}
