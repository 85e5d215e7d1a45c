// Stand-in for the HERE SDK (not served here): traffic event severities (no traffic data here).
package com.here.android.mpa.mapping;

public class TrafficEvent {

    public enum Severity {
        UNDEFINED(0);

        private final int value;

        Severity(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
