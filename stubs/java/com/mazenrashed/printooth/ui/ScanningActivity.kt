// Stand-in for Printooth's printer scanning screen (see Printooth.kt): pairs the stand-in printer
// and returns RESULT_OK.
package com.mazenrashed.printooth.ui

import android.app.Activity
import android.os.Bundle
import com.mazenrashed.printooth.Printooth

class ScanningActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Printooth.pair()
        setResult(RESULT_OK)
        finish()
    }
}
