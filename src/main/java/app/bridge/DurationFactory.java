/*
 * Builds the raw long of a kotlin.time.Duration from an int and a unit, holding nanoseconds when
 * the value fits that range and milliseconds otherwise.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public abstract class DurationFactory {

    // Nanosecond values are shifted left by one; millisecond values also set the low bit.
    public static final long durationOf(int value, DurationUnit unit) {

        Intrinsics.checkNotNullParameter(unit, "unit");
        long normalizedValue1;
        // Units up to SECONDS always fit as nanoseconds for an int value; for example 3 SECONDS
        // becomes 3000000000 ns and the raw value 6000000000.
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            long nanos = DurationUnitKt.convertDurationUnitOverflow(value, unit, DurationUnit.NANOSECONDS);
            normalizedValue1 = nanos << 1;
        } else {
            long normalizedValue2 = value;
            DurationUnit sourceUnit1 = DurationUnit.NANOSECONDS;


            // The nanosecond limit expressed in the given unit; for MINUTES it is about 76861433,
            // so 1000 minutes is stored as 60000000000000 ns.
            long limit = DurationUnitKt.convertDurationUnitOverflow(4611686018426999999L, sourceUnit1, unit);
            if (-limit <= normalizedValue2 && normalizedValue2 <= limit) {
                long nanos = DurationUnitKt.convertDurationUnitOverflow(normalizedValue2, unit, sourceUnit1);
                normalizedValue1 = nanos << 1;
            } else {
                // Too large for nanoseconds: convert to milliseconds and clamp to the millisecond
                // limit; for example 100000 DAYS gives 8640000000000 ms and the raw value
                // 17280000000001.
                DurationUnit targetUnit2 = DurationUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(targetUnit2, "targetUnit");
                long convertedValue = DurationUnitKt.toTimeUnit(targetUnit2).convert(normalizedValue2, DurationUnitKt.toTimeUnit(unit));
                long normalizedValue3 = -4611686018427387903L;
                if (convertedValue < -4611686018427387903L) {
                    convertedValue = normalizedValue3;
                } else {
                    normalizedValue3 = 4611686018427387903L;
                    if (convertedValue > 4611686018427387903L) {
                        convertedValue = normalizedValue3;
                    }
                }
                normalizedValue1 = (convertedValue << 1) + 1;
            }
        }
        return normalizedValue1;

    }


}
