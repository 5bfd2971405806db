// Stand-in for androidx.compose.ui:ui-viewbinding (not served by the registry): shows a view binding's root in Compose.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * Inflates a binding with [factory] and shows its root view; [update] runs on the binding at each
 * recomposition that changes it, [onRelease] when the view leaves the composition.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    onRelease: T.() -> Unit = {},
    update: T.() -> Unit = {}
) {
    val bindings = remember { HashMap<View, T>() }
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
            bindings[binding.root] = binding
            binding.root
        },
        modifier = modifier,
        onRelease = { view -> bindings.remove(view)?.onRelease() },
        update = { view -> bindings[view]?.update() }
    )
}
