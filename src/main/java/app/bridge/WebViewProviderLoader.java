/*
 * Finds the class loader that holds the WebView implementation and asks its
 * SupportLibReflectionUtil class for a provider factory, returned as an InvocationHandler.
 */
package app.bridge;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewProviderLoader {


    public static InvocationHandler loadSupportLibFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader parentClassLoader;

        // From API 28 the loader comes from the public WebView.getWebViewClassLoader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            parentClassLoader = WebView.getWebViewClassLoader();
        } else {
            // Older releases expose the loader only through the hidden WebView factory.
            Object factory = null;

            // Reflective failures here are rethrown as unchecked RuntimeException, while failures
            // in the lookup below propagate as the checked exceptions this method declares.
            try {
                Method method = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                method.setAccessible(true);
                factory = method.invoke(null, new Object[0]);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            parentClassLoader = factory.getClass().getClassLoader();
        }
        // The class is loaded without being initialized, and its static no-argument factory method
        // is invoked with a null receiver.
        Method declaredMethod = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, parentClassLoader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]);
        return (InvocationHandler) declaredMethod.invoke(null, new Object[0]);
    }


}
