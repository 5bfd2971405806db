/*
 * Defines two choice kinds, EVALUATE and HISTORY, with no extra data.
 */
package com.evmerel.now.profile.myopinions.layouts

enum class ChoiceType { EVALUATE, HISTORY }
