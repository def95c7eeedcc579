// The imports and the executeBindings lines (its 3L block) of PersonaDetailBinding4 that clear the strip's five
// icons and five texts through bindings.ListBindingAdapter.setImageSource / bindings.TextBindingAdapter.setOptionalText:
// no file, no branch and no served library holds those adapters (no counterpart, so the calls are moved,
// not invented). Moved verbatim.
import bindings.ListBindingAdapter;
import bindings.TextBindingAdapter;
            ListBindingAdapter.setImageSource(firstIcon, null);
            ListBindingAdapter.setImageSource(secondIcon, null);
            ListBindingAdapter.setImageSource(thirdIcon, null);
            ListBindingAdapter.setImageSource(fourthIcon, null);
            ListBindingAdapter.setImageSource(fifthIcon, null);
            TextBindingAdapter.setOptionalText(textView1, null);
            TextBindingAdapter.setOptionalText(textView2, null);
            TextBindingAdapter.setOptionalText(textView3, null);
            TextBindingAdapter.setOptionalText(textView4, null);
            TextBindingAdapter.setOptionalText(textView5, null);
