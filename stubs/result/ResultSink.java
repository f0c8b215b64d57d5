// Stand-in for the completer of an R8-merged runnable (BackgroundTask kind 4) of a bundled library that the
// tree doesn't name: told once the work is done.
package result;

public interface ResultSink {
    void complete(Object result);
}
