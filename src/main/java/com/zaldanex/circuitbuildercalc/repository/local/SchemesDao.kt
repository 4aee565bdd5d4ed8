/*
 * Room queries on schemes_table that insert, read, flag and clear built-in schemes.
 */
package com.zaldanex.circuitbuildercalc.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.zaldanex.circuitbuildercalc.models.data.Scheme

@Dao
interface SchemesDao {

    @Insert
    fun saveScheme(scheme: Scheme)

    @Query("SELECT * FROM schemes_table")
    fun getSchemes(): List<Scheme>?

    @Query("SELECT * FROM schemes_table WHERE id == :schemeId")
    fun getSchemeById(schemeId: Int): Scheme?

    @Query("UPDATE schemes_table SET fav = :favorite WHERE id == :schemeId")
    fun updateFav(schemeId: Int, favorite: Boolean)

    /**
     * As with updateFav, an id with no row changes nothing.
     */
    @Query("UPDATE schemes_table SET isFree = :isFree WHERE id = :schemeId")
    fun updateFreeVisibility(schemeId: Int, isFree: Boolean)

    /**
     * Clears every row, and the stored fav and isFree values go with them.
     */
    @Query("DELETE FROM schemes_table")
    fun delete()

}
