/*
 * Hosts the terms screen. onCreate inflates activity_terms and then puts a FragmentTerms into
 * flTerms, passing the intent's terms_type and web_view_url extras unchanged as that fragment's
 * arguments.
 */
package com.telnedex.evmerel.ui.productDetail

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telnedex.evmerel.R
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "TermsActivity"

@AndroidEntryPoint
class TermsActivity : Hilt_TermsActivity() {

    private fun navigateFragment() {
        val termsType = intent.getSerializableExtra("terms_type")
        val webViewUrl = intent.getStringExtra("web_view_url")
        // This runs on every onCreate, including recreation, so replace swaps out any restored
        // fragment. commitAllowingStateLoss lets the commit go through even after state has been
        // saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flTerms,
                FragmentTerms().apply {
                    arguments = bundleOf(
                        "terms_type" to termsType,
                        "web_view_url" to webViewUrl
                    )
                }
            )
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)
        navigateFragment()
    }
}
