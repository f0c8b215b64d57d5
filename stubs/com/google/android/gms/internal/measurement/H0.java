// Stand-in for an app's event-editing (EES) config (R8 name H0): n() is the number of its rules.
package com.google.android.gms.internal.measurement;

public final class H0 {
    private final int ruleCount;

    public H0(int ruleCount) {
        this.ruleCount = ruleCount;
    }

    public int n() {
        return ruleCount;
    }
}
