// Moved verbatim from ChatBotUniverseBinding.executeBindings: the header include's binding (HomeBinding, layout
// built by ChatBotBindingImpl) has no see-more setter and no view of that role; seeMoreOpen is still read from
// model.isOpenSeeMore2.
        if ((dirtyFlags & 0x60002L) != 0) {
            this.header.setSeeMoreOpen(seeMoreOpen);
        }
