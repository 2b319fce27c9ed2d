package unnamed

/** This device's LAN address under the name the Kotlin callers use (NetworkInfo.localAddress). */
object NetworkUtils {
    @JvmStatic
    fun localIpAddress(): String? = NetworkInfo.localAddress()
}
