/*
 * Defines the Room database of built-in schemes and user schemes, with one DAO getter for each,
 * and hands out one shared instance built on the first request. Opening a version-1 file runs
 * MIGRATION_1_2 to add the user-scheme table.
 */
package com.zaldanex.circuitbuildercalc.repository.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zaldanex.circuitbuildercalc.models.data.Converters
import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.models.data.Scheme

@Database(entities = [Scheme::class, MyScheme::class], version = 2, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun schemesDao(): SchemesDao
    abstract fun mySchemesDao(): MySchemesDao

    companion object {

        /**
         * Later calls return this instead of building the database again.
         */
        private var dbInstance: AppDatabase? = null

        fun getAppDatabaseInstance(context: Context) : AppDatabase {
            if (dbInstance == null) {
                // The application context keeps the cached database from holding on to an
                // Activity.
                dbInstance = Room
                    .databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "db"
                    )
                    .addMigrations(MIGRATION_1_2)
                    .build()
            }
            return dbInstance!!
        }
    }
}

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Room checks the migrated table against the MyScheme entity, so these columns must match
        // its fields.
        database.execSQL("CREATE TABLE IF NOT EXISTS `my_schemes_table` (`id` INTEGER NOT NULL PRIMARY KEY, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `elements` TEXT NOT NULL)")
    }
}
