package com.fenterio.common.model

import store.Store
import utils.ExceptionUtils

enum class DisplayStores(val storeName: String) {
    GOOGLE_PLAY("google_play"),
    ONE_STORE("one_store");

    companion object {
        /**
         * The when has no else, so a new Store case needs a branch here before this compiles.
         */
        fun getDisplayStoreName(): String {
            return when (ExceptionUtils.getStore()) {
                Store.GooglePlay -> GOOGLE_PLAY.storeName
                Store.OneStore -> ONE_STORE.storeName
            }
        }
    }
}
