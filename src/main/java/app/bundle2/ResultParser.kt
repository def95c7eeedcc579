package app.bundle2

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** 액티비티 결과 처리 콜백을 제네릭 함정액션 컨트랙트 한번 감싸는 유틸 클래스 */
abstract class ResultParser<I, O>(private val resultType: Int) : ActivityResultContract<I, O>() {

  /**
   * RESULT_OK 를 사용하는 경우가 대부분이지만 특정 상태값을 사용해야하는 경우가 있음.
   * 이런 경우 부모를 상속후. isResultOk를 오버라이딩하여 RESULT_OK 대신 특정 상태값에 대해 true 를 반환해야 함
   */
  open fun isResultOk(resultCode: Int) = resultCode == Activity.RESULT_OK

  @Suppress("UNCHECKED_CAST")
  override fun parseResult(resultCode: Int, intent: Intent?): O {
    // Type 0 returns the extras only for RESULT_OK and does not consult isResultOk. Any other type
    // returns isResultOk's Boolean.
    val rtn = when (resultType) {
      0    -> if (resultCode == Activity.RESULT_OK) {
        intent?.extras
      } else {
        null
      }
      else -> isResultOk(resultCode)
    }
    return rtn as O
  }
}
