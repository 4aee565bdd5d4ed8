/*
 * Declares the singleton Dagger graph built from AppModule, with one member-injection entry point
 * for each of five fragments.
 */
package com.zaldanex.circuitbuildercalc.di.components

import com.zaldanex.circuitbuildercalc.di.modules.AppModule
import com.zaldanex.circuitbuildercalc.ui.featured.FeaturedFragment
import com.zaldanex.circuitbuildercalc.ui.mycircuits.MyCircuitsFragment
import com.zaldanex.circuitbuildercalc.ui.mycircuits.dialog.ChooseNameFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.base.BaseSchemeFragment
import com.zaldanex.circuitbuildercalc.ui.templates.TemplatesFragment
import dagger.Component
import javax.inject.Singleton

/**
 * The Singleton scope lets the component hold AppModule's Singleton providers, and each inject
 * call fills the fragment's Inject fields.
 */
@Singleton
@Component(modules = [AppModule::class])
interface ApplicationComponent {

    fun inject(fr: FeaturedFragment)
    fun inject(fr: MyCircuitsFragment)
    fun inject(fr: ChooseNameFragment)
    /**
     * Injection works on the declared BaseSchemeFragment type, so fields declared only on a
     * subclass passed here are not filled.
     */
    fun inject(fr: BaseSchemeFragment)
    fun inject(fr: TemplatesFragment)
}
