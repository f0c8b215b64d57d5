// Stand-in for the measurement SDK's consent settings: which consent types are granted.
package app.measurement2;

import analytics.ConsentType;

import java.util.EnumMap;

public final class ConsentState {
    public final EnumMap<ConsentType, Boolean> granted = new EnumMap<>(ConsentType.class);

    public ConsentState(ConsentType... grantedTypes) {
        for (ConsentType type : grantedTypes) {
            granted.put(type, Boolean.TRUE);
        }
    }

    public boolean isGranted(ConsentType type) {
        return Boolean.TRUE.equals(granted.get(type));
    }
}
