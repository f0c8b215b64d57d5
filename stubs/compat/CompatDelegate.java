// Stand-in for androidx.core's WindowInsetsAnimationCompat: the animation whose start is dispatched.
package compat;

public final class CompatDelegate {
}
