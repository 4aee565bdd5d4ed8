/*
 * Holds the featured schemes as LiveData. The list is loaded once from LocalRepository when the
 * ViewModel is created and trimmed after each favorite change.
 */
package com.zaldanex.circuitbuildercalc.ui.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldanex.circuitbuildercalc.models.toSchemeUI
import com.zaldanex.circuitbuildercalc.models.ui.templates.SchemeUI
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeaturedViewModel(
    private val database: LocalRepository
) : ViewModel() {

    private val _schemes = MutableLiveData<List<SchemeUI>>()
    val schemes: LiveData<List<SchemeUI>> get() = _schemes

    init {
        getFeaturedSchemes()
    }

    private fun getFeaturedSchemes() {

        // This runs on the IO dispatcher, so results are published with postValue, which delivers
        // them on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _schemes.postValue(
                database.getFeaturedSchemes().map { it.toSchemeUI() }
            )
        }
    }

    fun updateScheme(schemeId: Int, favorite: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {
            database.updateScheme(schemeId, favorite)
            // Nothing is reloaded here; the current list is only filtered to items whose fav is
            // true. The adapter has already set fav to false on an item that was unfavorited, so
            // that row drops out of the list. If the current value is null, null is posted.
            _schemes.postValue(
                _schemes.value?.filter { it.fav }
            )
        }
    }
}
