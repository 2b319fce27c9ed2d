package unnamed;

/**
 * A conductor found by its announcement: where its session server listens and what it calls
 * itself. Equality covers every field.
 */
public final class ConductorInfo {
    public final int port;
    public final long timestamp;
    public final String name;
    public final String address;
    /** The same as {@link #address}, under the name the discovery code reads. */
    public final String host;

    public ConductorInfo(int port, long timestamp, String name, String address) {
        this.port = port;
        this.timestamp = timestamp;
        this.name = name;
        this.address = address;
        this.host = address;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConductorInfo)) {
            return false;
        }
        ConductorInfo other = (ConductorInfo) o;
        return this.port == other.port && this.timestamp == other.timestamp
                && this.name.equals(other.name) && this.address.equals(other.address);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.port);
        hash = hash * 31 + Long.hashCode(this.timestamp);
        hash = hash * 31 + this.name.hashCode();
        return hash * 31 + this.address.hashCode();
    }

    @Override
    public final String toString() {
        return "ConductorInfo(port=" + this.port + ", timestamp=" + this.timestamp + ", name=" + this.name
                + ", address=" + this.address + ")";
    }
}
