/*
 * Defers file deletion to the next app start by storing paths as a string set in MMKV; onAppCreate
 * deletes every stored path, then clears the key.
 */
package com.dalriza.common.helper

import androidx.collection.ArraySet
import com.dalriza.common.interfaces.IAppLifeAutoListener
import com.dalriza.common.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import dev.utils.common.FileUtils
import java.io.File

class CleanFileHelper :IAppLifeAutoListener {

    companion object{
        @JvmStatic
        fun getInstance():CleanFileHelper = AppLifecycleHelper.getAutoListener(CleanFileHelper::class.java) as CleanFileHelper
    }
    /**
     * Starts empty each launch, so the saved set holds only paths added in this run.
     */
    private val fileList = ArraySet<String>()
    private val mmkv: MMKV = MMKVUtils.mmkv

    override fun onAppCreate() {
        val set = mmkv.decodeStringSet("clean_file_list") ?: ArraySet<String>()
        FileUtils.deleteFiles(*set.toTypedArray())
        mmkv.remove("clean_file_list")
    }

    fun addFile(path:String){
        fileList.add(path)
        // Each change rewrites the whole stored set from this copy.
        mmkv.encode("clean_file_list",fileList)
    }
    fun addFile(file: File){
        fileList.add(file.path)
        mmkv.encode("clean_file_list",fileList)
    }
    fun removeFile(path: String){
        fileList.remove(path)
        mmkv.encode("clean_file_list",fileList)
    }
}
