// Members of another version's MyPurchasedFragment, moved verbatim out of the live screen: the reload on resume
// reads event.UpdateEvent.updateTimes and calls MainViewModel.getPurchasedList, which no file holds and nothing records.
// Not compiled (excluded-sources.txt).
package com.fenterio.main.my.ui

    /**
     * UTC time taken when this fragment instance is created; onResume reloads only for purchase
     * updates recorded after it.
     */
    var startTime = DateTime.now(ISOChronology.getInstanceUTC())

    override fun onResume() {
        super.onResume()

        // Reload when a chapter purchase was recorded after this screen was created
        val updated = UpdateEvent.updateTimes.getOrNull(UpdateEvent.PurchaseChapter.index)
        // getOrNull gives null when no purchase time has been recorded, so nothing reloads.
        if (updated != null && updated > startTime) {
            onPurchased()
        }
    }

    private fun onPurchased() {
        activityViewModel.getPurchasedList()
    }

