// Stand-in for Flutter's plugin registrant.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public class GeneratedPluginRegistrant {
    /**
     * Registers nothing, unlike Flutter's.
     */
    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
