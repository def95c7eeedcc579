/*
 * Runs report submissions on one dedicated background thread, so tasks run in submission order.
 * submit builds a priority and a FontConfigHolder, calls MapUtils.checkValue, then queues a task
 * built from those and the callback. formatItems concatenates each Metric's serialized form and
 * passes it to transformJsonObject.
 */
package app.report

import app.device.options.DeviceOptions
import app.device.providers.Metric
import app.device.providers.ServiceContainer
import app.device.tasks.Priority
import app.typography.FontConfigHolder
import app.util.MapUtils
import com.google.firebase.crashlytics.internal.metadata.h_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * レポート送信クラス
 * @param transport 送信処理に渡す引数
 * @property executor 送信処理スレッド
 */
class ReportSender(
    val transport : ServiceContainer,
    options : DeviceOptions
) {
    val executor : ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * #submit 送信処理をThreadにsubmitする
     */
    fun submit(callback : (Any?) -> Unit) {
        val priority = Priority.OPTIMAL
        val holder = FontConfigHolder(18)
        MapUtils.checkValue(5, "version")
        // 送信タスクを単一スレッドで実行する
        executor.execute(h_2(holder, this, priority, callback, 1))
    }

    fun FontConfigHolder.formatItems(items : List<Metric>) : String {
        // Items are joined with no separator, e.g. metrics serializing to a and b give ab.
        return transformJsonObject(items.joinToString(separator = "") { it.serialize() })
    }
}
