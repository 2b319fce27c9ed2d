package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/*
 * The conductor's UDP announcement (port 9091), as BroadcastDiscovery sends it and a performer's
 * discovery reads it: {"type":"conductor_announcement","conductor_name":..,"websocket_port":9090,
 * "timestamp":..,"ip_address":..}.
 */

/** Port 9090 matches the fallback used by [parseAnnouncement] when the field is missing. */
fun buildAnnouncementJson(conductorName: String, ipAddress: String): String {
    val json = JsonObject()
    json.addProperty("type", "conductor_announcement")
    json.addProperty("conductor_name", conductorName)
    json.addProperty("websocket_port", 9090)
    json.addProperty("timestamp", System.currentTimeMillis())
    json.addProperty("ip_address", ipAddress)
    return json.toString()
}

/**
 * The targets of one announcement round: the interfaces' broadcast addresses, the local /24's
 * .255 and .1, and the limited broadcast address, without repeats. While [NetworkInfo] keeps
 * announcements on loopback, only loopback targets are kept.
 */
fun expandAddresses(originalIp: String, addresses: List<String>): List<String> {
    val all = ArrayList(addresses)
    val parts = originalIp.split(".")
    if (originalIp != "Unknown" && parts.size == 4) {
        val prefix = parts[0] + "." + parts[1] + "." + parts[2]
        all.add("$prefix.255")
        all.add("$prefix.1")
    }
    all.add(NetworkInfo.limitedBroadcast())
    val targets = all.toSet().toList()
    return if (NetworkInfo.isLoopbackOnly()) targets.filter { it.startsWith("127.") } else targets
}

/**
 * Any error gives null, as does a type other than "conductor_announcement". Missing fields fall
 * back to "Unknown Conductor", port 9090 and the current time; a non-null [ipAddress] (the
 * sender's address) wins over the announced one.
 */
fun parseAnnouncement(text: String, ipAddress: String?): ConductorInfo? {
    return try {
        val json = JsonParser.parseString(text).asJsonObject
        if (json.get("type")?.asString != "conductor_announcement") return null
        val name = json.get("conductor_name")?.takeIf { !it.isJsonNull }?.asString ?: "Unknown Conductor"
        val address = ipAddress ?: json.get("ip_address")?.takeIf { !it.isJsonNull }?.asString ?: ""
        val port = json.get("websocket_port")?.asInt ?: 9090
        val timestamp = json.get("timestamp")?.asLong ?: System.currentTimeMillis()
        ConductorInfo(port, timestamp, name, address)
    } catch (e: Exception) {
        null
    }
}
