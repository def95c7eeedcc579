/*
 * Sends billing log records to a transport that is set up when the object is built. The first
 * constructor creates a BillingBatchLogger, initializes TransportRuntime, asks it for a
 * "PLAY_BILLING_LIBRARY" transport with proto encoding, and keeps the given zzku as appDetails.
 * Each log method builds a record with zzlk.zzc(), attaches appDetails and its own payload, and
 * passes the result to the batch logger. Anything thrown along the way is caught and reported
 * through zze.zzm, so it does not reach the caller.
 */
package app.device2

import android.app.ActivityManager
import android.content.Context
import android.os.StatFs
import app.integration.TransportRuntime
import billing.BillingBatchLogger
import billing.CampaignInfo
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkd
import com.google.android.gms.internal.play_billing.zzku
import com.google.android.gms.internal.play_billing.zzli
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.gms.internal.play_billing.zzlq
import descriptors.ViewModelScopes
import destination.TransportDestinations
import encoding.ProtoEncoding

class BillingLogger : CampaignInfo {
    /**
     * Every log method casts this to zzku?, so records are only logged while it holds a zzku or
     * null.
     */
    var appDetails: Any?
    val logger: Any

    constructor(context: Context, flowScope: zzku?) {
        val batchLogger=BillingBatchLogger()

        try {
              // init runs before get(), and both sit in the same try. A failure in either step
              // skips the transport assignment and marks the batch logger as failed.
              TransportRuntime.init(context)
              batchLogger.transport=TransportRuntime.get().newFactory(TransportDestinations.DEFAULT).getTransport(
                "PLAY_BILLING_LIBRARY",
                ProtoEncoding("proto"),
                ViewModelScopes(20)
            )
        } catch (th: Throwable) {
            batchLogger.failed=true
        }
        // Assigned after the try, so the batch logger is kept even when transport setup failed.
        logger=batchLogger
        this.appDetails = flowScope
     }

     // Тот же класс хранит и пару ActivityManager / StatFs.
     constructor(activityManager: ActivityManager, statFs: StatFs) {
         this.logger = statFs
         this.appDetails = activityManager
     }

    override fun logEvent(event: zzjz?) {
        // Null input is dropped without building a record.
        if (event == null) {
            return
        }
        try {
            val zzc: zzli = zzlk.zzc()
            zzc.zzo(appDetails as zzku?)
            zzc.zza(event)
            (logger as BillingBatchLogger).log(zzc.zzf() as zzlk)
        } catch (th: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", th)
        }
    }

    override fun logError(error: zzkd?) {
        if (error == null) {
            return
        }
        try {
            val zzc: zzli = zzlk.zzc()
            zzc.zzo(appDetails as zzku?)
            zzc.zzm(error)
            (logger as BillingBatchLogger).log(zzc.zzf() as zzlk)
        } catch (th: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", th)
        }
    }

    override fun logPurchase(logNonApiSuccessRequest: zzlq) {
        try {
            val billingBatchLogger = logger as BillingBatchLogger
            val zzc: zzli = zzlk.zzc()
            zzc.zzo(this@BillingLogger.appDetails as zzku?)
            zzc.zzp(logNonApiSuccessRequest)
            billingBatchLogger.log(zzc.zzf() as zzlk)
        } catch (th: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", th)
        }
    }
}
