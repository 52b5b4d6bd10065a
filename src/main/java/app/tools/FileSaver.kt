/*
 * Saves a byte array as a downloaded text or PDF file, then tells the user through toasts and a
 * notification, or through an error dialog. On Android 10 (Q) and later each function inserts a
 * MediaStore Downloads row and streams the bytes into it. On older versions it writes a file in
 * the app's own external Downloads directory and registers it with DownloadManager. An IOException
 * while writing shows the shared error dialog instead of the success messages.
 */
@file:JvmName("FileSaver")

package app.tools

import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.tools.showDownloadCompletedNotification
import com.renreria.crecer.app.android.tools.showToast as showToastDefault
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** The general error dialog shown when a file cannot be written. */
private fun showSaveError(context: Context) {
    AlertDialog.Builder(context).apply {
        setTitle(R.string.text_title_alert_default)
        setMessage(R.string.text_error_general_error)
        setPositiveButton(
            R.string._ok
        ) { dialog, _ -> dialog.dismiss() }
    }.show()
}

/**
 * On Q and later the entry is named exactly fileName, while older versions append .txt, so
 * "report" becomes report.txt.
 */
fun saveTextFile(context: Context, fileName: String, fileData: ByteArray) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

        val values = ContentValues().apply {
            put(MediaStore.Downloads.TITLE, fileName)
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, "text/plain")
            // SIZE records the byte count, so a 1024-byte array stores 1024.
            put(MediaStore.Downloads.SIZE, fileData.size)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        val file = ByteArrayInputStream(fileData)
        // If insert returns null, the !! throws a NullPointerException, which the IOException
        // handler below does not catch.
        val outputStream = resolver.openOutputStream(uri!!)
        try {
            // The whole array is copied and written in one call; if openOutputStream returns null,
            // nothing is written and the code goes on to the success messages.
            outputStream?.write(file.readBytes())
        } catch (e: IOException) {
            showSaveError(context)
            // Returning skips the toast and notification, but the finally block still closes both
            // streams first.
            return
        } finally {
            file.close()
            outputStream?.close()
        }

        Toast.makeText(
            context,
            context.getString(R.string.dowload_completed),
            Toast.LENGTH_SHORT
        )
            .show()
        context.showDownloadCompletedNotification()
    } else {
        // getExternalFilesDir can return null when shared storage is unavailable, and the !! then
        // throws before any write.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        var file = File(dir, "$fileName.txt")
        var inputStream: ByteArrayInputStream? = null
        var fos: FileOutputStream? = null
        try {
            inputStream = ByteArrayInputStream(fileData)
            fos = FileOutputStream(file)
            fos.write(inputStream.readBytes())
            context.showToastDefault(context.getString(R.string.dowload_completed))
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Registers the finished file in the system download list; the last true asks
            // DownloadManager to post its own notification, and file.length() is read after the
            // write.
            downloadManager.addCompletedDownload(
                file.name,
                file.name,
                true,
                "text/plain",
                file.absolutePath,
                file.length(),
                true
            )
            Toast.makeText(
                context,
                context.getString(R.string.dowload_completed),
                Toast.LENGTH_SHORT
            )
                .show()
        } catch (e: IOException) {
            // An IOException from opening or writing the file replaces every success message with
            // the error dialog, and the streams still close in finally.
            showSaveError(context)
        } finally {
            inputStream?.close()
            fos?.close()
        }
    }


}


/**
 * Follows the same flow as saveTextFile, using application/pdf and a .pdf suffix before Q; a null
 * fileData returns without writing or showing anything.
 */
fun savePdfFile(context: Context, fileName: String, fileData: ByteArray?) {
    if (fileData != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            val values = ContentValues().apply {
                put(MediaStore.Downloads.TITLE, fileName)
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                put(MediaStore.Downloads.SIZE, fileData.size)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            val file = ByteArrayInputStream(fileData)
            val outputStream = resolver.openOutputStream(uri!!)
            try {
                outputStream?.write(file.readBytes())
            } catch (e: IOException) {
                showSaveError(context)
                // Leaves before the success toast and notification, once finally has closed the
                // streams.
                return
            } finally {
                file.close()
                outputStream?.close()
            }

            Toast.makeText(
                context,
                context.getString(R.string.dowload_completed),
                Toast.LENGTH_SHORT
            )
                .show()
            context.showDownloadCompletedNotification()
        } else {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            var file = File(dir, "$fileName.pdf")
            var inputStream: ByteArrayInputStream? = null
            var fos: FileOutputStream? = null
            try {
                inputStream = ByteArrayInputStream(fileData)
                fos = FileOutputStream(file)
                fos.write(inputStream.readBytes())
                context.showToastDefault(context.getString(R.string.dowload_completed))
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.addCompletedDownload(
                    file.name,
                    file.name,
                    true,
                    "application/pdf",
                    file.absolutePath,
                    file.length(),
                    true
                )
                Toast.makeText(
                    context,
                    context.getString(R.string.dowload_completed),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } catch (e: IOException) {
                showSaveError(context)
            } finally {
                inputStream?.close()
                fos?.close()
            }
        }
    }


}
