/*
 * Two no-argument callbacks that an implementer receives: one for a positive action and one for a
 * negative action.
 */
package com.ralsavex.tazcara.observer

interface OnAskUserAction {

     fun onPositiveAction()
     fun onNegativeAction()
}
