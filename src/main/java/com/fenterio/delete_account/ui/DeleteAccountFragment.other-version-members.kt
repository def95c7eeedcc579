// A member of DeleteAccountFragment that no file reads: its class DeleteAccountHelper exists in no file of this tree.
// Moved verbatim out of DeleteAccountFragment.kt (with its import).
package com.fenterio.delete_account.ui

import helper.DeleteAccountHelper

    lateinit var helper: DeleteAccountHelper
