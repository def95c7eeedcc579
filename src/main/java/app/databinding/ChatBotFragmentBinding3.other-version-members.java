// Moved verbatim from ChatBotFragmentBinding3.executeBindings: setters the include bindings lack, with no view
// of that role in their bindings: PersonaBinding (header, built as ChatBotPersonaBindingImpl) has no editable,
// expandable or adult setter; ToolbarChatBotBinding has no "more" setter. The values are still computed.
            this.headerBinding.setEditable(false);
            this.headerBinding.setExpandable(Boolean.FALSE);

        if ((dirtyFlags & 0x6020000L) != 0L) {
            this.headerBinding.setAdult(adult);
        }

        if ((dirtyFlags & 0x6000040L) != 0L) {
            this.toolbarBinding.setMoreVisible(moreVisible);
        }
