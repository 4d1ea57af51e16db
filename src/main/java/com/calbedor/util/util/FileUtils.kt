/*
 * Holds File helpers written as nullable extensions: recursive size, readable size text, MD5 hex
 * digest, opening or installing through FileProvider, and recursive delete. A null or missing file
 * gives 0, "0B" or an empty digest, or the helper does nothing. Static-style wrappers at the end
 * expose them to Java.
 */
package com.calbedor.util.util

import android.content.Intent
import androidx.core.content.FileProvider
import com.calbedor.util.Util
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.pow

//**************************************************************************************************
//** 文件/文件夹/目录相关
//**************************************************************************************************
object FileUtils {

    //**计算大小
    fun File?.toSize(): Long {
        return when {
            this == null -> 0
            !this.exists() -> 0
            else -> when (this.isDirectory) {
                // A directory counts the recursive sizes of its entries plus its own length(). If
                // listing fails, the entries count as 0.
                true -> this.listFiles()?.sumOf {
                    it.toSize()
                } ?: 0L
                else -> 0L
            } + this.length()
        }
    }

    //**单位换算
    fun Long?.toFormatSize(decimal: Int = 2): String {
        return when {
            // A null, zero or negative size gives "0B" before any division.
            this == null || this <= 0 -> "0B"
            else -> {
                val kb = this / 1024f
                val mb = this / 1024f.pow(2)
                val gb = this / 1024f.pow(3)
                // The largest unit that reaches 1 is chosen, and KB is the floor. For example,
                // 1536 gives "1.50KB" and 500 gives "0.49KB". format uses the default locale, so
                // the decimal separator can vary.
                when {
                    gb >= 1 -> "%.${decimal}fGB".format(gb)
                    mb >= 1 -> "%.${decimal}fMB".format(mb)
                    else -> "%.${decimal}fKB".format(kb)
                }
            }
        }
    }

    //**计算文件md5
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun File?.toMd5(): String {
        return when {
            this == null -> ""
            !this.exists() -> ""
            else -> {
                val digest: MessageDigest = MessageDigest.getInstance("MD5")
                // The file is streamed in 1 KB chunks, so it is never held in memory whole.
                val buffer = ByteArray(1024)
                val input = FileInputStream(this)
                var read = 0
                while (input.read(buffer).also { read = it } != -1) {
                    digest.update(buffer, 0, read)
                }
                input.close()
                // Leading zero bytes are dropped by BigInteger, so the hex string is padded back
                // to 32 characters.
                BigInteger(1, digest.digest()).toString(16).padStart(32, '0')
            }
        }
    }

    //**安装文件
    fun File?.install(authority: String) {
        this.open(
            mimeType = "application/vnd.android.package-archive",
            authority = authority,
        )
    }

    //**打开文件
    fun File?.open(mimeType: String, authority: String) {
        this ?: return
        // A missing file opens nothing and reports nothing.
        if (this.exists()) {
            Intent(Intent.ACTION_VIEW).run {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // NEW_TASK lets startActivity succeed when Util.context is not an Activity, and
                // the read grant gives the viewer app access to the content URI.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                setDataAndType(
                    FileProvider.getUriForFile(Util.context, authority, this@open),
                    mimeType,
                )
                Util.context.startActivity(this)
            }
        }
    }

    //**删除文件，如果是文件夹，则递归删除文件夹和文件
    fun File?.doDelete() {
        this ?: return
        if (this.exists()) {
            if (this.isDirectory) {
                // Children are deleted first because a directory can only be removed once it is
                // empty.
                this.listFiles()?.forEach { item ->
                    item.doDelete()
                }
            }
            this.delete()
        }
    }

    // 静态调用形式：接收者作为第一个参数
    @JvmName("toSizeOf") fun toSize(file: File?) = file.toSize()
    /**
     * The static form always formats with the default of 2 decimals.
     */
    @JvmName("toFormatSizeOf") fun toFormatSize(size: Long?) = size.toFormatSize()
    @JvmName("installOf") fun install(file: File?, authority: String) = file.install(authority)
    @JvmName("openOf") fun open(file: File?, mimeType: String, authority: String) = file.open(mimeType, authority)
    @JvmName("doDeleteOf") fun doDelete(file: File?) = file.doDelete()
}
