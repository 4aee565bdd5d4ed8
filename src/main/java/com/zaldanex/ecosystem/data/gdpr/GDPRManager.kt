/*
 * Forwards the privacy and terms URLs held by a wrapped GDPR manager instance.
 */
package com.zaldanex.ecosystem.data.gdpr

class GDPRManager {
    private var gdprManager: com.eco.gdpr.GDPRManager? = com.eco.gdpr.GDPRManager()

    fun getPrivacyUrl() = gdprManager?.privacyUrl!!
    fun getTosUrl() = gdprManager?.tosUrl!!
}
