/*
 * A bridge message and its JSON form. toJson writes the five fields under fixed keys for dispatch
 * to the page; toArrayList reads the page's queue back into messages, where a missing or empty
 * field becomes null.
 */
package com.belretra.facesdk.jsbridge

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** One message between the page and the app: a call to a handler, or the answer to an earlier call. */
class Message {
    var callbackId: String? = null
    var responseId: String? = null
    var responseData: String? = null
    var data: String? = null
    var handlerName: String? = null

    /**
     * A JSONException is printed and the fields written so far are kept; put with a null value
     * removes the key, so null fields are left out of the text.
     */
    fun toJson(): String {
        val json = JSONObject()
        try {
            json.put(CALLBACK_ID, callbackId)
            json.put(DATA, data)
            json.put(HANDLER_NAME, handlerName)
            json.put(RESPONSE_DATA, responseData)
            json.put(RESPONSE_ID, responseId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json.toString()
    }

    companion object {
        private const val CALLBACK_ID = "callbackId"
        private const val RESPONSE_ID = "responseId"
        private const val RESPONSE_DATA = "responseData"
        private const val DATA = "data"
        private const val HANDLER_NAME = "handlerName"

        private fun fromJson(json: JSONObject): Message = Message().apply {
            // optString gives "" for a missing key, turned back into null so callers can test with
            // isNullOrEmpty.
            callbackId = json.optString(CALLBACK_ID).ifEmpty { null }
            responseId = json.optString(RESPONSE_ID).ifEmpty { null }
            responseData = json.optString(RESPONSE_DATA).ifEmpty { null }
            data = json.optString(DATA).ifEmpty { null }
            handlerName = json.optString(HANDLER_NAME).ifEmpty { null }
        }

        /** The messages of the page's queue, a JSON array; an unreadable queue gives none. */
        fun toArrayList(jsonStr: String?): List<Message> {
            val list = ArrayList<Message>()
            try {
                // A null queue returns the empty list before parsing.
                val array = JSONArray(jsonStr ?: return list)
                for (i in 0 until array.length()) {
                    list.add(fromJson(array.getJSONObject(i)))
                }
            } catch (e: JSONException) {
                // A parse error stops reading but keeps the messages read before it, e.g. a bad
                // third entry leaves two.
                e.printStackTrace()
            }
            return list
        }
    }
}
