package com.elsatia.navigation;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ForegroundInfo;

/**
 * Service with no binding whose only work is posting the persistent notification and entering the
 * foreground state.
 */
public class LNotifytxtforegroundservice extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {

        // A null intent arrives only when the system restarts the service itself. In that case no
        // notification is posted. Normal starts return START_NOT_STICKY, so the service is not
        // recreated after being killed.
        if(intent == null)
        {
            return Service.START_STICKY_COMPATIBILITY;
        }
        try {
            // After startForegroundService, this has to reach startForeground promptly or the
            // system stops the app. Exceptions are swallowed.
            dothingsinbackground();
        }catch (Exception e){}
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent)
    {
        super.onTaskRemoved(rootIntent);
    }

    void dothingsinbackground()
    {
        try {
            String ChannelID = "1250012";
            String CHNAME = this.getString(R.string.app_name);
            Intent snoozeIntent = new Intent(this, findmyiphone.class);
            PendingIntent piDismiss;
            // FLAG_IMMUTABLE exists from API 23. From API 31 a mutability flag is mandatory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                piDismiss= PendingIntent.getActivity(this, 0, snoozeIntent,PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);
            else
                piDismiss = PendingIntent.getActivity(this, 0, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = new NotificationCompat.Builder(this, ChannelID)
                    .setContentTitle(this.getString(R.string.app_name))
                    .setContentText(this.getString(R.string.FNotification_text))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentIntent(piDismiss)
                    .build();

            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = null;

            // From API 26 the channel must exist before a notification on it is shown. It is
            // created before startForeground. Creating a channel that already exists with the same
            // ID does not change its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                channel = new NotificationChannel(ChannelID, CHNAME, NotificationManager.IMPORTANCE_DEFAULT);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, ChannelID);
                mNotificationManager.createNotificationChannel(channel);
            }
            // Notification ID cannot be 0.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                // The location type is passed explicitly from API 31. It has to match the
                // foregroundServiceType declared for this service.
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(1, notification);
            }
        }catch (Exception e){}
    }

    /**
     * Posts the notification with ID 101107. On API 26 and above it goes through startForeground.
     * Below that it goes through notify, and only when POST_NOTIFICATIONS is granted.
     */
    void dothingsforground()
    {
        String message = this.getString(R.string.FNotification_text);
        String title = this.getString(R.string.app_name);

        Intent snoozeIntent = new Intent(this, findmyiphone.class);

        snoozeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent piDismiss;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            piDismiss= PendingIntent.getActivity(this, 0, snoozeIntent,PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);
        else
            piDismiss = PendingIntent.getActivity(this, 0, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = null;

        int color = 0;

        String ChannelID = "1250012";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this,ChannelID);

            String CHNAME = "elsatia";

            NotificationChannel channel = new NotificationChannel(
                    ChannelID,
                    CHNAME,
                    NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        else {
            builder = new NotificationCompat.Builder(this, ChannelID);
        }


        // setOngoing and setAutoCancel(false) keep the notification in place when the user swipes
        // it or taps it.
        builder.setContentTitle(title).setContentText(message)
                .setOngoing(true)
                .setOnlyAlertOnce(true) // so when data is updated don't make sound and alert in android 8.0+
                .setAutoCancel(false)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(piDismiss) // Set the intent that will fire when the user taps the notification
                .setColor(color)
                .setSmallIcon(R.drawable.ic_notification);

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // Builds the notification and issues it.
        Notification n;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //Register the channel with the system
            String CHNAME = "elsatia";
            NotificationChannel notificationChannel = new NotificationChannel(ChannelID, CHNAME, NotificationManager.IMPORTANCE_DEFAULT);

            manager.createNotificationChannel(notificationChannel);
            n = builder.build();

            startForeground(101107, n);
        }
        else {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
            manager.notify(101107, builder.build());
        }
    }

    /**
     * Builds the WorkManager ForegroundInfo with ID 1 and the location type. This is the same ID
     * and channel the service's own foreground notification uses.
     */
    private ForegroundInfo createForegroundInfo() {

        String CHANNEL_ID = "1250012";
        String CHNAME = this.getString(R.string.app_name);
        Intent snoozeIntent = new Intent(this, findmyiphone.class);
        PendingIntent piDismiss;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            piDismiss= PendingIntent.getActivity(this, 0, snoozeIntent,PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);
        else
            piDismiss = PendingIntent.getActivity(this, 0, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(this.getString(R.string.app_name))
                .setContentText(this.getString(R.string.FNotification_text))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(piDismiss)
                .build();

        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            channel = new NotificationChannel(CHANNEL_ID, CHNAME, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            mNotificationManager.createNotificationChannel(channel);
        }
        // Notification ID cannot be 0.
      return new ForegroundInfo(1, notification , ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }
}
