/*
 * Maps each aspect-ratio constant to its colon-separated width:height string in value.
 */
package com.fenterio.common.model

enum class RatioType(val value: String) {
    OneByOne("1:1"),
    FourByThree("4:3"),
    SixteenByNine("16:9"),
    ThreeByFour("3:4"),
    NineBySixteen("9:16")
}
