package com.fenterio.topup.paid

// Another version's retry click of TopupProductFragment (onBindingCreated): the live footer include
// (layout_topup_product_footer, GridBinding3) has seven unnamed property rows and no contentHolder,
// so the click cannot be placed. Moved verbatim; not compiled.
/*
        binding!!.headerView.contentHolder.content.setDebouncedClickListener {
            // The loading state is shown at once, before sync() delivers a result.
            listener?.onStateChanged(LoadState.Loading)
            paidViewModel.sync()
        }
*/
