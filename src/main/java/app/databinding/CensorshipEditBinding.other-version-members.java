// Moved verbatim from CensorshipEditBinding.executeBindings: CensorshipEditTextBinding7 (the include's binding)
// has no current-length setter (only setMaxLengthValue); the length is still computed.
            // Text and length are written together under mask 26, so the count always matches the
            // shown text.
            this.chatEmptyContentContainer.setLengthValue(length);
