package com.fenterio.topup.shampoo

// Another version's retry clicks of TopupShampooProductFragment (onBindingCreated): the live toolbar
// include (MultiViewBinding) holds fourteen unnamed footer rows and no header/includedPage, so the
// clicks cannot be placed. Moved verbatim; not compiled.
/*
        (binding as ShampooProductBinding).toolbar.header.content.setDebouncedClickListener {
            viewModel.findShampooProducts()
        }
        (binding as ShampooProductBinding).toolbar.includedPage.content.setDebouncedClickListener {
            viewModel.findShampooProducts()
        }
*/
