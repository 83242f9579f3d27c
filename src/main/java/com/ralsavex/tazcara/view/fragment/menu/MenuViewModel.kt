package com.ralsavex.tazcara.view.fragment.menu

import androidx.lifecycle.ViewModel

/**
 * The menu's view model; FragmentMenuBinding holds it and binds nothing from it.
 */
class MenuViewModel : ViewModel()
