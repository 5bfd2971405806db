package com.evmerel.local_components.evaluation.card.items

/** A photo of an opinion: its id and the address of the image. */
data class EvaluationImageItem(
    val id: String,
    val imagePath: String,
)
