// Moved verbatim from ToolbarTabsBinding.executeBindings (R22): the toolbar_default include's binding (ToolbarBinding:
// title, container, subtitle) has no setEnabled and no view named for that role.
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbarIncludeBinding.setEnabled(canSubmitIsSelectedGetValue);
        }
