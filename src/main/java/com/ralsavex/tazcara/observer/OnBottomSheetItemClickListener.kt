/*
 * One callback that gives the implementer the clicked bottom-sheet item's position as an Int.
 */
package com.ralsavex.tazcara.observer

interface OnBottomSheetItemClickListener {

     fun onBottomSheetItemClickListener(position: Int)
}
