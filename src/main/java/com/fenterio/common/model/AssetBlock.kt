package com.fenterio.common.model

/**
 * 자산을 차단(Block) 또는 차단 해제(Unblock)하기 위한 코드입니다.
 */
enum class AssetBlock {
    /**
     * 자산을 차단합니다.
     */
    BLOCK,

    /**
     * 자산 차단을 해제합니다.
     */
    UNBLOCK,
}
