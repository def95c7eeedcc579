// The import and the executeBindings line (its 0x3 block) of PersonaDetailBinding2 that call
// binding.TextBindingAdapter.setTextFromResourceName(view, editable, 40, 16): no file, no branch and no served library
// holds that adapter (no counterpart, so the call is moved, not invented). Moved verbatim.
import binding.TextBindingAdapter;
      TextBindingAdapter.setTextFromResourceName(this.subtitleText, viewModelEditable1, 40, 16);
