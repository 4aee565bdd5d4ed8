/*
 * Room queries on my_schemes_table for user schemes; the lookup by id returns null when no row
 * matches.
 */
package com.zaldanex.circuitbuildercalc.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.zaldanex.circuitbuildercalc.models.data.MyScheme

@Dao
interface MySchemesDao {

    /**
     * The default conflict strategy aborts, so inserting an id that is already stored fails.
     */
    @Insert
    fun saveMyScheme(scheme: MyScheme)

    @Query("SELECT * FROM my_schemes_table")
    fun getAllMySchemes(): List<MyScheme>

    @Query("SELECT * FROM my_schemes_table WHERE id == :mySchemeId")
    fun getMySchemeById(mySchemeId: Int): MyScheme?

    @Query("DELETE FROM my_schemes_table WHERE id == :mySchemeId")
    fun deleteMySchemeById(mySchemeId: Int)
}
