/*
 * Holds mutable settings with a default for every field, so Config() needs no arguments.
 */
package com.belretra.facesdk.data

/**
 * Text fields default to empty and flags to false; compareType alone starts as idCard.
 */
data class Config(
    var  key:String="", //KEY
    var  license:String="",//LICENSE

    var language: String="",
    var color: String="",
    var isRecordVideo :Boolean = false,
    var isPlayVoice :Boolean = false,
    var tipLive:String="",
    var tipUpload:String="",
    var longTip:String="",
    var compareType: String="idCard",
    var ytModelLoc:String="",
    var isLandScape:Boolean=false
)
