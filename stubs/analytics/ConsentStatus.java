// Stand-in for the measurement SDK's consent source: where a consent value came from, each with the one
// character that stands for it in a serialized consent string.
package analytics;

public enum ConsentStatus {
    UNSET('0'),
    API('1'),
    TCF('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    private final char code;

    ConsentStatus(char code) {
        this.code = code;
    }

    public static char toCode(ConsentStatus status) {
        return status.code;
    }
}
