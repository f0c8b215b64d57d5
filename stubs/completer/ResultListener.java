// Stand-in for androidx.concurrent.futures CallbackToFutureAdapter.Resolver: attaches the completer of a
// future (describe = attachCompleter) and returns a debug tag for it.
package completer;

public interface ResultListener {
    Object describe(Sink sink);
}
