package app.bundle2

import com.fenterio.App
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Koin-aware [App] 인스턴스에 lazy 접근하는 헬퍼.
 *
 * KoinComponent를 구현하여 `get<App>()`으로 전체 애플리케이션 컨텍스트에 접근.
 */
class AppKoinHolder : KoinComponent {
  companion object {
    @JvmStatic
    val appInstance: App by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      AppKoinHolder().get<App>()
    }
  }
}
