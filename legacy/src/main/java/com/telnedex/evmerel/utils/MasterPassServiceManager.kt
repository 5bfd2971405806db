/*
 * Holds one lazily created MasterPassServices object, configured either from a supplied
 * MasterPassConfig or from fixed test settings. setConfig with a config writes the MasterPassInfo
 * settings, always builds a new services object and marks the config as set. Without a config, it
 * falls back to getMasterPassServices(phoneNumber), which builds a test-configured object only if
 * none exists yet. The companion getInstance lazily creates a single shared manager.
 */
package com.telnedex.evmerel.utils

import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.util.MasterPassInfo
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.MasterPassConfig

class MasterPassServiceManager {

    private var masterPassServices: MasterPassServices? = null

    private var isConfigSet = false

    fun getMasterPassServices(): MasterPassServices? {
        return masterPassServices
    }

    fun setConfig(config: MasterPassConfig?, phoneNumber: String?) {
        if (config != null) {
            // config.paymentSettings must be non-null here, or the !! throws.
            MasterPassInfo.setClientID(config.paymentSettings!!.masterPassClientId)
            MasterPassInfo.setMacroMerchantId(config.paymentSettings!!.masterPassMacroMerchantId)
            MasterPassInfo.setUrl(config.paymentSettings!!.masterPassClientUrl)
            MasterPassInfo.setLanguage("tur")
            MasterPassInfo.setSystemID("YOUR_MASTERPASS_SYSTEM_ID")
            MasterPassInfo.setSystemKey("YOUR_MASTERPASS_SYSTEM_KEY")

            masterPassServices = MasterPassServices(EvmerelApplication.getInstance().applicationContext, phoneNumber)
            isConfigSet = true
         }else{
            // An existing services object is kept, so the phone number passed here is ignored once
            // one has been created.
            masterPassServices = getMasterPassServices(phoneNumber)
        }
    }

    fun getMasterPassServices(phoneNumber: String?): MasterPassServices {
        if (masterPassServices == null) {
            MasterPassInfo.setClientID("YOUR_TEST_CLIENT_ID")
            MasterPassInfo.setMacroMerchantId("YOUR_TEST_MACRO_MERCHANT_ID")
            MasterPassInfo.setLanguage("tur")
            MasterPassInfo.setUrl("https://test.masterpassturkiye.com/MasterpassJsonServerHandler/v2/")
            MasterPassInfo.setSystemID("YOUR_TEST_SYSTEM_ID")
            MasterPassInfo.setSystemKey("YOUR_TEST_SYSTEM_KEY")

            masterPassServices = MasterPassServices(EvmerelApplication.getInstance().applicationContext, phoneNumber)
        }
        return masterPassServices!!
    }

    /**
     * Stays false after the test fallback, and nothing shown resets it once it is true.
     */
    fun isConfigSet(): Boolean {
        return isConfigSet
    }

    companion object {
        private var instance:  MasterPassServiceManager? = null
        fun getInstance(): MasterPassServiceManager? {
            if (instance == null) {
                instance =  MasterPassServiceManager()
            }
            return instance
        }
    }
}
