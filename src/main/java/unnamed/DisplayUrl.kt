package unnamed

/** An address as shown to the user: without the given scheme prefix ("https://x/y" -> "x/y"). */
fun displayUrl(prefix: String, url: String): String = url.removePrefix(prefix)
