/*
 * Declares the suspending storage contract for built-in schemes, with favourite and free flags,
 * and for user schemes, which are saved, listed, fetched and deleted by id. Single-item getters
 * return non-null types, unlike the nullable DAO queries.
 */
package com.zaldanex.circuitbuildercalc.repository.local

import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.models.data.Scheme

interface LocalRepository {
    suspend fun getSchemes(): List<Scheme>
    suspend fun getSchemeById(schemeId: Int): Scheme
    suspend fun saveAllSchemes(schemesList: List<Scheme>)
    suspend fun updateScheme(schemeId: Int, fav: Boolean)
    suspend fun delete()

    suspend fun saveMyScheme(myScheme: MyScheme)
    suspend fun getAllMySchemes(): List<MyScheme>
    suspend fun getMySchemeById(mySchemeId: Int): MyScheme
    suspend fun deleteMySchemeById(mySchemeId: Int)

    suspend fun updateFreeVisibility(schemeId: Int, isFree: Boolean)

    suspend fun getFeaturedSchemes(): List<Scheme>
}
