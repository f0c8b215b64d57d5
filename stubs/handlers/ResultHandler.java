// Stand-in for androidx.core's Consumer: takes the result of a request.
package handlers;

public interface ResultHandler {
    void accept(Object result);
}
