package com.fenterio.common.model

import app.bundle2.StoreType
import app.util.ExceptionUtils

enum class DisplayStores(val storeName: String) {
    GOOGLE_PLAY("google_play"),
    ONE_STORE("one_store");

    companion object {
        /**
         * The when has no else, so a new StoreType case needs a branch here before this compiles.
         */
        fun getDisplayStoreName(): String {
            return when (ExceptionUtils.getStoreType()) {
                StoreType.PlayStore -> GOOGLE_PLAY.storeName
                StoreType.OneStore -> ONE_STORE.storeName
            }
        }
    }
}
