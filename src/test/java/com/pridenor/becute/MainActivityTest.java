/*
 * Drives MainActivity through the stub method channel and Robolectric shadows, checking that its
 * handler echoes the call arguments, starts and releases media players, and starts then stops
 * MyService with a foreground notification.
 */
package com.pridenor.becute;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void answersTheDartSideAndRunsMyService() {
        // Gives every data source default media info, so setting any data source on a shadow
        // player succeeds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        var players = new ArrayList<ShadowMediaPlayer>();
        // Records shadows in creation order, so index 0 is the first player made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        var launched = Robolectric.buildActivity(MainActivity.class).setup();
        // A null messenger still works because the stub looks up the handler by channel name, and
        // setup registered one under this name.
        var dart = new MethodChannel(null, "com.retroportalstudio.messages");
        var answers = new ArrayList<>();
        dart.invokeMethod("startService", Map.of("val1", "7"), answers::add);
        dart.invokeMethod("startService11", Map.of("val11", "0"), answers::add);
        assertEquals(List.of("7", "0"), answers);
        // Expects the first player to be playing and the second to be already released.
        assertEquals(List.of(STARTED, END), List.of(players.get(0).getState(), players.get(1).getState()));
        // Finishing playback should release the first player as well.
        players.get(0).invokeCompletionListener();
        assertEquals(END, players.get(0).getState());

        var started = shadowOf(launched.get()).getNextStartedService();
        // Builds MyService from the exact intent the activity started, so its notification id can
        // be checked.
        var service = Robolectric.buildService(MyService.class, started).create().get();
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());
        // Destroying the activity must stop that same service intent.
        assertEquals(started, shadowOf(launched.destroy().get()).getNextStoppedService());
    }
}
