// Stand-in for Printooth (see Printooth.kt): the printer's alignments.
package com.mazenrashed.printooth.data.printer

class DefaultPrinter {
    companion object {
        const val ALIGNMENT_CENTER = 1
        const val ALIGNMENT_RIGHT = 2
    }
}
