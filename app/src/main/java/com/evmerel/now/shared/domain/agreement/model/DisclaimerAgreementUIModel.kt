package com.evmerel.now.shared.domain.agreement.model

import com.evmerel.now.core.EvmerelModel

/**
- This class represents the Disclaimer Agreement used in the app's UI.
- It holds the agreement text.
 */
data class DisclaimerAgreementUIModel(
	/*
	The actual text of the disclaimer agreement.
	It is nullable, meaning the text might not always be available.
	 */
	val text: String?
): EvmerelModel()
