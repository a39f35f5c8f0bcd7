/*
 * Feeds ViewPager2 from a fixed list of Fragment instances.
 */
package com.dalriza.common.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonVP2Adapter(
    val data: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Hands back the instance stored in data at that position rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return data[position]
    }
}
