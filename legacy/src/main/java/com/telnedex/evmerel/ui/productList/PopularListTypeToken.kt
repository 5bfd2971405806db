/*
 * Gson type token for parsing a JSON array into an ArrayList of VisilabsItem.
 */
package com.telnedex.evmerel.ui.productList

import com.google.gson.reflect.TypeToken
import com.telnedex.evmerel.model.VisilabsItem
import java.util.ArrayList

class PopularListTypeToken: TypeToken<ArrayList<VisilabsItem>>() {
}
