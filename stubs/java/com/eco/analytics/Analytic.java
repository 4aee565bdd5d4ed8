package com.eco.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK: the logger keeps every event it is given, with its parameters,
 * in the order they came, instead of sending them to a server.
 */
public final class Analytic {
    private static final Logger LOGGER = new Logger();

    private Analytic() {
    }

    public static Logger getLoggerApi() {
        return LOGGER;
    }

    public static final class Logger {
        public final List<String> events = new ArrayList<>();
        public final List<Map<String, Object>> parameters = new ArrayList<>();

        public synchronized void logEvent(String event) {
            events.add(event);
            parameters.add(new HashMap<>());
        }

        public synchronized void logEvent(String event, HashMap<String, Object> values) {
            events.add(event);
            parameters.add(new HashMap<>(values));
        }
    }
}
