/*
 * Holds only a private log tag constant.
 */
package com.telnedex.evmerel.fragment

private const val TAG = "FragmentHomePageViewMod"
