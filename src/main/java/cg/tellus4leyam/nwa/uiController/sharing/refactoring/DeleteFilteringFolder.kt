/*
 * Recursively deletes the "_filtering" external files directory, skipping it when the home
 * reference or path is null.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import cg.tellus4leyam.nwa.uiController.home.AppHome

import java.io.File

private suspend fun deleteFilteringFolder() {
    AppHome.getHomeReference()?.getExternalFilesDir("_filtering")?.absolutePath?.let { File(it).deleteRecursively() }
}
