/*
 * Downloads the file named by the first URL argument into the public Downloads directory on a
 * background thread and reports the outcome to a TaskListener. doInBackground first asks
 * getContentLength for the size, then sends a second request and streams the body to disk in 4 KB
 * chunks, publishing a percentage after each chunk. onProgressUpdate passes on only increases, and
 * onPostExecute turns the integer result code into exactly one listener callback. cancelTask and
 * pauseTask set volatile flags that the copy loop checks before writing each chunk.
 */
package com.alveno.business.ui.service.download

import android.os.AsyncTask
import android.os.Environment

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile

import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadTask(private val mListener: TaskListener):AsyncTask<String, Int, Int>() {
    private val TYPE_PAUSE = 2
    private val TYPE_CANCEL = 3
    private var TYPE_SUCESS = 0
    private val TYPE_FAILED = 1
    private var lastProgress = 0
    @Volatile private var isCancel = false
    @Volatile private var isPause = false
    private var completeFile: File?=null

    override fun doInBackground(vararg url: String): Int {
        var inputStream: InputStream?=null
        var savedFile:RandomAccessFile?=null
        var file:File?=null
        try {
            val downloadUrl = url[0]
            val fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"))
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
             file = File(directory + fileName)

            // Any earlier copy is removed so each run starts writing from offset 0.
            if (file.exists()){
                file.delete()
            }

            var contentLength = getContentLength(downloadUrl)

            // Zero covers both a failed size request and an empty body, and it keeps the progress
            // division below from dividing by zero.
            if (contentLength==0L) return TYPE_FAILED

            val response = OkHttpClient().newCall(
                Request.Builder()
                    .url(downloadUrl)
                    .build()
            )
                .execute()
            if (response != null&& response.isSuccessful){
                inputStream = response.body()?.byteStream()
                savedFile= RandomAccessFile(file,"rw")
                val buffer =ByteArray(1024*4)
                var len = 0
                var total = 0
                while (inputStream!!.read(buffer).also { len=it}!=-1){
                    // Both flags are checked after a read but before the write, so the chunk just
                    // read is dropped. Returning here still runs the finally block, which closes
                    // the streams.
                    if (isCancel) return TYPE_CANCEL
                    if (isPause) return TYPE_PAUSE
                    total+=len
                    savedFile.write(buffer,0,len)
                    // For example, 2048 bytes written of 8192 gives 25.
                    var progress = ((total*100.0)/contentLength).toInt()
                    publishProgress(progress)
                }
                response.body()?.close()
                completeFile = file
                return TYPE_SUCESS
            }
            response?.close()


        }catch (e:Exception){
            e.printStackTrace()
            return TYPE_FAILED
        }finally {

            try {
                inputStream?.close()
                savedFile?.close()
                // Only a cancel deletes the partial file. After a pause it stays on disk until the
                // next run deletes it at the start.
                if (isCancel) file?.delete()
            } catch (e:IOException){
                e.printStackTrace()
            }

        }
        // This line is reached when the download response is not successful.
        return TYPE_FAILED
    }

    /**
     * Sends a full GET only to read the body's declared length. It returns 0 on an unsuccessful
     * response, a null body or an IOException.
     */
    private fun getContentLength(downloadUrl: String): Long {
        val client = OkHttpClient()
        val request = Request.Builder().url(downloadUrl).build()
        try {
            val response = client.newCall(request).execute()
            if (response != null && response.isSuccessful){
                val contentLength = response.body()?.contentLength()
                response.close()
                return contentLength?:0

            }
            response?.close()
        }catch (e:IOException){
            e.printStackTrace()
        }

        return 0L
    }


    override fun onProgressUpdate(vararg values: Int?) {
        var progress = values[0]?:0
        // Repeated or lower percentages are dropped, so the listener sees each value at most once,
        // in rising order.
        if (progress>lastProgress){
            mListener.onProgress(progress)
            lastProgress = progress
        }
    }

    override fun onPostExecute(result: Int?) {
        // A null result triggers no callback.
        if (result!=null&&result==TYPE_PAUSE){
            mListener.onPause()
        }else if (result!=null&&result==TYPE_SUCESS){
            mListener.onSuccess(completeFile)
        }else if (result!=null&&result==TYPE_CANCEL){
            mListener.onCancel()
        }else if (result!=null&&result == TYPE_FAILED){
            mListener.onFailed()
        }

    }

    /**
     * The flag takes effect at the running loop's next chunk.
     */
    public fun cancelTask(){
        isCancel =true
    }

    public fun pauseTask(){
        isPause = true
    }

    public interface TaskListener{

        fun onProgress(progress:Int)

        fun onSuccess(file: File?)

        fun onFailed()

        fun onPause()

        fun onCancel()

    }


}
