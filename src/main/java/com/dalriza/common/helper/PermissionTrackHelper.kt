/*
 * Keeps a list of IPermissionTrack instances and calls judgeAndUpload on each one whenever the app
 * is created or shown. Instances are added through collectTrack, or built on demand by
 * getPermissionTrack. getPermissionTrack reuses an entry of the exact class before creating one by
 * reflection.
 */
package com.dalriza.common.helper

import com.dalriza.common.interfaces.IAppLifeListener
import com.dalriza.common.interfaces.IPermissionTrack
import com.flyjingfish.android_aop_annotation.anno.AndroidAopCollectMethod
import dev.utils.common.ReflectUtils

object PermissionTrackHelper : IAppLifeListener {

    private val permissionTrackList = arrayListOf<IPermissionTrack>()

    override fun onAppCreate() {
        onAppShow()
    }

    override fun onAppShow() {
        judgeAndUpload()
    }

    // IPermissionTrack implementations are collected at build time and registered here
    @AndroidAopCollectMethod
    @JvmStatic
    fun collectTrack(bean: IPermissionTrack) {
        permissionTrackList.add(bean)
    }

    fun getPermissionTrack(clazz: Class<out IPermissionTrack>): IPermissionTrack{
        // Matching compares exact runtime classes, so a subclass instance never satisfies a
        // request for its parent class.
        var track = permissionTrackList.find { it.javaClass == clazz }
        if (track == null) {
            track = ReflectUtils.reflect(clazz).newInstance().get<IPermissionTrack>()
            permissionTrackList.add(track!!)
        }
        return track
    }

    fun judgeAndUpload(){
        permissionTrackList.forEach {
            it.judgeAndUpload()
        }
    }

}
