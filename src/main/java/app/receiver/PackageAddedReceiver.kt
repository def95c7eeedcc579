/*
 * Listens for package-install broadcasts and, when the installed app matches the ad's campaign
 * package, enqueues a one-time GetInst work request carrying the campaign id.
 */
package app.receiver

import ads.AdInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.mitetix.nstation.common.GetInst

class PackageAddedReceiver(val data:AdInfo) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The package name is the scheme-specific part of the data URI, e.g. package:a.b gives
        // a.b.
        val packageName = intent.data!!.schemeSpecificPart
        if((intent.action.equals("android.intent.action.PACKAGE_ADDED")) && packageName == data.campaignPackage)
        {
            // The campaign id reaches the worker under the input key campid.
            val inputData = workDataOf("campid" to data.campId)
            val request = OneTimeWorkRequest.Builder(GetInst::class.java)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
