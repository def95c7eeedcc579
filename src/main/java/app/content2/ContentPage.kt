package app.content2

import com.fenterio.common.model.Content

/**
 * 콘텐츠 페이지 데이터를 나타냅니다.
 *
 * @property startIndex 페이지 시작 인덱스
 * @property endIndex 페이지 종료 인덱스
 * @property contents 페이지에 포함된 콘텐츠 목록
 */
data class ContentPage(
    val startIndex: Int,
    val endIndex: Int,
    val contents: List<Content>
)
