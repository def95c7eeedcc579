// Moved aside: statements of FragmentInjector that fill a field the tree's screen lacks.
// Neither ChatBotMyChatsFragment nor JalvoMexFragment declares an injected field (no file reads
// one), so their inject methods stay with empty bodies. Not compiled (excluded-sources.txt).

// --- FragmentInjector.inject(ChatBotMyChatsFragment)
        // Several fragments below take their field from this same provider, so changing what it
        // supplies affects all of them.
        chatBotMyChatsFragment.refreshEventBus = this.applicationModule.networkStateMonitor.get();

// --- FragmentInjector.injectJalvoMexFragment(JalvoMexFragment)
        jalvoMexFragment.refreshEventBus = this.applicationModule.networkStateMonitor.get();
