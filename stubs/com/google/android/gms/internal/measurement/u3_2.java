// Stand-in for the flags object (R8 name u3_2) that t3_2 supplies; its flags live in v3_2.
package com.google.android.gms.internal.measurement;

public final class u3_2 {
}
