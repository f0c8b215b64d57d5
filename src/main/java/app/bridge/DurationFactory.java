package app.bridge;

import checks.NullChecks;
import time.TimeScale;
import time.TimeSpan;
import time.TimeSpanBits;

public abstract class DurationFactory {

    // Nanosecond values are shifted left by one; millisecond values also set the low bit.
    public static final long durationOf(int value, TimeScale unit) {

        NullChecks.checkParameter(unit, "unit");
        long normalizedValue1;
        if (unit.compareTo(TimeScale.SECONDS) <= 0) {
            long nanos = UnitConversions.convert(value, unit, TimeScale.NANOSECONDS);
            normalizedValue1 = nanos << 1;
            int spanMarker = TimeSpan.MARKER;
            int bitsMarker = TimeSpanBits.MARKER;
        } else {
            long normalizedValue2 = value;
            TimeScale sourceUnit1 = TimeScale.NANOSECONDS;


            // The nanosecond limit is expressed in the caller's unit, so the range check cannot
            // overflow.
            long limit = UnitConversions.convert(4611686018426999999L, sourceUnit1, unit);
            if (-limit <= normalizedValue2 && normalizedValue2 <= limit) {
                long nanos = UnitConversions.convert(normalizedValue2, unit, sourceUnit1);
                normalizedValue1 = nanos << 1;
                int spanMarker = TimeSpan.MARKER;
                int bitsMarker = TimeSpanBits.MARKER;
            } else {
                TimeScale targetUnit2 = TimeScale.MILLISECONDS;
                NullChecks.checkParameter(targetUnit2, "targetUnit");
                long convertedValue = targetUnit2.toTimeUnit().convert(normalizedValue2, unit.toTimeUnit());
                long normalizedValue3 = -4611686018427387903L;
                // Clamping to ±4611686018427387903 (2^62-1) keeps the shift and +1 inside the long
                // range. The low bit 1 marks a millisecond value.
                if (convertedValue < -4611686018427387903L) {
                    convertedValue = normalizedValue3;
                } else {
                    normalizedValue3 = 4611686018427387903L;
                    if (convertedValue > 4611686018427387903L) {
                        convertedValue = normalizedValue3;
                    }
                }
                normalizedValue1 = (convertedValue << 1) + 1;
                int spanMarker = TimeSpan.MARKER;
                int bitsMarker = TimeSpanBits.MARKER;
            }
        }
        return normalizedValue1;

    }


}
