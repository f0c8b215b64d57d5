// Stand-in for the event-editing (EES) engine's evaluation error (R8 name L_2).
package com.google.android.gms.internal.measurement;

public final class L_2 extends Exception {
}
