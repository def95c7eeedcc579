package functions

// Class accepts three arguments
interface TernaryFunction<in P1, in P2, in P3, out R> : Function<R> {
    /** Calls this function with `p1`, `p2` and `p3` as its arguments and returns its result. */
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
