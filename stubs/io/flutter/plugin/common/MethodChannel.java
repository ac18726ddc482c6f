// Stand-in for Flutter's MethodChannel.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class MethodChannel {
    /**
     * Static and keyed by name, ignoring the messenger, unlike Flutter.
     */
    private static final Map<String, MethodCallHandler> handlers = new HashMap<>();
    private final String name;

    public MethodChannel(Object messenger, String name) {
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        handlers.put(name, handler);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        var call = new MethodCall();
        call.method = method;
        call.arguments = arguments;
        // Calls this side's handler; Flutter's sends to Dart.
        handlers.get(name).onMethodCall(call, callback);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);
    }

    public static class MethodCall {
        public String method;
        Object arguments;

        public <T> T arguments() {
            return (T) arguments;
        }
    }
}
