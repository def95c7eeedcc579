package functions

// Class accepts four arguments
interface Function4<in P1, in P2, in P3, in P4, out R> : Function<R> {
    /** Calls this function with `p1`, `p2`, `p3` and `p4` as its arguments and returns its result. */
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
