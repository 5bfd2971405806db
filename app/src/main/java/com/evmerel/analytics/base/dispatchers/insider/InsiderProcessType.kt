package com.evmerel.analytics.base.dispatchers.insider

/**
 * What InsiderDispatcher does with an event: each type carries the data of one Insider call
 * (login, product page visit, cart change, purchase, custom event, ...).
 */
sealed interface InsiderProcessType

/** Parameters of an event that also goes to Insider. */
interface InsiderParam {
    var insiderProcessType: InsiderProcessType?
}

/** A custom Insider event: tag is the event name, params its parameters. */
data class EvmerelEvent(val tag: String, val params: Map<String, Any?>? = null) : InsiderProcessType {
    companion object {
        /**
         * The events name the tag and the parameters in several ways (processName/fields,
         * eventName/attributes, eventTitle/eventData, title/GTMParams, name/params, ...); each
         * group means the same.
         */
        operator fun invoke(
            processName: String? = null,
            fields: Map<String, Any?>? = null,
            eventName: String? = null,
            attributes: Map<String, Any?>? = null,
            eventTitle: String? = null,
            eventData: Map<String, Any?>? = null,
            eventParameter: Map<String, Any?>? = null,
            eventPropertyMap: Map<String, Any?>? = null,
            processType: String? = null,
            customAttr: Map<String, Any?>? = null,
            payload: Map<String, Any?>? = null,
            title: String? = null,
            GTMParams: Map<String, Any?>? = null,
            name: String? = null,
            params: Map<String, Any?>? = null,
            eventParams: Map<String, Any?>? = null,
            eventParameters: Map<String, Any?>? = null,
        ): EvmerelEvent = EvmerelEvent(
            processName ?: eventName ?: eventTitle ?: processType ?: title ?: name ?: "",
            fields ?: attributes ?: eventData ?: eventParameter ?: eventPropertyMap ?: customAttr ?: payload
                ?: GTMParams ?: params ?: eventParams ?: eventParameters,
        )
    }
}

/** Insider events of the Now part. */
sealed class InsiderNowEvents(val tag: String, val params: Map<String, Any?>? = null) : InsiderProcessType {
    data object NowVisitHomePage : InsiderNowEvents("now_visit_home_page")

    class NowVisitProductListPage(taxonomy: Array<String>) :
        InsiderNowEvents("now_visit_product_list_page", mapOf("taxonomy" to taxonomy.joinToString("/")))
}

/** The user logged in: the identifiers and profile Insider's current user gets. */
data class LOGIN(
    val userId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val genderId: Int? = null,
    val age: Int? = null,
    val externalSystemCode: String? = null,
) : InsiderProcessType {
    companion object {
        /**
         * The login and OTP screens name the fields otherwise (externalId/token for userId,
         * name, surname, phoneNumber, gender); each means the same. genderorder has no Insider
         * field, so it is not sent.
         */
        @Suppress("UNUSED_PARAMETER")
        operator fun invoke(
            externalId: String? = null,
            token: String? = null,
            firstName: String? = null,
            name: String? = null,
            lastName: String? = null,
            surname: String? = null,
            phone: String? = null,
            phoneNumber: String? = null,
            email: String? = null,
            gender: Int? = null,
            genderorder: Int? = null,
            age: Int? = null,
            externalSystemCode: String? = null,
        ): LOGIN = LOGIN(
            userId = externalId ?: token,
            firstName = firstName ?: name,
            lastName = lastName ?: surname,
            phone = phone ?: phoneNumber,
            email = email,
            genderId = gender,
            age = age,
            externalSystemCode = externalSystemCode,
        )
    }
}

/** The user signed up. */
data class SignUp(val userId: String? = null, val source: String = "") : InsiderProcessType {
    companion object {
        /** The callers name the user id token or uniqueId. */
        operator fun invoke(token: String? = null, uniqueId: String? = null, source: String = ""): SignUp =
            SignUp(userId = token ?: uniqueId, source = source)
    }
}

/** A Now login, with the store location the user picked. */
data class SuccessLogin(
    val userId: String,
    val district: String,
    val city: String,
    val loginType: String,
    val homeTown: String,
    val section: String,
    val storeId: String,
    val appSrc: String,
) : InsiderProcessType

/** A product as Insider knows it. */
data class NewProduct(
    val id: String,
    val name: String,
    val category: Array<String>,
    val imgUrl: String,
    val price: Double,
    val currency: String = "TRY",
    val quantity: Int? = null,
    val taxonomy: Array<String>? = null,
    val salePrice: Double? = null,
    val listPrice: Double? = null,
    val variantId: String? = null,
    val totalStock: Int = 0,
    val isOutOfStock: Boolean = false,
) {
    override fun equals(other: Any?): Boolean =
        other is NewProduct && other.id == id && other.variantId == variantId && other.quantity == quantity

    override fun hashCode(): Int = 31 * id.hashCode() + (variantId?.hashCode() ?: 0)

    companion object {
        /**
         * The Now purchase names the fields otherwise (itemId, itemName, imageUrl, addedFrom for the
         * taxonomy, creationDate for the sale price, variantID); each means the same.
         */
        operator fun invoke(
            itemId: String,
            itemName: String,
            category: Array<String>,
            imageUrl: String,
            price: Double,
            currency: String = "TRY",
            addedFrom: Array<String>? = null,
            quantity: Int? = null,
            creationDate: Double? = null,
            variantID: String? = null,
        ): NewProduct = NewProduct(
            id = itemId,
            name = itemName,
            category = category,
            imgUrl = imageUrl,
            price = price,
            currency = currency,
            quantity = quantity,
            taxonomy = addedFrom,
            salePrice = creationDate,
            variantId = variantID,
        )
    }
}

/** A product detail page visit. */
data class CreateNewProduct(
    val insiderProduct: NewProduct,
    val salePrice: Double = insiderProduct.price,
    val customAttributesList: List<Pair<String, String>> = emptyList(),
    val quantity: Int? = null,
    val size: String? = null,
) : InsiderProcessType {
    /** The widget list's form: the line's quantity and size beside the product. */
    constructor(
        insiderProduct: NewProduct,
        quantity: Int,
        size: String,
        salePrice: Double,
        customAttributesList: List<Pair<String, String>>,
    ) : this(insiderProduct, salePrice, customAttributesList, quantity, size)
}

data class ItemAddedToCart(
    val insiderProduct: NewProduct,
    val quantity: Int,
    val size: String,
    val salePrice: Double,
    val customAttributes: Pair<String, String>,
    val appSrc: String = "",
) : InsiderProcessType

data class ItemRemovedFromCart(val id: String, val unitPrice: Double) : InsiderProcessType

data class ItemRemovedFromNowCart(val id: String, val storeType: String = "") : InsiderProcessType

data class VisitListingPage(val taxonomy: Array<String> = arrayOf(), val appSrc: String = "") : InsiderProcessType {
    override fun equals(other: Any?): Boolean = other is VisitListingPage && other.taxonomy.contentEquals(taxonomy)
    override fun hashCode(): Int = taxonomy.contentHashCode()
}

data class VisitCartPage(val products: List<NewProduct>, val appSrc: String = "") : InsiderProcessType

data class NewPurchasedList(val purchasedList: List<NewProduct>?) : InsiderProcessType {
    companion object {
        /** The Now purchase names the list products; variantID (the app part) has no Insider field. */
        @Suppress("UNUSED_PARAMETER")
        operator fun invoke(products: List<NewProduct>?, variantID: String? = null): NewPurchasedList =
            NewPurchasedList(products)
    }
}

data object CartCleared : InsiderProcessType

data class Comment(
    val productId: String?,
    val eventSource: String?,
    val comment: String?,
    val point: Int?,
    val appSrc: String?,
) : InsiderProcessType

data class CheckoutErrors(val reason: String, val appSrc: String = "") : InsiderProcessType

/** Gift assistant events (sent to Firebase only, see InsiderDispatcher). */
data class GiftAsist(val tag: String, val params: Map<String, Any?>? = null) : InsiderProcessType

/** The app part an Insider event comes from (app_src). */
enum class AppSource(val value: String) {
    EVMEREL("evmerel"),
    EVMEREL_NOW("evmerel_now"),
}
