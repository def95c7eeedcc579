package app.shampoo

// Another version's cancel button of SuperShampooRefillAlertFragment: the live layout
// (bottom_sheet_super_shampoo_refill_alert, bound by ProfileHeaderBinding5) has no cancel view.
// Moved verbatim from onBindingCreated; not compiled.
/*
        binding.cancel.setOnClick(null) {
            dismiss()
        }
*/
