/*
 * Turns each incoming FCM message that carries a notification payload into a status-bar
 * notification. The data payload is copied as strings into extras of an intent for MainActivity,
 * which is wrapped in a one-shot, immutable PendingIntent. An image URL in the payload is
 * downloaded and decoded on the spot, and the result picks a big-picture or big-text style. One
 * time-based value serves as both the PendingIntent request code and the notification id.
 */
package com.fenterio.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.bundle.emptyBundle
import app.extension.createInputIntent
import com.fenterio.R
import com.fenterio.main.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 自定义[FirebaseMessagingService]服务，将FCM通知的信息构建成通知发送到通知栏，
 * 点击通知时通过Intent的Extra参数把消息的数据载荷传给[MainActivity]。
 */
class FirebaseMessageService : FirebaseMessagingService() {

    /**
     * 收到带通知负载的消息时，按其标题、正文和图片生成通知。
     *
     * @param message [RemoteMessage]
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Data-only messages stop here, so they produce no notification and their data is never
        // passed on by this method.
        val notification = message.notification ?: return// 无通知负载时不处理
        val data = emptyBundle()
        message.data.forEach {// 将数据载荷放入Intent的Extra
            data.putString(it.key, it.value)
        }
        // The channel name string also serves as the fallback title and, further down, as the
        // channel id.
        val title = notification.title ?: getString(R.string.notification_channel)
        val body = notification.body ?: ""
        val uri = notification.imageUrl// 通知负载中的图片地址
        val index = MainActivity.defaultIndex

        val intent = createInputIntent(MainActivity::class.java, null)
        intent.putExtras(data)

        // 以当前时间作为请求码和通知ID
        val id = System.currentTimeMillis().toInt()
        val channelId = getString(R.string.notification_channel)

        // The request code changes per message, so each notification gets its own PendingIntent;
        // toInt keeps only the low 32 bits of the milliseconds.
        val pendingIntent = PendingIntent.getActivity(
            this,
            /* requestID */ id,
            intent,
            /* flag */ PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // 下载失败时不带图片继续发送通知
        val bitmap = uri?.let { avatar ->
            try {
                // A malformed URL throws MalformedURLException, which is an IOException, so it
                // also ends with a null bitmap.
                val url = URL(avatar.toString())
                val connection = url.openConnection()
                val instrument = FirebasePerfUrlConnection.instrument(connection) as HttpURLConnection
                instrument.apply {
                    doInput = true
                    connect()
                }
                val input = instrument.inputStream
                // decodeStream returns null for bytes that are not a decodable image; use closes
                // the stream, and finally releases the connection even if decoding throws.
                try { input.use { BitmapFactory.decodeStream(it) } } finally { instrument.disconnect() }
            } catch (ioe: IOException) {
                ioe.printStackTrace()
                null
            }
        }

        val builder = NotificationCompat.Builder(
            this, channelId
        )

        val style = bitmap?.let {// 有图片,使用大图风格的通知
            NotificationCompat.BigPictureStyle().bigPicture(bitmap)
        } ?: let {// 无图片,使用长文本风格的通知
            NotificationCompat.BigTextStyle().bigText(body)
        }
        builder.run {
            // With no bitmap the large icon is set to null, so none is shown.
            setLargeIcon(bitmap)
            setSmallIcon(R.drawable.ic_push_logo_24)
            setStyle(style)
            setSound(sound)
            setColor(ContextCompat.getColor(applicationContext, R.color.mainColor))// 小图标的着色
            setContentTitle(title)
            setContentText(body)
            setAutoCancel(true)
            setContentIntent(pendingIntent)
        }

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting with an id that is already showing replaces that notification instead of adding
        // another.
        manager.notify(id, builder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
