/*
 * Starts the local backend before each test and stops it after. It sets the signed-in UserState id
 * to "1", so the pushOptions record is read under that user. open() builds a fresh
 * NotificationSettingViewModel over PushApi on every call. That way the second view model can only
 * show the stored choice by loading it from the backend.
 */
package app.notification.setting

import api.SettingsRemoteSource
import api2.PushApi
import app.chatbot.detail2.awaitMain
import app.di2.UserState
import com.fenterio.seedRetrofit
import com.fenterio.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.create

/**
 * The notification settings' ad agreement switch: the choice goes to the local backend and the
 * screen's view model shows it the next time the settings open.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingBackendTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        // The server's pushOptions record is keyed by this id, as the later store lookup with "1"
        // shows.
        GlobalContext.get().get<UserState>().userId = "1"
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun open() = NotificationSettingViewModel(NotificationSettingUseCase(SettingsRemoteSource.Impl(seedRetrofit(GlobalContext.get().get()).create<PushApi>())))

    @Test
    fun adAgreementIsStoredAndShownOnNextOpen() {
        val first = open()
        first.load()
        awaitMain { !first.adAgreementState.value }
        assertFalse(first.adAgreementState.value)

        first.updateAdAgreement(true, null)
        awaitMain { server.store().get("pushOptions", "1").get("isAdAgreement").asBoolean }

        val next = open()
        // Forcing false first means the wait below ends only when load() writes true from the
        // backend.
        next.adAgreementState.value = false
        next.load()
        awaitMain { next.adAgreementState.value }
        assertTrue(next.adAgreementState.value)
        assertEquals(false, next.nightAdAgreementState.value)
    }
}
