package com.evmerel.components.items.modal

/** How a modal sheet lays out its header: left-aligned, or centred with a larger icon (SCALE). */
enum class LayoutAlignment {
    ALIGN_LEFT,
    SCALE,
}

/** Whether a modal sheet is shown. */
enum class ModalState {
    SHOW,
    HIDE,
}
