/*
 * Holds an optional annotation id and a string payload, and turns them into and back from a Gson
 * JSON object. toJsonElement writes the keys annotationId and data, and fromJsonElement lets Gson
 * map those keys onto the fields by name, so renaming a property breaks the round trip.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

open class AnnotationData {

    var annotationId: String? = null
    var data: String? = null

    constructor()

    constructor(annotationId: String) {
        this.annotationId = annotationId
    }

    constructor(annotationId: String,
                data: String) {
        this.annotationId = annotationId
        this.data = data
    }

    internal fun toJsonElement(): JsonElement? {
        val jsonObject = JsonObject()
        jsonObject.addProperty("annotationId", this.annotationId)
        jsonObject.addProperty("data", this.data)
        return jsonObject
    }

    companion object {
        internal fun fromJsonElement(data: JsonElement?): AnnotationData? {
            return data?.let { Gson().fromJson(it, AnnotationData::class.java) }
        }
    }

    /**
     * Overwrites any existing id with a random UUID string; no constructor calls this, so the
     * caller decides when an id is generated.
     */
    open fun generateUniqueId() {
        this.annotationId = UUID.randomUUID().toString()
    }
}
