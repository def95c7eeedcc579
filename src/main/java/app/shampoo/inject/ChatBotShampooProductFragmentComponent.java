package app.shampoo.inject;

/** Hilt injector for ChatBotShampooProductFragment: the fragment component implements it; nothing is injected. */
public interface ChatBotShampooProductFragmentComponent {
}
