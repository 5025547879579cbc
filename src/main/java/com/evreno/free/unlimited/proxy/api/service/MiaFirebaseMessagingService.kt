/*
 * Receives push messages and shows them as a system notification, and sends each refreshed push
 * token to a gRPC device-ID service. onCreate must run before onNewToken, because onNewToken reads
 * prefs and onCreate is what assigns it. onMessageReceived builds a notification section from the
 * raw payload when none was parsed, then posts it under a fixed id. onNewToken opens a channel
 * keyed by the installation id, sends a request holding that id and the token, and shuts the
 * channel down on both the success and failure paths.
 */
package com.evreno.free.unlimited.proxy.api.service

import compat.AudioAttributesHelper
import compat.NotificationBuilder

import deviceapi.DeviceIDAPI
import deviceapi.DeviceTokenRequest

import network.ChannelFactory

import prefs.PrefStore

import channels.NotificationChannels

import android.app.Notification
import android.app.NotificationManager
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import com.evreno.free.unlimited.proxy.R

import io.grpc.CallOptions
import io.grpc.ManagedChannel

import protobuf.AbstractMessageBuilder

import stubs.StubKind
import stubs.StubOptions

class MiaFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: PrefStore

    override fun onCreate() {
        super.onCreate()
        prefs = PrefStore(applicationContext, MODE_PRIVATE)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.bundle

        // Build the notification part from the raw payload when it has not been parsed yet
        if (remoteMessage.notification == null && NotificationParams.isNotification(data)) {
            // Wrapping the bundle's parameters lets the title and body reads below work for
            // payloads that carry notification keys but arrived with no parsed notification.
            remoteMessage.notification = RemoteMessage.Notification(NotificationParams(data))
        }

        // Messages with no notification section, parsed or built here, end without posting
        // anything.
        remoteMessage.notification?.let { notification ->
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26 (O), and notifications posted there without a
            // channel are not shown, so the channel is created before posting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.prepare()
                notificationManager.createNotificationChannel(
                    NotificationChannels.defaultChannel()
                )
            }

            val notificationBuilder = NotificationBuilder(this, "default_channel_id")
            // Title and body go through limitLength before being set, and a null title or body is
            // passed on as null.
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(notification.title as String?)
            notificationBuilder.contentText = NotificationBuilder.limitLength(notification.body as String?)
            val builtNotification = notificationBuilder.notification
            builtNotification.icon = R.drawable.ic_notification
            builtNotification.sound = Settings.System.DEFAULT_NOTIFICATION_URI
            builtNotification.audioStreamType = Notification.STREAM_DEFAULT
            // The audio attributes mark the sound as a notification sonification.
            builtNotification.audioAttributes = AudioAttributesHelper.build(
                AudioAttributesHelper.setUsage(
                    AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION),
                    AudioAttributes.USAGE_NOTIFICATION
                )
            )
            notificationBuilder.setAutoCancel(true)

            // The fixed id 0 makes each new message replace the one already shown instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        Log.d("FCM", "New token: $token")
        // Declared outside the try so the catch block can shut down a channel that was opened
        // before the failure.
        var channel: ManagedChannel? = null
        try {
            // The same installation id string serves both as the channel key and as the request's
            // deviceId.
            val gaid = prefs.getInstallationId().toString()
            channel = ChannelFactory.create(gaid)
            val callOptions = CallOptions.DEFAULT.withOption(StubOptions.STUB_TYPE, StubKind.BLOCKING)

            val deviceIDAPI = DeviceIDAPI(channel, callOptions)

            val builder = DeviceTokenRequest.defaultInstance.newBuilder()
            builder.deviceId = gaid
            // Bit 1 records that deviceId was set and bit 2 that token was set, so the bitfield
            // ends as 3.
            builder.bitField = builder.bitField or 1
            builder.copyOnWrite()
            builder.token = token
            builder.bitField = builder.bitField or 2
            builder.copyOnWrite()

            // buildPartial skips the completeness check, so it is done explicitly here, and an
            // incomplete request becomes an exception that the catch below handles.
            val request = builder.buildPartial()
            if (request.isComplete()) {
                deviceIDAPI.registerToken(request)
            } else {
                throw AbstractMessageBuilder.newUninitializedMessageException(request)
            }
            // On success the channel is shut down here; any exception from channel creation onward
            // is handled by the catch instead.
            channel.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            Log.e("TAG", "kotlin.Unit")
            channel?.shutdown()
        }
    }
}
