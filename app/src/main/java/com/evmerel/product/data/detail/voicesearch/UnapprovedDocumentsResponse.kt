package com.evmerel.product.data.detail.voicesearch

import com.google.gson.annotations.SerializedName

/** The documents the customer has not approved yet, and whether the approval popup is shown. */
data class UnapprovedDocumentsResponse(
    @SerializedName("IsShowPopup")
    val isShowPopup: Boolean? = null,
    @SerializedName("UnapprovedDocuments")
    val unapprovedDocuments: List<UnapprovedDocument?>? = null
)

data class UnapprovedDocument(
    @SerializedName("DocumentId")
    val documentId: String? = null
)
