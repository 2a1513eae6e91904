/*
 * Recursively deletes the app's "_compressing" and "_slicing" external files directories, doing
 * nothing when the home reference or a directory is null.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import cg.tellus4leyam.nwa.uiController.home.AppHome

import java.io.File

private suspend fun cleanFinalCompressionFolder() {
    AppHome.getHomeReference()?.getExternalFilesDir("_compressing")?.absolutePath?.let { File(it).deleteRecursively() }
    AppHome.getHomeReference()?.getExternalFilesDir("_slicing")?.absolutePath?.let { File(it).deleteRecursively() }
}
