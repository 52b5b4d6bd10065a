/* Plain stand-in for android-pdf-viewer's PDFView (not served): it holds the PDF it is given and reports its pages through android.graphics.pdf.PdfRenderer where that works (0 where it does not), drawing nothing. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PDFView extends RelativeLayout {
    private byte[] document;
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** The bytes of the PDF shown (not a member of the library's view). */
    public byte[] getDocument() {
        return document;
    }

    private int countPages(byte[] bytes) {
        try {
            File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(descriptor)) {
                return renderer.getPageCount();
            } finally {
                file.delete();
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            return 0;
        }
    }

    public class Configurator {
        private final byte[] bytes;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            document = bytes;
            pageCount = bytes == null ? 0 : countPages(bytes);
            invalidate();
        }
    }
}
