package unnamed;

/** The signed-in device as the server knows it (/api/v1/devices/me/, heartbeat). */
public final class PairingInfo {
    public final String deviceName;

    public PairingInfo(String deviceName) {
        this.deviceName = deviceName;
    }
}
