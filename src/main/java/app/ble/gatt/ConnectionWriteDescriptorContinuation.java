package app.ble.gatt;

import ble.support.JobHolder;

public final class ConnectionWriteDescriptorContinuation extends JobHolder {
    public Object result;
    public int resumeLabel;
    public final GattConnection this$0;

    public ConnectionWriteDescriptorContinuation(GattConnection gattConnection, JobHolder jobHolder) {
        super(jobHolder);
        this.this$0 = gattConnection;
    }

    @Override // ble.support.JobHolder
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so writeDescriptor picks up at its saved label rather
        // than restarting.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.writeDescriptor(null, null, null, null, this);
    }
}
