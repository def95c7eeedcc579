/*
 * Models list rows for contests as two sealed item kinds. Normal carries mutable selected,
 * verified and bubble flags, and Modify carries only the contest. Both derive a translated name
 * from the contest and a view type the adapter can switch on.
 */
package com.fenterio.common.model

import lanvelin.findTranslation

sealed interface MyTitleContestItem : AdapterItem {

    val contest: Contest?

    val name: String?
        get() = contest
            ?.contestNames
            ?.findTranslation()
            ?.name

    override val viewType: Int
        get() = when (this) {
            is Normal -> NORMAL
            is Modify -> MODIFY
        }

    data class Normal(

        override val contest: Contest?,
        var selected: Boolean = false,
        var verified: Boolean = false,
        var isBubbleUp: Boolean = false

    ) : MyTitleContestItem {

        /**
         * A null contest gives the literal string "null" here, so every Normal item without a
         * contest shares one id.
         */
        override val id: String = contest?.id.toString()
    }

    data class Modify(

        override val contest: Contest?

    ) : MyTitleContestItem {

        override val id: String = contest?.id.toString()
    }

    companion object {

        const val NORMAL = 1
        const val MODIFY = 2
    }
}
