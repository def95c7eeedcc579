// Moved verbatim from SoundEffectCategoryFragment: another version's lines, written against
// what no file of this tree holds (SoundEffectCategoryViewModel.isDetailShown, SpaceItemDecoration,
// the divider_sound_effect_* dimensions).

        viewModel.value.apply {
            // Binding this list always resets isDetailShown to false.
            setValue(isDetailShown, false)
        }

                // Category rows and detail rows get different spacing, both taken from dimension
                // resources.
                addItemDecoration(
                    SpaceItemDecoration(
                        F_2.c(this@bindViews),
                        mainDividerStart = R.dimen.divider_sound_effect_category_height,
                        mainDividerEnd = R.dimen.divider_sound_effect_category_height,
                        detailDivider = R.dimen.divider_sound_effect_detail_height
                    )
                )
