// Moved verbatim from ChatBotBinding6.executeBindings: setters ToolbarChatBotBinding (the toolbar include's
// binding) lacks, with no view of that role it can be told by; menuEnabled and badgeVisible are still read.
        if ((dirtyFlags and 0x600200L) != 0L) {
            toolbar.setMenuEnabled(menuEnabled)
        }
        if ((0x610000L and dirtyFlags) != 0L) {
            toolbar.setBadgeVisible(badgeVisible)
        }
