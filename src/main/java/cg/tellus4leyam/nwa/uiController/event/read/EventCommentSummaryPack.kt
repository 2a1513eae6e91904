/*
 * Carries four comment summaries plus an isEmpty flag. Each slot defaults to a fresh CommentPrecis
 * and can be replaced later, but isEmpty is fixed at construction.
 */
package cg.tellus4leyam.nwa.uiController.event.read

import cg.tellus4leyam.nwa.room.entity.CommentPrecis

data class EventCommentSummaryPack(val isEmpty : Boolean = false,
                                   var first  : CommentPrecis = CommentPrecis(),
                                   var second : CommentPrecis = CommentPrecis(),
                                   var third  : CommentPrecis = CommentPrecis(),
                                   var fourth : CommentPrecis = CommentPrecis())
