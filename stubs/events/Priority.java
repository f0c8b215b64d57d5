// Stand-in for datatransport's Priority.
package events;

public enum Priority {
    VERY_LOW,
    HIGHEST
}
