/*
 * Builder with only a constructor, exposed to callers through the ScanRequestOrBuilder interface.
 */
package app.bluetooth.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ScanJobRequest extends GeneratedMessageLite.Builder implements ScanRequestOrBuilder {

    public ScanJobRequest(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
