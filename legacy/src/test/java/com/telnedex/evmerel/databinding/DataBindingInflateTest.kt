package com.telnedex.evmerel.databinding

import android.view.LayoutInflater
import com.telnedex.evmerel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingInflateTest {

    @Test
    fun bindingFindsTheViewsOfItsInflatedLayout() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val root = inflater.inflate(R.layout.activity_hopi_login, null, false)

        val binding = ActivityHopiLoginBindingImpl(null, root)

        assertSame(root, binding.root)
        assertSame(root.findViewById(R.id.editTextHopiLoginCode), binding.editTextHopiLoginCode)
        assertEquals(R.id.toolbarHopiLogin, binding.toolbarHopiLogin.id)
    }
}
