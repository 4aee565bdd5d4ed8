/*
 * Loads a scheme's name from the local repository on an IO coroutine and publishes it to observers
 * as live data.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseSchemeViewModel(private val db: LocalRepository) : ViewModel() {

    // title of scheme
    private val _schemeTitle = MutableLiveData<String>()
    val schemeTitle: MutableLiveData<String> get() = _schemeTitle

    fun getCircuitName(schemeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val nameFromDb = db.getSchemeById(schemeId)
            // postValue is used because this runs off the main thread, and observers receive the
            // value on the main thread.
            _schemeTitle.postValue(nameFromDb.name)
        }
    }
}
