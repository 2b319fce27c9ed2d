/*
 * Supplies the concrete database: Room calls these overrides to build its open delegate, track
 * changes, clear data and find migrations. The same five table names feed both clearing and
 * invalidation tracking. Each DAO getter returns one instance per database, created on first use
 * and bound to this object.
 */
package kr.caldavel.notavela.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import kotlin.reflect.KClass
import unnamed.MusicDatabaseOpenDelegate
import unnamed.PdfFileDao
import unnamed.PdfFileDao_Impl
import unnamed.ScoreMeasureDao
import unnamed.ScoreMeasureDao_Impl
import unnamed.ScoreStaveDao
import unnamed.ScoreStaveDao_Impl
import unnamed.ServerScoreDao
import unnamed.ServerScoreDao_Impl
import unnamed.UserPreferencesDao
import unnamed.UserPreferencesDao_Impl
import unnamed.VersionMigration

class MusicDatabase_Impl : MusicDatabase() {
    override fun createOpenDelegate(): RoomOpenDelegate = MusicDatabaseOpenDelegate(this)

    override fun clearAllTables() {
        // Names the same five tables the invalidation tracker below watches; a new table has to be
        // added in both places.
        super.performClear(true, "pdf_files", "user_preferences", "score_measures", "server_scores", "score_staves")
    }

    /**
     * Both maps stay empty, so no shadow tables or views are tracked, only the five listed base
     * tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val map: MutableMap<String, String> = LinkedHashMap()
        val retMap: MutableMap<String, Set<String>> = LinkedHashMap()
        return InvalidationTracker(this, map, retMap,
            "pdf_files", "user_preferences", "score_measures", "server_scores",
            "score_staves")
    }

    /**
     * Builds a fresh list on each call and never reads the spec map it is given.
     */
    override fun createAutoMigrations(autoMigrationSpecsMap: Map<KClass<out AutoMigrationSpec>,
    AutoMigrationSpec>): List<VersionMigration> {
        val migrations: MutableList<VersionMigration> = mutableListOf<VersionMigration>()
        // Entries are appended in order, 1→2 before 2→3, one step per adjacent pair of numbers.
        migrations.add(VersionMigration(1, 2, 0))
        migrations.add(VersionMigration(2, 3, 1))
        return migrations
    }

    /**
     * Empty, matching createAutoMigrations, which needs no spec objects.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Each DAO maps to an empty list, so none of them requires a type converter class.
     */
    override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
        val typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        typeConvertersMap.put(PdfFileDao::class,
            emptyList())
        typeConvertersMap.put(ServerScoreDao::class,
            emptyList())
        typeConvertersMap.put(UserPreferencesDao::class,
            emptyList())
        typeConvertersMap.put(ScoreMeasureDao::class,
            emptyList())
        typeConvertersMap.put(ScoreStaveDao::class,
            emptyList())
        return typeConvertersMap
    }

    /**
     * The lazy block runs on the first getter call, after construction has finished; Kotlin's
     * default lazy is synchronized, so concurrent callers still share one DAO instance.
     */
    private val pdfFileDaoLazy: Lazy<PdfFileDao> = lazy { PdfFileDao_Impl(this) }
    override fun getPdfFileDao(): PdfFileDao = pdfFileDaoLazy.value

    private val serverScoreDaoLazy: Lazy<ServerScoreDao> = lazy { ServerScoreDao_Impl(this) }
    override fun getServerScoreDao(): ServerScoreDao = serverScoreDaoLazy.value

    private val userPreferencesDaoLazy: Lazy<UserPreferencesDao> = lazy {
        UserPreferencesDao_Impl(this) }
    override fun getUserPreferencesDao(): UserPreferencesDao = userPreferencesDaoLazy.value

    private val scoreMeasureDaoLazy: Lazy<ScoreMeasureDao> = lazy { ScoreMeasureDao_Impl(this) }
    override fun getScoreMeasureDao(): ScoreMeasureDao = scoreMeasureDaoLazy.value

    private val scoreStaveDaoLazy: Lazy<ScoreStaveDao> = lazy { ScoreStaveDao_Impl(this) }
    override fun getScoreStaveDao(): ScoreStaveDao = scoreStaveDaoLazy.value
}
