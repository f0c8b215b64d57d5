// Stand-in for androidx.concurrent.futures CallbackToFutureAdapter.Completer: the completer that a
// ResultListener keeps to finish its future later.
package completer;

public class Sink {
}
