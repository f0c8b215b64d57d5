/*
 * Answers a JavaScript dialog result once the Outcome of the dialog request arrives, with
 * callbackType choosing how a successful payload is read. In every type a failed outcome is
 * reported through the owner's registrar binding instead.
 */
package webview.bridge;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import messaging.Binding;

public final class PromptResultCallback implements Function1 {
    /**
     * Fixed at construction; it selects one of the three branches of invoke.
     */
    public final int callbackType;
    public final ErrorHandler owner;
    public final JsResult result;

    public PromptResultCallback(ErrorHandler errorHandler, JsResult jsResult, int callbackType) {
        this.callbackType = callbackType;
        this.owner = errorHandler;
        this.result = jsResult;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.callbackType;
        Outcome outcome = (Outcome) value;
        // Type 0 reads a yes/no answer, type 1 accepts any success, and every other value reads
        // text for a prompt.
        switch (type) {
            case 0:
                ErrorHandler errorHandler = this.owner;
                errorHandler.getClass();
                if (outcome.isFailure) {
                    Binding binding = errorHandler.registrar.binding;
                    Throwable th = outcome.error;
                    Objects.requireNonNull(th);
                    binding.getClass();
                    Binding.reportError(th);
                } else {
                    // Only Boolean.TRUE confirms; false, null or any non-Boolean payload cancels.
                    boolean booleanValue = Boolean.TRUE.equals(outcome.payload);
                    JsResult jsResult = this.result;
                    if (booleanValue) {
                        jsResult.confirm();
                    } else {
                        jsResult.cancel();
                    }
                }
                return null;
            case 1:
                ErrorHandler errorHandler2 = this.owner;
                errorHandler2.getClass();
                if (outcome.isFailure) {
                    Binding binding2 = errorHandler2.registrar.binding;
                    Throwable th2 = outcome.error;
                    Objects.requireNonNull(th2);
                    binding2.getClass();
                    Binding.reportError(th2);
                } else {
                    // The payload is ignored, and any successful outcome confirms.
                    this.result.confirm();
                }
                return null;
            default:
                ErrorHandler errorHandler3 = this.owner;
                errorHandler3.getClass();
                if (outcome.isFailure) {
                    Binding binding3 = errorHandler3.registrar.binding;
                    Throwable th3 = outcome.error;
                    Objects.requireNonNull(th3);
                    binding3.getClass();
                    Binding.reportError(th3);
                } else {
                    String str = (String) outcome.payload;
                    // The cast requires that callers passing a type other than 0 or 1 supplied a
                    // JsPromptResult, or it throws ClassCastException.
                    JsPromptResult jsPromptResult = (JsPromptResult) this.result;
                    // A null string cancels the prompt, while any string, even an empty one, is
                    // returned as the entered text.
                    if (str != null) {
                        jsPromptResult.confirm(str);
                    } else {
                        jsPromptResult.cancel();
                    }
                }
                return null;
        }
    }
}
