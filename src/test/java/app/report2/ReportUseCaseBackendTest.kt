package app.report2

import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import api.ChapterRepository
import api.ReportRemoteSource
import api2.ChapterApi
import api2.ReportApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The report screen's use case through ReportRemoteSource and the app's ReportApi to the local
 * backend: the report types in display order, a title report that is kept (201), the same report
 * again (409, which the screen shows as already reported) and an unknown type (400).
 */
class ReportUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun reportTypesAndATitleReportOnce() = runBlocking {
        val retrofit = seedRetrofit()
        val useCase = ReportUseCase(
            ChapterRepository.ChapterRepositoryImpl(retrofit.create(ChapterApi::class.java)),
            ReportRemoteSource.Impl(retrofit.create(ReportApi::class.java)),
        )

        val types = useCase.loadReportTypes2().getOrThrow()
        assertEquals("SEXUAL_CONTENT", types.first().code)

        assertEquals(201, useCase.reportTitle2("OTHER", "spam", "t1").getOrThrow())
        assertEquals(409, useCase.reportTitle2("OTHER", "spam again", "t1").getOrThrow())
        assertEquals(400, useCase.reportTitle2("NO_SUCH_TYPE", "spam", "t2").getOrThrow())
        assertEquals("t1", server.store().all("reports").single().get("titleId").asString)
    }
}
