package webview.bridge;

import kotlin.Result.Failure;

public final class Outcome {

    /** The wrapped value, either a payload or a {@link Failure}. */
    public final Object value;

    /**
     * Extracted payload if the call succeeded, otherwise {@code null}.
     * Only meaningful when {@link #isFailure} is {@code false}.
     */
    public final Object payload;

    /** Extracted error if the call failed, otherwise {@code null}. */
    public final Throwable error;

    /** {@code true} if this wraps a {@link Failure}, {@code false} for success. */
    public final boolean isFailure;

    /**
     * Anything that is not a Failure counts as success, including null, which gives a success with
     * a null payload.
     */
    public Outcome(Object value) {
        this.value = value;
        boolean isSuccess = !(value instanceof Failure);
        this.payload = isSuccess ? value : null;
        this.error = isSuccess ? null : ((Failure) value).exception;
        this.isFailure = !isSuccess;
    }
}
