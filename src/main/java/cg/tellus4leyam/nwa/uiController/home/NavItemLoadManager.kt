/*
 * Declares a single no-argument callback, getReady, for implementers.
 */
package cg.tellus4leyam.nwa.uiController.home

interface NavItemLoadManager {

    fun getReady()
}
