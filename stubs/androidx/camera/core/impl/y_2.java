// Stand-in for the value type of CameraX LiveDataObservable.Result.
package androidx.camera.core.impl;

public class y_2 {
}
