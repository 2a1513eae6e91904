/*
 * Pairs a thumbnail path with an observable, nullable path value.
 */
package cg.tellus4leyam.nwa.room.webService.aws

import androidx.lifecycle.LiveData

data class UploadMediaPath (
    var thumbnailPath: String,
    val lPath: LiveData<String?>?
)
