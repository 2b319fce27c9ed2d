package unnamed

import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SearchTexts as Texts

/**
 * 최신 릴리스 조회 + 검증.
 * 성공 시 [ReleaseInfo] 반환, version 누락 / 버전 형식 불일치는 null,
 * 응답을 JSON 으로 읽지 못하면 IllegalArgumentException.
 *
 * 선택 필드 (누락 또는 부적합 시 기본값):
 * - apk: `Notavela-<version>-release.apk` (`.apk` 로 끝나고 `/` 가 없어야 함)
 * - download_url: `<base>/api/v1/app-releases/notavela/android/<version>/apk/`
 *   (https, 또는 base 도 http 일 때만 http 허용)
 * - sha256: null (64자리 16진수가 아니면 null)
 * - size: -1
 * - notes: ""
 */
internal class LatestReleaseFetcher(val client: ApiClient) {

    /**
     * Runs on the IO dispatcher, so callers may invoke it from the main thread.
     */
    suspend fun fetch(baseUrl: String, useBeta: Boolean): VersionInfo? = withContext(Dispatchers.IO) {
        val channel = if (useBeta) "beta" else "stable"
        // Strips trailing slashes so the paths built below never contain a double slash.
        val base = baseUrl.trimEnd('/')
        val url = "$base/api/v1/app-releases/notavela/android/latest/?channel=$channel"

        // 인증 정보를 못 가져오면 인증 없이 요청
        val credentials: AuthTokens? = try {
            client.sessionStore.getTokens()
        } catch (e: Exception) {
            null
        }
        // The result of the trailing lambda here is null.
        val raw = HttpRequest("GET", url, null, credentials?.accessToken).execute().body

        val json = try {
            val reader = JsonParser(raw, 0)
            reader.skipWhitespace()
            // An empty or whitespace-only body becomes NullItem, so asObject below fails and the
            // fetch throws instead of returning null.
            val value = if (reader.atEnd()) {
                JsonNull.INSTANCE
            } else {
                reader.parseValue().also {
                    reader.skipWhitespace()
                    // Extra content after the first value counts as a parse failure, not as
                    // something to ignore.
                    if (!reader.atEnd()) {
                        reader.fail("뒤에 남은 글")
                    }
                }
            }
            value.asObject()
        } catch (e: Exception) {
            // Every parse failure, including a top-level value that is not an object, leaves as
            // IllegalArgumentException with the cause attached.
            throw IllegalArgumentException("서버 응답을 읽지 못함", e)
        }

        val version = json.getString("version")
        if (version == null) {
            Logger.error("서버 응답에 version 이 없음")
            return@withContext null
        }
        // An invalid version returns null rather than throwing, so callers can treat it as "no
        // update".
        val parsed = VersionParser.parse(version)
        if (parsed == null) {
            Logger.error("버전 형식이 아님: $version")
            return@withContext null
        }

        // 선택 필드 (누락 시 기본값)
        val apkName = json.getString("apk")
            ?.takeIf { it.endsWith(".apk") && !it.contains('/') }
            ?: "Notavela-$version-release.apk"

        // A plain http link is accepted only when the base is http too, so an https base never
        // hands out an http download.
        val downloadUrl = json.getString("download_url")
            ?.takeIf { it.startsWith("https://") || (it.startsWith("http://") && base.startsWith("http://")) }
            ?: "$base/api/v1/app-releases/notavela/android/$version/apk/"

        val shaRaw = json.getString("sha256")
        // Hex is lowercased first, so uppercase digests are accepted and stored in lowercase.
        val sha256 = shaRaw
            ?.lowercase(Locale.ROOT)
            ?.takeIf { Pattern.compile("[0-9a-f]{64}").matcher(it).matches() }

        // A fractional or non-numeric size becomes -1, meaning unknown.
        val size = (json.get("size") as? JsonBoolean)
            ?.takeIf { it.isInteger() }
            ?.asLong()
            ?: -1L

        val notes = json.getString("notes") ?: ""

        VersionInfo(
            version,
            parsed,
            "$base/download/",
            notes,
            ReleaseApk(apkName, downloadUrl, size, sha256),
            null,
        )
    }
}

/**
 * [query] 검색 결과를 IO 에서 불러와, 그 사이 검색어가 바뀌지 않았으면 반영한다.
 * [announce] 면 결과 개수 (또는 결과 없음) 를 알린다.
 */
internal fun CoroutineScope.launchSearch(controller: SearchController, query: String, announce: Boolean): Job = launch {
    val found = withContext(Dispatchers.IO) { controller.findMatches(query) }
    // The job reference is cleared before the stale check, so it is cleared even when the result
    // is dropped.
    controller.searchJob = null
    // A null result, or a query that changed while the search ran, leaves the current results as
    // they are.
    if (found != null && controller.query.current() == query) {
        controller.results.value = found
        controller.loadedQuery = query
        if (announce) {
            if (found.isEmpty()) {
                controller.messages(Texts.noMatches, emptyList())
            } else {
                controller.messages(Texts.matchCount, listOf(found.size))
            }
        }
    }
}
