// Stand-in for two classes that R8 merged into one three-slot holder: Flutter's FlutterInjector (the one
// instance from getInstance(); first is its FlutterLoader) and the event-editing (EES) engine's event
// triple (first the event as logged, second as edited, third the events created).
package core;

public final class Registry {
    private static Registry instance;

    public Object first;
    public Object second;
    public Object third;

    public static synchronized Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
            instance.first = new loader.Initializer();
        }
        return instance;
    }
}
