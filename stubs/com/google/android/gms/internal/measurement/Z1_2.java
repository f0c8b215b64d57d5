// Stand-in for CameraX's CameraXExecutors.directExecutor (under an R8 name): runs each task at once on the calling thread.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Executor;

public final class Z1_2 {
  public static Executor a() {
    return Runnable::run;
  }
}
