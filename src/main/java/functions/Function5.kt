package functions

// Class accepts five arguments
interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : Function<R> {
    /** Calls this function with `p1`, `p2`, `p3`, `p4` and `p5` as its arguments and returns its result. */
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
