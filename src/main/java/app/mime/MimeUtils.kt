package app.mime

import android.webkit.MimeTypeMap

object MimeUtils {
    /**
     * For example, "a.tar.gz" gives "a.tar", "README" stays as it is, and null gives "".
     */
    fun removeExtension(fileName: String?): String {
        return if (hasExtension(fileName)){
            fileName?.substringBeforeLast('.')?: ""
        }else{
            fileName ?: ""
        }
    }

    fun getExtension(fileName: String?): String {
        if (hasExtension(fileName)) {
            return fileName?.substringAfterLast('.', "") ?: ""
        }
        return ""
    }

    /**
     * A null or unmapped MIME type gives "".
     */
    fun getExtensionForMime(mime: String?): String {
        val mimeTypeMap = MimeTypeMap.getSingleton()
        return if (mime != null) {
            if (mime == "application/octet-stream")
                return "bin"
            mimeTypeMap.getExtensionFromMimeType(mime)
        } else {
            null
        } ?: ""
    }

    fun extensionForMime(mime: String?, fileName: String): String {
        return if (mime != null && mime != "*/*") {
            getExtensionForMime(mime)
        } else {
            getExtension(fileName)
        }
    }

    fun getMimeTypeForExtension(ext: String): String {
        if (ext.equals("bin", ignoreCase = true))
            return "application/octet-stream"
        val mimeTypeMap = MimeTypeMap.getSingleton()
        return mimeTypeMap.getMimeTypeFromExtension(ext) ?: "*/*"
    }

    /**
     * The whole name must end in a dot followed by ASCII letters or digits. "photo.jpg" and
     * ".bashrc" match, while "archive." and "v1.tar-gz" do not.
     */
    fun hasExtension(fileName: String?): Boolean {
        return fileName?.matches("(.*?)\\.[a-zA-Z0-9]+".toRegex()) == true
    }
}
