/*
 * Binds the closing text row of the scheme list: it shows the item's text and wires the add
 * button. When purchaseStatus is true the button calls addMyScheme. Otherwise it records an offer
 * place on the ecosystem repository and logs an event.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.zaldanex.circuitbuildercalc.databinding.MySchemeTextItemBinding
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.EndingTextForMySchemes
import com.zaldanex.ecosystem.data.logEvent
import com.zaldanex.ecosystem.di.EcosystemDependencyFactory

class MySchemeTextBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<EndingTextForMySchemes, MySchemeTextItemBinding>,
    private val purchaseStatus: Boolean,
    private val addMyScheme: () -> Unit
) :
    (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.binding.run {
            textView.text = holder.item.text
            addMySchemeButton.setOnClickListener {
                // purchaseStatus is the constructor value, so a status change takes effect only in
                // a newly built binder.
                if (purchaseStatus) addMyScheme()
                else {
                    // If no repository is returned, the offer place is skipped but the event is
                    // still logged.
                    EcosystemDependencyFactory.provideEcosystemRepository(holder.context)
                        ?.setOfferPlace("my scheme")
                    logEvent("create_my_scheme")
                }
            }
        }
    }
}
