/*
 * Loads saved schemes from LocalRepository on the IO dispatcher and maps each to one of four
 * list-item models by its type. It appends one ending-text item and posts the result to mySchemes.
 * Deleting a scheme reloads the list. getSchemeById only searches the last published list, so a
 * load must have finished first.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldanex.circuitbuildercalc.models.toMyScheme0UI
import com.zaldanex.circuitbuildercalc.models.toMyScheme1UI
import com.zaldanex.circuitbuildercalc.models.toMyScheme2UI
import com.zaldanex.circuitbuildercalc.models.toMyScheme3UI
import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.EndingTextForMySchemes
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MySchemeForRV
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.toMyScheme
import com.zaldanex.circuitbuildercalc.repository.local.LocalRepository
import com.zaldanex.circuitbuildercalc.utils.merge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyCircuitsViewModel(
	private val database: LocalRepository
) : ViewModel() {
	
	private val _mySchemes = MutableLiveData<List<MySchemeForRV>>()
	val mySchemes: LiveData<List<MySchemeForRV>>
		get() = _mySchemes
	
	private val _endingString = MutableLiveData<String>()
	private val endingString: MutableLiveData<String>
		get() = _endingString
	
	fun getMySchemes() {
		viewModelScope.launch(Dispatchers.IO) {
			val mySchemes =
				database.getAllMySchemes().map {
					// Any type other than 0, 1 or 2, including negative values, gets the scheme-3
					// model.
					when (it.type) {
						0 -> it.toMyScheme0UI()
						1 -> it.toMyScheme1UI()
						2 -> it.toMyScheme2UI()
						else -> it.toMyScheme3UI()
					}
				}
			
			// The ending text is read when the load runs, so setEndingText must come first; if it
			// was never called, the item holds an empty string.
			val endTextItem =
				EndingTextForMySchemes(endingString.value ?: "")
			val list = mySchemes.merge(
				listOf(endTextItem)
			)
			
			// This runs on an IO thread, so the value is posted to the main thread rather than
			// set.
			_mySchemes.postValue(
				list
			)
		}
	}
	
	/**
	 * Setting value directly means this must be called on the main thread.
	 */
	fun setEndingText(s: String) {
		_endingString.value = s
	}
	
	fun deleteMyScheme(schemeId: Int) {
		viewModelScope.launch(Dispatchers.IO) {
			database.deleteMySchemeById(schemeId)
			// Starts a second coroutine that reloads only after the delete has returned.
			getMySchemes()
		}
	}
	
	/**
	 * Throws NullPointerException if no list has been published yet or no item has this id.
	 */
	fun getSchemeById(mySchemeId: Int): MyScheme {
		return mySchemes.value!!.firstOrNull {
			it.id == mySchemeId
		}!!.toMyScheme()
	}
}
