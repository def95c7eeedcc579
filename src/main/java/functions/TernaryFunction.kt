package functions

// Class accepts three arguments
interface TernaryFunction<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R {
    /** Calls this function with `p1`, `p2` and `p3` as its arguments and returns its result. */
    override operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
