// Stand-in for the androidx.core request executor's work (a Callable).
package work;

public interface TaskCallable {
    Object call() throws Exception;
}
