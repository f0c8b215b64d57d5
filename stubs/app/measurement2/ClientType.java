// Stand-in for the measurement SDK's upload client type, each with the id the service knows it by.
package app.measurement2;

public enum ClientType {
    SGTM_CLIENT(1);

    private final int id;

    ClientType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
