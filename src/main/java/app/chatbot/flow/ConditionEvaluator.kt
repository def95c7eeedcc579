package app.chatbot.flow


class ConditionEvaluator<T>(val predicate: (T, String?, Int) -> Any?) {

    fun applyCondition(i: Int, t: Any?, value: Any?) {
        t?.let { it2 -> evaluate(i, value?.toString(), it2) }
    }

    /**
     * False when t is null, i is -1 or the predicate yields no Boolean (the item dispatchers return Unit); t is cast
     * to T unchecked.
     */
    fun evaluate(i: Int, value: String?, t: Any?): Boolean =
        t?.let { (if (i != -1) predicate(it as T, value, i) else null) } as? Boolean ?: false

    fun evaluateWithValue(i: Int, t: Any?, value: Any?) = t?.let { it2 -> evaluate(i, value?.toString(), it2) } ?: false

}
