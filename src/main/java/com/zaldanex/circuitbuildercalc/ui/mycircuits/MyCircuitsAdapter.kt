package com.zaldanex.circuitbuildercalc.ui.mycircuits

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MySchemeForRV

/**
 * Delegates are tried in this order to pick a row's view type.
 */
class MyCircuitsAdapter(
    schemeClick: (Int, Int) -> Unit,
    deleteClick: (Int) -> Unit,
    addMySchemeClick: () -> Unit,
    purchaseStatus: Boolean
) : AsyncListDifferDelegationAdapter<MySchemeForRV>(
    DiffCallback(),
    AdapterDelegatesManager(
        mySchemeType0AdapterDelegate(schemeClick, deleteClick),
        mySchemeType1AdapterDelegate(schemeClick, deleteClick),
        mySchemeType2AdapterDelegate(schemeClick, deleteClick),
        mySchemeType3AdapterDelegate(schemeClick, deleteClick),
        mySchemeTextAdapterDelegate(addMySchemeClick, purchaseStatus),
    )
) {

    private var purchaseStatus: Boolean = purchaseStatus

    // Обновляем статус покупки
    fun setPurchaseStatus(status: Boolean) {
        purchaseStatus = status
        // Rebinds every row outright, bypassing the differ's diffing.
        notifyDataSetChanged()  // Уведомляем об изменении
    }
}
