// Stand-in for the measurement SDK's consent type (Firebase Analytics ConsentType), in declaration order.
package analytics;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
