// Stand-in for a Play services phenotype flags supplier (R8 name t3_2): Y.X is its memoized supplier and
// Y.X.X the u3_2 flags object it holds.
package com.google.android.gms.internal.measurement;

public final class t3_2 {
    public static final t3_2 Y = new t3_2();

    public static final class Memo {
        public final Object X;

        Memo(Object value) {
            this.X = value;
        }
    }

    public final Memo X = new Memo(new u3_2());
}
