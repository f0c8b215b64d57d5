// Stand-in for the measurement SDK's event metadata (R8 name n1_2) that goes with a parameters entry.
package com.google.android.gms.internal.measurement;

public final class n1_2 {
}
