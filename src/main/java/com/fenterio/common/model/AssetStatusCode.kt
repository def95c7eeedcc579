package com.fenterio.common.model

/**
 * 자산의 공개/차단/링크 공유 상태를 표현하는 코드입니다.
 */
enum class AssetStatusCode {
    /**
     * 자산이 공개된 상태입니다.
     */
    PUBLISHED,

    /**
     * 자산이 공개되지 않은 상태입니다.
     */
    UNPUBLISHED,

    /**
     * 자산이 차단된 상태입니다.
     */
    BLOCKED,

    /**
     * 자산이 링크로 공유된 상태입니다.
     */
    LINK_SHARED,
}
