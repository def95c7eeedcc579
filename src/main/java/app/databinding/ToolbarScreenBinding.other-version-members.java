// A line of ToolbarScreenBinding.executeBindings for another version of its toolbar include: the live
// ToolbarBinding (titleView, container, subtitleView) has no delete control and no setDeleteEnabled
// (R22: no view of that role, so the call is moved, not invented). Moved verbatim.
    if (stateDirtyFlags != 0) {
      emptyView.setDeleteEnabled(isDeleteEnabled);
    }
