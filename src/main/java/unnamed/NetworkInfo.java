package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Addresses of this device's IPv4 interfaces, as the ensemble and pair announcements use them.
 *
 * <p>Setting the system property {@code notavela.net.loopback} to {@code true} (or
 * {@link #loopbackOnly} from code) keeps every announcement and connection on this machine: the
 * local address is then 127.0.0.1 and every broadcast target, including the limited broadcast
 * 255.255.255.255, is 127.0.0.1. Runs and tests set it.
 */
public final class NetworkInfo {
    public static final String LOOPBACK_PROPERTY = "notavela.net.loopback";
    public static final String LOOPBACK = "127.0.0.1";

    /** Set from code to the same effect as the system property. */
    public static volatile boolean loopbackOnly;

    private NetworkInfo() {
    }

    /** True when announcements must stay on loopback (the setting or the system property). */
    public static boolean isLoopbackOnly() {
        return loopbackOnly || Boolean.parseBoolean(System.getProperty(LOOPBACK_PROPERTY, "false"));
    }

    /**
     * The limited broadcast address 255.255.255.255, or 127.0.0.1 while announcements are kept
     * on loopback.
     */
    public static String limitedBroadcast() {
        return isLoopbackOnly() ? LOOPBACK : "255.255.255.255";
    }

    /** The address servers and listeners bind: every interface (0.0.0.0), or 127.0.0.1 while on loopback. */
    public static String bindHost() {
        return isLoopbackOnly() ? LOOPBACK : "0.0.0.0";
    }

    /** A raw IPv4 or IPv6 address as text, e.g. {127, 0, 0, 1} gives "127.0.0.1"; null if malformed. */
    public static String formatAddress(byte[] address) {
        try {
            return InetAddress.getByAddress(address).getHostAddress();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The device's LAN IPv4 address (CommonUtils.getLocalIpv4Address), e.g. "192.168.0.12";
     * "Unknown" when there is none. 127.0.0.1 while announcements are kept on loopback.
     */
    public static String localAddress() {
        return isLoopbackOnly() ? LOOPBACK : CommonUtils.getLocalIpv4Address();
    }

    /**
     * The broadcast address of every IPv4 interface that is up and not loopback, e.g.
     * ["192.168.0.255"]; only 127.0.0.1 while announcements are kept on loopback.
     */
    public static List<String> broadcastAddresses() {
        ArrayList<String> result = new ArrayList<>();
        if (isLoopbackOnly()) {
            result.add(LOOPBACK);
            return result;
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InterfaceAddress address : nif.getInterfaceAddresses()) {
                    InetAddress broadcast = address.getBroadcast();
                    if (broadcast != null && !result.contains(broadcast.getHostAddress())) {
                        result.add(broadcast.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            // no interface could be read
        }
        return result;
    }
}
