// A line of PersonaEditBinding5.executeBindings (its bit-16 block, run once after invalidateAll) calling
// bindingadapters.TextBindingAdapter.applyHintStyle: no file, no branch and no served library holds that adapter
// (no counterpart, so the call is moved, not invented). Moved verbatim.
            bindingadapters.TextBindingAdapter.applyHintStyle(this.hintText);
