/*
 * Base component that passes config.parent to BaseComponent and keeps config; a null config throws
 * NullPointerException.
 */
package app.measurement2;

import core.BaseComponent;

public abstract class ConfigHolderBase extends BaseComponent {
    public final ConfigSource config;

    public ConfigHolderBase(ConfigSource config) {
        super(config.parent);
        this.config = config;
    }
}
