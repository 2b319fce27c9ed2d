package unnamed

import java.net.URLEncoder

// Reading the sync server's JSON answers for ApiClient.

/** The text as a JSON object; null when it is not one or does not parse. */
fun parseJsonObject(text: String): JsonBuilder? = try {
    JsonParser(text, 0).parseValue() as? JsonBuilder
} catch (_: RuntimeException) {
    null
}

/** A device answer (/api/v1/devices/me/, heartbeat): its name; null when it is no object. */
fun String.parseDevice(): PairingInfo? =
    parseJsonObject(this)?.let { PairingInfo(it.getString("name")) }

/** The text encoded for a query value (UTF-8). */
fun String.encodeUrl(): String = URLEncoder.encode(this, "UTF-8")

/**
 * A score's asset object ({url or download_url, sha256}) under [name]; null when absent or
 * without an address or checksum.
 */
fun JsonBuilder.assetOrNull(name: String): RemoteFile? {
    val asset = getObject(name) ?: return null
    val url = asset.getString("url") ?: asset.getString("download_url") ?: return null
    val sha256 = asset.getString("sha256")?.takeUnless { it.isBlank() } ?: return null
    return RemoteFile(url, sha256)
}
