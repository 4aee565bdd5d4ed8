/*
 * Implements LocalRepository by forwarding calls to two DAOs, SchemesDao for template schemes and
 * MySchemesDao for the user's saved schemes. The added logic is small: null scheme lists become
 * empty, featured schemes are filtered in memory, and single-row lookups assert non-null.
 */
package com.zaldanex.circuitbuildercalc.di.dependencies

import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.models.data.Scheme
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository
import com.zaldanex.circuitbuildercalc.repository.local.MySchemesDao
import com.zaldanex.circuitbuildercalc.repository.local.SchemesDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalRepoImpl @Inject constructor(
    private val schemesDao: SchemesDao,
    private val mySchemesDao: MySchemesDao
) : LocalRepository {
    /**
     * Makes one saveScheme call per item, in list order; an empty list makes no calls.
     */
    override suspend fun saveAllSchemes(schemesList: List<Scheme>) = schemesList.forEach {
        schemesDao.saveScheme(it)
    }

    override suspend fun getSchemes(): List<Scheme> = schemesDao.getSchemes().orEmpty()
    /**
     * Loads every scheme and keeps those with fav set, so the cost follows the whole table size.
     */
    override suspend fun getFeaturedSchemes(): List<Scheme> = schemesDao.getSchemes().orEmpty().filter {
        it.fav
    }

    override suspend fun delete() = schemesDao.delete()
    /**
     * Throws NullPointerException when no scheme has this id, so callers must pass an existing
     * one.
     */
    override suspend fun getSchemeById(schemeId: Int): Scheme = schemesDao.getSchemeById(schemeId)!!
    /**
     * Changes only the fav flag of the given scheme.
     */
    override suspend fun updateScheme(schemeId: Int, fav: Boolean) =
        schemesDao.updateFav(schemeId, fav)

    override suspend fun updateFreeVisibility(schemeId: Int, isFree: Boolean) =
        schemesDao.updateFreeVisibility(schemeId, isFree)

    override suspend fun saveMyScheme(myScheme: MyScheme) = mySchemesDao.saveMyScheme(myScheme)
    override suspend fun getAllMySchemes(): List<MyScheme> = mySchemesDao.getAllMySchemes()
    /**
     * Also throws when the id has no saved row.
     */
    override suspend fun getMySchemeById(mySchemeId: Int): MyScheme =
        mySchemesDao.getMySchemeById(mySchemeId)!!

    override suspend fun deleteMySchemeById(mySchemeId: Int) =
        mySchemesDao.deleteMySchemeById(mySchemeId)
}
