/*
 * Shows the user's saved circuit schemes, diffing submitted lists through DiffCallback and picking
 * a row layout by each item's concrete type. The four scheme types share the delete and open
 * callbacks. The trailing text row gets the add callback and the purchase status, which
 * setPurchaseStatus can change later.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem0Binding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem1Binding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem2Binding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem3Binding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeTextItemBinding
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.EndingTextForMySchemes
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme0UI
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme1UI
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme2UI
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme3UI
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MySchemeForRV

class MyCircuitsAdapter(
    schemeClick: (Int, Int) -> Unit,
    deleteClick: (Int) -> Unit,
    addMySchemeClick: () -> Unit,
    purchaseStatus: Boolean
) : AsyncListDifferDelegationAdapter<MySchemeForRV>(DiffCallback()) {

    /**
     * Kept mutable because the ending row reads it at bind time, not when its delegate is built.
     */
    private var purchaseStatus: Boolean = purchaseStatus

    init {
        // Each delegate binds one MySchemeForRV subtype. The ending delegate passes only an
        // inflater, so the library's default item-type check selects it. Inside its block, this is
        // the view holder, which is why this@MyCircuitsAdapter is needed to reach the field.
        delegatesManager
            .addDelegate(adapterDelegateViewBinding<MyScheme0UI, MySchemeForRV, MySchemeItem0Binding>(
                MyScheme0BindingInflater(), MyScheme0Matcher(), MyScheme0ParentInflater()
            ) { bind(MyScheme0Binder(this, deleteClick, schemeClick)) })
            .addDelegate(adapterDelegateViewBinding<MyScheme1UI, MySchemeForRV, MySchemeItem1Binding>(
                MyScheme1BindingInflater(), MyScheme1Matcher(), MyScheme1ParentInflater()
            ) { bind(MyScheme1Binder(this, deleteClick, schemeClick)) })
            .addDelegate(adapterDelegateViewBinding<MyScheme2UI, MySchemeForRV, MySchemeItem2Binding>(
                MyScheme2BindingInflater, MyScheme2Matcher, MyScheme2ParentInflater
            ) { bind(MyScheme2Binder(this, deleteClick, schemeClick)) })
            .addDelegate(adapterDelegateViewBinding<MyScheme3UI, MySchemeForRV, MySchemeItem3Binding>(
                MyScheme3BindingInflater, MyScheme3Matcher, MyScheme3ParentInflater
            ) { bind(MyScheme3Binder(this, deleteClick, schemeClick)) })
            // The binder is made on each bind, so the ending row follows the latest purchase status.
            .addDelegate(adapterDelegateViewBinding<EndingTextForMySchemes, MySchemeForRV, MySchemeTextItemBinding>(
                MySchemeTextBindingInflater()
            ) { bind { MySchemeTextBinder(this, this@MyCircuitsAdapter.purchaseStatus, addMySchemeClick)(it) } })
    }

    // Обновляем статус покупки
    fun setPurchaseStatus(status: Boolean) {
        purchaseStatus = status
        // The list itself is unchanged, so resubmitting it would find no difference. A full rebind
        // reruns every row's bind and gives the ending row a binder with the new status.
        notifyDataSetChanged()  // Уведомляем об изменении
    }
}
