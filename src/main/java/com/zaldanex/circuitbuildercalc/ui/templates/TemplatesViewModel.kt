/*
 * Holds the circuit template list shown in the UI, read from the local repository, plus a purchase
 * flag. Each write runs on a shared single-slot IO dispatcher. Some writes are followed by
 * loadSchemes, which maps the stored schemes to UI items, adds an ending-text item, and posts the
 * result to schemes. The ending text is read only when a load runs, so setEndingString must be
 * called before a load for that list to carry it.
 */
package com.zaldanex.circuitbuildercalc.ui.templates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldanex.circuitbuildercalc.models.data.Scheme
import com.zaldanex.circuitbuildercalc.models.toSchemeUI
import com.zaldanex.circuitbuildercalc.models.ui.templates.DisplayableItem
import com.zaldanex.circuitbuildercalc.models.ui.templates.EndingTextForTemplates
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository
import com.zaldanex.circuitbuildercalc.utils.merge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Database work runs in viewModelScope, so pending writes are cancelled when the ViewModel is
 * cleared. It runs one task at a time in launch order, so a load never reads before the seeding
 * and an older list is never posted after a newer one.
 */
class TemplatesViewModel(private val database: LocalRepository) : ViewModel() {

    /**
     * Every launch below uses this dispatcher, so at most one of these tasks runs on it at a time.
     */
    private val io = Dispatchers.IO.limitedParallelism(1)

    private val _schemes = MutableLiveData<List<DisplayableItem>>()
    val schemes: LiveData<List<DisplayableItem>>
        get() = _schemes

    private val _isPurchased = MutableLiveData<Boolean>()
    val isPurchased: LiveData<Boolean>
        get() = _isPurchased

    /**
     * Changing this does not re-post the list; the new text shows up only after the next
     * loadSchemes.
     */
    private val endingString = MutableLiveData<String>()

    fun loadSchemes() {
        viewModelScope.launch(io) {
            val data = database.getSchemes().map {
                it.toSchemeUI()
            }
            // postValue is needed because this runs off the main thread. merge combines the mapped
            // schemes with a one-item list that holds the ending text.
            _schemes.postValue(
                data.merge(
                    listOf(
                        EndingTextForTemplates(
                            endingString.value ?: ""
                        )
                    )
                )
            )
        }
    }

    // Seeds the database with the built-in circuit templates; ids are left to the database
    fun saveSchemes() {
        viewModelScope.launch(io) {
            // Each id is 0, so the database assigns the real ids.
            database.saveAllSchemes(
                listOf(
                    Scheme(0, "Circuit 1", "c1", false, true),
                    Scheme(0, "Circuit 2", "c2", false, false),
                    Scheme(0, "Circuit 3", "c3", false, false),
                    Scheme(0, "Circuit 4", "c4", false, false),
                    Scheme(0, "Circuit 5", "c5", false, false),
                    Scheme(0, "Circuit 6", "c6", false, false),
                    Scheme(0, "Circuit 7", "c7", false, false),
                    Scheme(0, "Circuit 8", "c8", false, false),
                    Scheme(0, "Circuit 9", "c9", false, false),
                    Scheme(0, "Circuit 10", "c10", false, false),
                    Scheme(0, "Circuit 11", "c11", false, false),
                    Scheme(0, "Circuit 12", "c12", false, false),
                    Scheme(0, "Circuit 13", "c13", false, false),
                    Scheme(0, "Circuit 14", "c14", false, false),
                    Scheme(0, "Circuit 15", "c15", false, false),
                    Scheme(0, "Circuit 16", "c16", false, false),
                    Scheme(0, "Circuit 17", "c17", false, false),
                    Scheme(0, "Circuit 18", "c18", false, false),
                    Scheme(0, "Circuit 19", "c19", false, false),
                    Scheme(0, "Circuit 20", "c20", false, false),
                    Scheme(0, "Circuit 21", "c21", false, false)
                )
            )
            // This launches a new task on the same dispatcher, so it waits until this seeding task
            // has finished.
            loadSchemes()
        }
    }

    /**
     * No reload follows, so schemes keeps the old favorite flag until the next loadSchemes.
     */
    fun updateScheme(schemeId: Int, favorite: Boolean) {
        viewModelScope.launch(io) {
            database.updateScheme(schemeId, favorite)
        }
    }

    fun setEndingString(s: String) {
        // setValue must be called on the main thread.
        endingString.value = s
    }

    fun removeFreeSign() {
        viewModelScope.launch(io) {
            // The reload after this update refreshes the list. showFreeSign below does not reload.
            database.updateFreeVisibility(1, false)
            loadSchemes()
        }
    }

    fun showFreeSign() {
        viewModelScope.launch(io) {
            database.updateFreeVisibility(1, true)
        }
    }

    fun successfulBuy() {
        // setValue must be called on the main thread, unlike the postValue calls in the background
        // tasks.
        _isPurchased.value = true
    }
}
