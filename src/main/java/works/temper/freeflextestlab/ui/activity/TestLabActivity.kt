/*
 * Opens a debug screen that shows the test lab bottom sheet as soon as it is created, and offers a
 * static way to post a lasting notification whose tap launches that screen. The activity only
 * hosts the sheet. It finishes itself when the sheet reports through TestLabBottomSheetParent that
 * it was closed. createTestLabNotificationEntryPoint creates the notification channel before
 * posting, because on Android O and later a notification sent to a channel that was never created
 * is not shown.
 */
package works.temper.freeflextestlab.ui.activity

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import works.temper.freeflextestlab.R
import works.temper.freeflextestlab.databinding.ActivityTestLabBinding
import works.temper.freeflextestlab.ui.TestLabBottomSheetFragment

class TestLabActivity : AppCompatActivity(), TestLabBottomSheetParent {

    companion object {

        /**
         * Builds an explicit intent for this activity and leaves flags and starting to the caller.
         */
        fun create(context: Context): Intent {
            return Intent(context, TestLabActivity::class.java)
        }

        fun createTestLabNotificationEntryPoint(applicationContext: Context) {
            // Channels exist only from Android O. On those versions the channel's minimum
            // importance decides how the notification is shown, and setPriority below only affects
            // older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    debugChannelId,
                    "Debug notifications", NotificationManager.IMPORTANCE_MIN
                ).apply { description = "Fer debugging purposes only" }
                val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            // The intent to open this activity, wrapped in a PendingIntent below
            val intent = create(applicationContext).apply {
                // A notification tap starts the activity in a fresh task
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // FLAG_IMMUTABLE only exists from Android M, so older versions fall back to the update
            // flag alone. Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one
            // PendingIntent and refresh the intent inside it.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    applicationContext, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    applicationContext, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }


            // With auto-cancel off, tapping opens the screen but leaves the notification in the
            // shade.
            val notification = NotificationCompat.Builder(applicationContext, debugChannelId)
                .setContentTitle("TestLab screen")
                .setContentText("Tap to open")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(works.temper.designsystem.R.drawable.logo_status_bar)
                .setContentIntent(pendingIntent)
                .setAutoCancel(false).build()

            val notificationManager = NotificationManagerCompat.from(applicationContext)
            // Without the notification permission this skips posting silently. Because the id is
            // fixed, a repeat call replaces the earlier notification instead of adding a second
            // one.
            if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                notificationManager.notify(debugNotificationId, notification)
            }
        }

        private const val debugChannelId = "debug"
        private const val debugNotificationId = 123
    }

    private lateinit var binding: ActivityTestLabBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_lab)
        binding = ActivityTestLabBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TestLabBottomSheetFragment.show(supportFragmentManager)
    }

    /**
     * Ending the activity here closes the whole test lab screen along with its sheet.
     */
    override fun onTestLabClosed() {
        this.finish()
    }
}
