// Stand-in for Flutter's engine: it runs no Dart.
package io.flutter.embedding.engine;

public class FlutterEngine {
    /**
     * Returns itself, not a DartExecutor.
     */
    public FlutterEngine getDartExecutor() {
        return this;
    }

    public Object getBinaryMessenger() {
        return this;
    }
}
