// The import and the executeBindings line of RecentChatItemBinding that call
// bindings.TextBindingAdapter.setMessagePreview(view, lastMessage, name, callName): no file, no branch and
// no served library holds that adapter (no counterpart, so the call is moved, not invented). Moved verbatim.
import bindings.TextBindingAdapter;
            TextBindingAdapter.setMessagePreview(nameText, lastMessage, name, callName);
