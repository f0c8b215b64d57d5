// Stand-in for Guava's InterruptibleTask: the task a blocker runnable belongs to.
package app.bridge;

public abstract class Task {
}
