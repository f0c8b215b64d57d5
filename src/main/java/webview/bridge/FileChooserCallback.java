/*
 * Receives the Outcome of a file-chooser request and answers the WebView's ValueCallback with
 * parsed Uris, or reports the error through the owner's registrar binding when the outcome failed.
 */
package webview.bridge;

import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import messaging.Binding;

public final class FileChooserCallback implements Function1 {
    public final ErrorHandler owner;
    public final boolean allowMultiple;
    public final ValueCallback callback;

    public FileChooserCallback(ErrorHandler errorHandler, boolean allowMultiple, ValueCallback valueCallback) {
        this.owner = errorHandler;
        this.allowMultiple = allowMultiple;
        this.callback = valueCallback;
    }

    @Override
    public final Object invoke(Object value) {
        Outcome outcome = (Outcome) value;
        ErrorHandler errorHandler = this.owner;
        errorHandler.getClass();
        if (outcome.isFailure) {
            Binding binding = errorHandler.registrar.binding;
            Throwable th = outcome.error;
            // Outcome takes the error from the Failure's exception, so this throws if that
            // exception is null.
            Objects.requireNonNull(th);
            binding.getClass();
            Binding.reportError(th);
        } else {
            // A successful payload must be a non-null list of URI strings; a null payload throws
            // here.
            List list = (List) outcome.payload;
            Objects.requireNonNull(list);
            // With multiple selection every string is parsed in list order, so three paths give a
            // three-element Uri array.
            if (this.allowMultiple) {
                Uri[] uriArr = new Uri[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    uriArr[i] = Uri.parse((String) list.get(i));
                }
                this.callback.onReceiveValue(uriArr);
            } else {
                // A single-file chooser takes the first path; an empty list delivers an empty array.
                this.callback.onReceiveValue(list.isEmpty() ? new Uri[0] : new Uri[] {Uri.parse((String) list.get(0))});
            }
        }
        return null;
    }
}
