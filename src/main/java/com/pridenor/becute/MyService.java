/*
 * Runs as a started service that refuses binding; on API 26 and above it moves itself to the
 * foreground on creation, showing a notification on the "messages" channel that MainActivity
 * creates.
 */
package com.pridenor.becute;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

public class MyService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // startForeground needs a nonzero notification ID.
            startForeground(101, new NotificationCompat.Builder(this, "messages")
                    .setContentText("وضع استقبال الطلبات")
                    .setContentTitle("Be Cute")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
