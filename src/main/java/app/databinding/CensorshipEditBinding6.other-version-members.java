// Moved verbatim from CensorshipEditBinding6.executeBindings: the live DetailInformationViewModel has no
// member of placeholderReviewTitle's role (one example text both other-details fields show); its other reads are
// joined to the VM's names (totalOtherDetailsSizeText, descriptionState, textState, maxSize).
         if((dirtyFlags & 208L) != 0L) {
            kotlinx.coroutines.flow.StateFlow liveDataPlaceholderReviewTitle;
            if(viewModel != null) {
               liveDataPlaceholderReviewTitle = viewModel.placeholderReviewTitle;
            } else {
               liveDataPlaceholderReviewTitle = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, liveDataPlaceholderReviewTitle);
            if(liveDataPlaceholderReviewTitle != null) {
               placeholderReviewTitle = (String)liveDataPlaceholderReviewTitle.getValue();
            } else {
               placeholderReviewTitle = null;
            }
         } else {
            placeholderReviewTitle = null;
         }

      if((dirtyFlags & 208L) != 0L) {
         // Both fields receive the same text from placeholderReviewTitle.
         this.leftOption.setText(placeholderReviewTitle);
         this.rightOption.setText(placeholderReviewTitle);
      }
