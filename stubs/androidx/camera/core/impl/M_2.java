// Stand-in for CameraX's DeferrableSurface (under its R8 name): gives the future of its surface (c = getSurface).
package androidx.camera.core.impl;

import results.PendingResult;

public class M_2 {
  private final PendingResult surface;

  public M_2(PendingResult surface) {
    this.surface = surface;
  }

  public PendingResult c() {
    return surface;
  }
}
