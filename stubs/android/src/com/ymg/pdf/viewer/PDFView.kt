// Stand-in for the PDF viewer library's PDFView (not served): a plain View, no drawing; it takes the
// document file the PDF screen hands it (fromFile(..).onError{}.load()) and counts its pages.
package com.ymg.pdf.viewer

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.view.View
import java.io.File
import java.io.IOException

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** Pages of the last loaded document, 0 before a load or after a failed one. */
    var pageCount = 0
        private set

    fun fromFile(file: File): Configurator = Configurator(file)

    inner class Configurator internal constructor(private val file: File) {
        private var onError: ((Throwable) -> Unit)? = null

        fun onError(listener: (error: Throwable) -> Unit): Configurator = apply { onError = listener }

        fun load() {
            pageCount = 0
            try {
                val pages = countPages(file)
                if (pages == 0) throw IOException("Not a PDF document: $file")
                pageCount = pages
            } catch (e: IOException) {
                Log.e("PDFView", "Cannot load $file", e)
                onError?.invoke(e)
            }
        }
    }

    /** The platform renderer's count where it works, else the page objects found in the file. */
    private fun countPages(file: File): Int {
        try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer -> if (renderer.pageCount > 0) return renderer.pageCount }
            }
        } catch (e: Throwable) {
            // No working renderer here (e.g. on a host JVM): count the page objects below.
        }
        val text = file.readBytes().toString(Charsets.ISO_8859_1)
        return PAGE_OBJECT.findAll(text).count()
    }

    private companion object {
        val PAGE_OBJECT = Regex("/Type\\s*/Page(?![A-Za-z])")
    }
}
