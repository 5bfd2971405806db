/*
 * Writes each recomposition event to the debug log as a small tree: a header with the count,
 * composable name and optional tag, one branch per parameter change, and then the unstable
 * parameter list when it is not empty.
 */
package com.skydoves.compose.stability.runtime

import com.newrelic.agent.android.instrumentation.LogInstrumentation

public class DefaultRecompositionLogger : RecompositionLogger {

  private val tag = "Recomposition"

  override fun log(event: RecompositionEvent) {
    val tagPrefix = if (event.tag.isNotEmpty()) " (tag: ${event.tag})" else ""
    LogInstrumentation.d(tag, "[Recomposition #${event.recompositionCount}] ${event.composableName}$tagPrefix")

    event.parameterChanges.forEachIndexed { index, change ->
      val isLast = index == event.parameterChanges.size - 1
      // Only the final change gets the closing glyph, so three changes print ├─, ├─, └─.
      val prefix = if (isLast) "  └─" else "  ├─"
      val stateDesc = when {
        change.changed -> "changed (${change.oldValue.safeToString()} → ${change.newValue.safeToString()})"
        change.stable -> "stable (${change.newValue.safeToString()})"
        else -> "unstable (${change.newValue.safeToString()})"
      }
      LogInstrumentation.d(tag, "$prefix ${change.name}: ${change.type} $stateDesc")
    }

    if (event.unstableParameters.isNotEmpty()) {
      LogInstrumentation.d(tag, "  └─ Unstable parameters: ${event.unstableParameters}")
    }
  }

  private fun Any?.safeToString(): String = this?.let {
    // A toString that throws falls back to the simple class name and hex hash, such as Foo@1a2b.
    try {
      it.toString()
    } catch (e: Throwable) {
      "${it::class.java.simpleName}@${it.hashCode().toString(16)}"
    }
  } ?: "null"
}
