// Stand-in for firebase-components ComponentContainer: gives the instances registered under a key.
package components;

import java.util.Set;

public interface Container {
    Set setOf(ComponentKey key);
}
