package unnamed;

/** A sign-in code from /api/v1/device/code: what to show and how often to poll (seconds). */
public final class DeviceCodeInfo {
    public final String deviceCode;
    public final String userCode;
    public final String verificationUrl;
    public final String verificationUrlComplete;
    public final int expiresIn;
    public final int interval;

    public DeviceCodeInfo(String deviceCode, String userCode, String verificationUrl, String verificationUrlComplete, int expiresIn, int interval) {
        this.deviceCode = deviceCode;
        this.userCode = userCode;
        this.verificationUrl = verificationUrl;
        this.verificationUrlComplete = verificationUrlComplete;
        this.expiresIn = expiresIn;
        this.interval = interval;
    }
}
