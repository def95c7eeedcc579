// The import and the executeBindings line (inside its item block) of ProfileCardBinding3 that call
// bindingadapters.TextBindingAdapter.setTimestamp(view, created, updated, bool, bool): no file, no branch and
// no served library holds that adapter (no counterpart, so the call is moved, not invented). Moved verbatim.
import bindingadapters.TextBindingAdapter;
            TextBindingAdapter.setTimestamp(timeText, sVar2, t, false, true);
