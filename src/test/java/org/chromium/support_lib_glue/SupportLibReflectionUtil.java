package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;

/** The WebView provider's glue entry point, as the test's WebView class loader holds it. */
public final class SupportLibReflectionUtil {
    public static final InvocationHandler FACTORY = (proxy, method, args) -> null;

    public static InvocationHandler createWebViewProviderFactory() {
        return FACTORY;
    }
}
