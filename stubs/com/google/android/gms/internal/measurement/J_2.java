// Stand-in for the measurement SDK's bundle receiver (R8 name J_2): takes one result bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface J_2 {
    void onResult(Bundle result);
}
