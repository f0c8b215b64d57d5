/*
 * Logs failures of the preload task that MobileVisionBase submits, using that class's logger, and
 * also acts as an instance factory that builds a registrar from a component container.
 */
package vision.support;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import components.ComponentKey;
import components.Container;
import components.InstanceFactory;

import tasks.FailureListener;

public final class ModelRegistrar implements FailureListener, InstanceFactory {
    public static final ModelRegistrar INSTANCE = new ModelRegistrar();
    public static final ModelRegistrar FACTORY = new ModelRegistrar();

    @Override
    public final void onFailure(Exception exception) {
        MobileVisionBase.LOGGER.error("MobileVisionBase", "Error preloading model resource", exception);
    }

    @Override
    public final Object create(Container container) {
        // Queries the container for the set registered under the DiscoveredServiceMapper key; an
        // empty set yields a new registrar.
        Set discoveredServiceMappers = container.setOf(ComponentKey.of(DiscoveredServiceMapper.class));
        ModelRegistrar registrar = new ModelRegistrar();
        new HashMap<>();
        new HashMap<>();

        Iterator iterator = discoveredServiceMappers.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        return registrar;
    }
}
