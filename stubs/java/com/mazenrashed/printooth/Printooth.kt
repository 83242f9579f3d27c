// Stand-in for the Printooth Bluetooth receipt printer library (a device, not available here):
// the paired printer is a flag in SharedPreferences, and each printed image is written as a PNG
// into the folder named by the system property "printooth.dir" (default target/printed).
package com.mazenrashed.printooth

import android.content.Context
import android.graphics.Bitmap
import com.mazenrashed.printooth.data.printable.ImagePrintable
import com.mazenrashed.printooth.data.printable.Printable
import java.io.File

object Printooth {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    private val preferences get() = context.getSharedPreferences("printooth", Context.MODE_PRIVATE)

    fun hasPairedPrinter(): Boolean = preferences.getBoolean("paired", false)

    internal fun pair() = preferences.edit().putBoolean("paired", true).apply()

    fun printer() = Printer

    object Printer {
        private var printed = 0

        fun print(printables: ArrayList<Printable>) {
            val folder = File(System.getProperty("printooth.dir", "target/printed"))
            folder.mkdirs()
            printed++
            printables.forEachIndexed { i, printable ->
                File(folder, "print-$printed-$i.png").outputStream().use {
                    (printable as ImagePrintable).image.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
        }
    }
}
