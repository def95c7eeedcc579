package app.report2

import com.fenterio.seedRetrofit
import api.ChapterRepository
import api.ReportRemoteSource
import api2.ChapterApi
import api2.ReportApi
import com.fenterio.stub.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The report screen's use case through ReportRemoteSource and the app's ReportApi to the local
 * backend: the report types in display order, a title report that is kept (201), the same report
 * again (409, which the screen shows as already reported) and an unknown type (400).
 */
class ReportUseCaseBackendTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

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
