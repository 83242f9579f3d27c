// Stand-in for Printooth (see Printooth.kt): an image line of a print.
package com.mazenrashed.printooth.data.printable

import android.graphics.Bitmap

/**
 * Only holds the bitmap, alignment and line count, while Printooth's own ImagePrintable also turns
 * its bitmap into the bytes sent to the printer.
 */
class ImagePrintable(val image: Bitmap, val alignment: Int, val newLinesAfter: Int) : Printable {
    class Builder(private val image: Bitmap) {
        private var alignment = 0
        private var newLinesAfter = 0
        fun setAlignment(alignment: Int) = apply { this.alignment = alignment }
        fun setNewLinesAfter(lines: Int) = apply { newLinesAfter = lines }
        fun build(): Printable = ImagePrintable(image, alignment, newLinesAfter)
    }
}
