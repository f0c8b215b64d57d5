// Stand-in for Play services tasks.CancellationTokenSource and its CancellationToken (one class, as R8 merged them):
// kind 2 is a source whose token is a Scope; cancel() on either marks the token cancelled.
package cancellation;

public final class Scope {
    /** The token of a source (kind 2); null for a token itself. */
    public final Object token;
    private volatile boolean cancelled;

    public Scope(int kind) {
        this.token = kind == 2 ? new Scope(0) : null;
    }

    public void cancel() {
        if (token != null) {
            ((Scope) token).cancel();
        } else {
            cancelled = true;
        }
    }

    public boolean isCancellationRequested() {
        return token != null ? ((Scope) token).isCancellationRequested() : cancelled;
    }
}
