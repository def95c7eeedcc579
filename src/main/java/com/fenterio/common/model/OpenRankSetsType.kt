/*
 * Maps five set kinds to their string values, and the companion joins three of them.
 */
package com.fenterio.common.model

enum class OpenRankSetsType(val value: String) {
    TITLE_SET("titleSet"),
    USER_SET("userSet"),
    PERSONA_SET("personaSet"),
    UNIVERSE_SET("universeSet"),
    SCENE_SET("sceneSet");

    companion object {
        /**
         * Rebuilt on every read, it yields "personaSet,universeSet,sceneSet" and leaves out
         * TITLE_SET and USER_SET.
         */
        val openRankSetsChatAllTypes: String
            get() =
                listOf(PERSONA_SET.value, UNIVERSE_SET.value, SCENE_SET.value).joinToString(separator = ",")
    }
}
