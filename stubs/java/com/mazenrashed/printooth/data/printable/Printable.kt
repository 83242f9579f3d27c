// Stand-in for Printooth (see Printooth.kt): something the printer can print.
package com.mazenrashed.printooth.data.printable

interface Printable
