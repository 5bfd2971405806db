/*
 * Data-binding adapters that fill an ImageView from a URL, a URI or a drawable. Coil loads URLs
 * asynchronously, with an optional placeholder, an optional error image and optional rounded
 * corners. Another adapter loads through the application's Picasso instance.
 */
package com.telnedex.evmerel.utils.ext

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R

/**
 * Because requireAll is false, layouts may set any subset of these attributes, and unset ones
 * arrive as null.
 */
@BindingAdapter(value = ["app:image_url", "app:image_placeholder", "app:image_error", "app:image_corner_radius"], requireAll = false)
fun loadImage(
        imageView: ImageView,
        url: String?,
        placeholder: Drawable?,
        error: Drawable?,
        radius: Float?
) {
    // Without a URL no request is made and the placeholder is shown directly; a null placeholder
    // clears the image.
    if (url == null) {
        imageView.setImageDrawable(placeholder)
        return
    }
    val imageLoader = Coil.imageLoader(imageView.context)
    val builder = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .apply {
                placeholder(placeholder)
                error(error)
                if (radius != null) {
                    transformations(RoundedCornersTransformation(radius))
                }
                crossfade(true)
            }

    imageLoader.enqueue(builder.build())
}

@BindingAdapter(value = ["app:image_url", "app:image_uri"], requireAll = false)
fun loadImageFromUrlOrUri(imageView: ImageView, url: String?, uri: Uri?) {
    // A URL wins over a URI when both are set; with neither, the bundled placeholder drawable is
    // shown.
    when {
        url != null -> {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()
            imageLoader.enqueue(request)
        }
        uri != null -> imageView.setImageURI(uri)
        else -> {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.photo_place_holder))
        }
    }
}

@BindingAdapter("loadUrl")
fun ImageView.loadUrl(url: String?) {
    // A null or empty URL leaves the current image untouched.
    if (url != null && url.isNotEmpty())
        EvmerelApplication.getPicasso().load(url).into(this)
}
@BindingAdapter("srcDrawable")
fun ImageView.srcDrawable(drawable: Drawable?) {
    setImageDrawable(drawable)
}
