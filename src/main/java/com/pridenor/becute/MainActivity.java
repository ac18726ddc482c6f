/*
 * Hosts the Flutter UI, starts a foreground service when the engine is configured and stops it
 * when the activity is destroyed. A method channel lets Dart ask for a notification sound: each
 * call gets a fresh MediaPlayer, is answered with the value it sent, and plays the sound only when
 * that value parses to a nonzero integer. The notification channel created here is the one the
 * service's notification uses, so it is created before the service starts.
 */
package com.pridenor.becute;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.Map;

public class MainActivity extends FlutterActivity {
    /**
     * Kept so that onDestroy stops the same service this activity started.
     */
    private Intent forService;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        forService = new Intent(this, MyService.class);
        startService();

        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.retroportalstudio.messages")
                .setMethodCallHandler(
                        (call, result) -> {
                            Map<String, String> hashMap = call.arguments();
                            // A new player per call, which releases itself once playback
                            // completes.
                            final MediaPlayer mp = MediaPlayer.create(this, R.raw.sound);
                            mp.setOnCompletionListener(MediaPlayer::release);
                            if (call.method.equals("startService")) {

                                String val1 = hashMap.get("val1");
                                // A non-numeric value makes parseInt throw; for example "0" gets a
                                // reply with no sound, while "3" gets a reply and plays.
                                if(Integer.parseInt(val1) == 0) {

                                    result.success(val1);

                                } else{
                                    result.success(val1);
                                    mp.start();
                                }
                            }
                            if (call.method.equals("startService11")) {

                                String val11 = hashMap.get("val11");
                                if(Integer.parseInt(val11) == 0) {

                                    result.success(val11);

                                } else{
                                    result.success(val11);
                                    mp.start();



                                }
                            }
                            // The completion listener fires only after playback, so a player that
                            // never started (a zero value or another method name) is freed here.
                            if (!mp.isPlaying()) mp.release();
                        }
                );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        stopService(forService);
    }

    private void startService() {
        // Below API 26 neither the channel nor the service is started here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_LOW));
            startForegroundService(forService);
        }
    }
}
