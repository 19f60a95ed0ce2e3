/*
 * Turns a WorkManager job's input data into a system notification that opens the matching screen
 * when tapped. doWork reads the input map, builds a title from the notification kind and type and
 * a body from the title text and due date, parses the payload id, and passes all four to
 * sendNotification. That method posts only when both id and type are present, making sure the
 * channel exists first, and resolvePendingIntent picks the deep-link destination from the same
 * type string.
 */
package com.taltavel.androidnativeclient.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.commonlist.DateTimeSpanFormatter
import com.taltavel.androidnativeclient.inspection.InspectionAction

class NotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val messageTitle = buildMessageTitle(inputData.keyValueMap)
        val messageBody = buildMessageBody(inputData.keyValueMap)
        val todoId = inputData.keyValueMap[MESSAGE_PAYLOAD_ID] as? String
        // The payload id arrives as a String; a missing or non-String value gives null and no
        // notification, while a non-numeric string makes toLong throw NumberFormatException out of
        // doWork.
        val payloadId = todoId?.toLong()
        val type = inputData.keyValueMap[MESSAGE_TYPE] as? String

        sendNotification(messageTitle, messageBody, payloadId, type)
        // Success is returned even when sendNotification skipped posting because the id or type
        // was null.
        return Result.success()
    }

    private fun buildMessageTitle(params: Map<String, Any>): String {
        return if (params[MESSAGE_NOTIFICATION] == NOTIFICATION_OVERDUE && (params[MESSAGE_ASSIGNEE] as? String)?.isNotEmpty() == true) {
            appContext.getString(R.string.notification_overdue)
        } else {
            // Only type "10" counts as an inspection; any other or missing type gets the action
            // title.
            if (params[MESSAGE_TYPE] == TYPE_INSPECTION) {
                appContext.getString(R.string.notification_inspection)
            } else {
                appContext.getString(R.string.notification_action)
            }
        }
    }

    private fun buildMessageBody(params: Map<String, Any>): String {
        val title = params[MESSAGE_TITLE]
        // A missing title is printed by the string template as the text null, and the formatted
        // due date goes on the second line.
        return "$title\n${getFormattedDate(params[MESSAGE_DUE_DATE])}"
    }

    private fun getFormattedDate(dateParams: Any?): String {
        // The due date is expected as a numeric String; if it is absent or not a String, null is
        // passed to the formatter.
        return DateTimeSpanFormatter(appContext).formatTimestampWithTime((dateParams as? String)?.toLong())
    }

    private fun sendNotification(
        messageTitle: String,
        messageBody: String,
        payloadId: Long?,
        type: String?
    ) {
        if (payloadId != null && type != null) {
            val defaultSoundUri: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder =
                NotificationCompat.Builder(appContext, NOTIFICATION_CHANNEL)
                    .setSmallIcon(R.drawable.ic_bell_regular)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            appContext.resources,
                            R.mipmap.ic_launcher
                        )
                    )
                    .setContentTitle(messageTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(resolvePendingIntent(type, payloadId))
            val notificationManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26 on; creating a channel that already exists with the
            // same values leaves it unchanged, so repeating this on every call does not alter the
            // channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel =
                    NotificationChannel(
                        NOTIFICATION_CHANNEL,
                        NOTIFICATION_CHANNEL,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                notificationManager.createNotificationChannel(notificationChannel)
            }
            // The id is the low 32 bits of the nanosecond clock, so successive notifications
            // normally get different ids and appear side by side instead of replacing each other.
            notificationManager.notify(System.nanoTime().toInt(), notificationBuilder.build())
        }
    }

    private fun resolvePendingIntent(type: String, payloadId: Long): PendingIntent {
        // Inspections open inspectionFragment with the id and a START_FROM_MY_TODO action; every
        // other type opens actionDetailsFragment with the id alone, both through the
        // mobile_navigation graph.
        return if (type == TYPE_INSPECTION) {
            NavDeepLinkBuilder(appContext)
                .setGraph(R.navigation.mobile_navigation)
                .setDestination(R.id.inspectionFragment)
                .setArguments(Bundle().apply {
                    putLong("id", payloadId)
                    putSerializable("action", InspectionAction.START_FROM_MY_TODO)
                }).createPendingIntent()
        } else {
            NavDeepLinkBuilder(appContext)
                .setGraph(R.navigation.mobile_navigation)
                .setDestination(R.id.actionDetailsFragment)
                .setArguments(Bundle().apply {
                    putLong("id", payloadId)
                }).createPendingIntent()
        }
    }
}

// Constants
const val NOTIFICATION_CHANNEL = "lumiformapp"
const val MESSAGE_NOTIFICATION = "notification"
const val MESSAGE_ASSIGNEE = "assignees"
const val MESSAGE_TYPE = "type"
const val MESSAGE_TITLE = "title"
const val MESSAGE_PAYLOAD_ID = "payload_id"
const val MESSAGE_TODO_ID = "todo_id"
const val MESSAGE_DUE_DATE = "due_at"
const val NOTIFICATION_OVERDUE = "todoOverdue"
const val TYPE_INSPECTION = "10"
