// Calls of LongTermMemoriesBinding3.executeBindings that its include's binding lacks (R22): the toolbar_default include's
// ToolbarBinding has a title, a container and a subtitle but no action view, so there is no setter to add. Moved verbatim.
      if((dirty & 50L) != 0L) {
         this.emptyBinding.setActionEnabled(toolbarActionEnabled);
      }
