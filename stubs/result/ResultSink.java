// Stand-in for a completer that is told once the work is done.
package result;

public interface ResultSink {
    void complete(Object result);
}
