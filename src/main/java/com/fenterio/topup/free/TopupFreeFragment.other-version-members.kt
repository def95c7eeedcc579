// Members of TopupFreeFragment's other version: lines whose views or handlers the live screen lacks
// (fragment_top_up_free's binding has no title text view; UiClickHandler's branch for this screen
// is another version's). Moved verbatim out of TopupFreeFragment.kt.
package com.fenterio.topup.free

// onBindingCreated: the scroll view's touch listener (UiClickHandler's branch for this screen is another version's, moved to UiClickHandler.other-version-branches.kt)
        binding.scroll.setOnTouchListener(UiClickHandler(this))

// onBindingCreated: the title's clickable span (the binding of fragment_top_up_free has no title text view)
        val builder = SpannableStringBuilder()
        builder.append(binding.titleText.text.toString())

        val appendText = resources.getString(R.string.common_input_manage_point)
        val indexOfAppendText = binding.titleText.text.toString().indexOf(appendText)
        // This is the exclusive end index of the span, not a size. For example, a 6-char string
        // found at index 14 gives a span of 14..20.
        val sizeOfAppendText = indexOfAppendText + appendText.length
        setClickableSpan(
            spannableString = builder,
            clickableSpan = CustomTypefaceSpan(
                context = requireContext(),
                typeface = R.font.notosanskr_medium
            ),
            startPosition = indexOfAppendText,
            endPosition = sizeOfAppendText
        )


// onBindingCreated: the title text's span and gravity (no title text view in the binding)
        // The builder was filled from the title's earlier text, so the span offsets match this
        // replacement text.
        binding.titleText.text = SpannedString(builder)

        if (FeatureFlags.isEnabled()) {
            binding.titleText.gravity = Gravity.CENTER_VERTICAL
            binding.titleText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        } else {
            binding.titleText.gravity = Gravity.BOTTOM
        }

