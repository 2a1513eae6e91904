/*
 * Holds a typing flag and a Long time; the no-argument constructor gives false and zero.
 */
package cg.tellus4leyam.nwa.uiController.messaging.refactor

class MessageTypingInfo(var typing : Boolean , var at : Long)
{
    constructor() : this(false, 0)
}
