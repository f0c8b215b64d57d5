/*
 * Static holders: one V0_2 created at class load, and a pending slot that starts as null.
 */
package ble.support;

import com.google.protobuf.V0_2;

public abstract class SharedChannels {
    public static final V0_2 empty = new V0_2(null, null, null, 12);
    public static V0_2 pending = null;
}
