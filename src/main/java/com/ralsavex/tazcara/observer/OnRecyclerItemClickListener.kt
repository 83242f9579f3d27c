/*
 * One callback that passes the clicked recycler item's position to the implementer.
 */
package com.ralsavex.tazcara.observer

interface OnRecyclerItemClickListener {

    fun onRecyclerItemClickListener(position: Int)
}
