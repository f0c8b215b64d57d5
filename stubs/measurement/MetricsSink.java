// Stand-in for the measurement SDK's result sender: hands a string result to a bundle receiver as "r".
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.J_2;

public final class MetricsSink {
    public void deliverResult(String value, J_2 receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        receiver.onResult(bundle);
    }
}
